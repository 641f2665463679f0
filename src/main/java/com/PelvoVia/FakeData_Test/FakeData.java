/*
 * Seeds the call-record store with six sample calls. The constructor moves one Calendar through
 * several times. For each time, createContentValues creates an empty file named after the call and
 * builds the row that DBContentProviderManager.CallRecords.insertRecord stores. A failure to
 * create the directory or a file aborts the constructor with a RecorderException, and rows
 * inserted before it stay in place.
 */
package com.PelvoVia.FakeData_Test;

import android.content.ContentValues;
import android.content.Context;

import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.General.Const;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.MelroTec.RecorderException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FakeData {

    private Context mContext;
    private Settings mSettings;

    public FakeData(Context context, Calendar currentDate) throws RecorderException {
        mContext = context;
        mSettings = new Settings(mContext);

        if(currentDate == null) {
            currentDate = Calendar.getInstance();
        }
        // Negative hours rely on the lenient default Calendar counting back from that day's
        // midnight, so -3 gives 21:00 of the previous day; seconds and milliseconds stay those of
        // the current time.
        currentDate.set(Calendar.HOUR_OF_DAY, -3);
        Date date1 = currentDate.getTime();

        ContentValues cv1 = createContentValues(Const.TypeCall.OUT, "Alice", "+70000000001", date1, 40000, 70000, "agreed to meet");
        DBContentProviderManager.CallRecords.insertRecord(mContext, cv1);

        // Only the minute changes, so this call keeps the hour and day of the one before.
        currentDate.set(Calendar.MINUTE, 10);
        Date date2 = currentDate.getTime();
        ContentValues cv2 = createContentValues(Const.TypeCall.OUT, "Beth", "80000000002", date2, 60000, 94000, "");
        DBContentProviderManager.CallRecords.insertRecord(mContext, cv2);

        currentDate.set(Calendar.MINUTE, 35);
        Date date3 = currentDate.getTime();
        ContentValues cv3 = createContentValues(Const.TypeCall.INC, "Carol", "80000000003", date3, 30000, 55000, "");
        DBContentProviderManager.CallRecords.insertRecord(mContext, cv3);

        // The same Calendar is changed throughout, so each later date builds on the previous one.
        currentDate.add(Calendar.DAY_OF_MONTH, -1);
        currentDate.set(Calendar.HOUR_OF_DAY, 2); currentDate.set(Calendar.MINUTE, 15);
        Date date4 = currentDate.getTime();
        ContentValues cv4 = createContentValues(Const.TypeCall.INC, "Dave", "+70000000004", date4, 35000, 32000, "");
        DBContentProviderManager.CallRecords.insertRecord(mContext, cv4);

        // Hour -5 means 19:00 of the day before the calendar's current day, and the minute becomes
        // 20.
        currentDate.set(Calendar.HOUR_OF_DAY, -5); currentDate.set(Calendar.MINUTE, 1+19);
        Date date5 = currentDate.getTime();
        ContentValues cv5 = createContentValues(Const.TypeCall.OUT, "Eddie", "+70000000005", date5, 5*60*1000, 83000, "");
        DBContentProviderManager.CallRecords.insertRecord(mContext, cv5);

        currentDate.set(Calendar.HOUR_OF_DAY, -2); currentDate.set(Calendar.MINUTE, 17);
        Date date6 = currentDate.getTime();
        ContentValues cv6 = createContentValues(Const.TypeCall.OUT, "Dave", "+70000000004", date6, 5*60*1000, 83000, "");
        DBContentProviderManager.CallRecords.insertRecord(mContext, cv6);
    }

    /**
     * Builds the file name from Const.FormatFileCallRecords, giving
     * "[name]_[phone]_[dd-MM-yyyy]_[HH-mm-ss].ext" with the extension from the call-record
     * settings. The file is created empty, so sizeFile is only the value stored in the row.
     */
    private ContentValues createContentValues(final int typeCall, final String name, final String phone, final Date dateTime, final long duration, final int sizeFile, final String comment) throws RecorderException {
        // Every call type, incoming ones too, gets its file in this directory.
        String directory = mSettings.getOutputDirOut();

        File dir = new File(directory);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RecorderException(mContext.getString(R.string.txt_ErrCreateDir, dir.getAbsolutePath()), 4);
        }

        SimpleDateFormat formatter = new SimpleDateFormat(Const.DateTimeFormatForFileRealTime);
        String fileName = String.format(Const.FormatFileCallRecords, name, phone, formatter.format(dateTime), mSettings.getCallRecord().getFormatFile());
        String filePath = dir.getAbsolutePath();
        filePath = Utils.normalDir(filePath);
        filePath += fileName;

        File file = new File(filePath);
        // createNewFile returns false if the path already exists, which is reported as error code
        // 6; an IOException becomes code 7. The RecorderException thrown inside the try is not an
        // IOException, so it passes the catch unchanged.
        try {
            if ( ! file.createNewFile() ) {
                throw new RecorderException(mContext.getString(R.string.txt_FileIsExist, filePath), 6);
            }
        } catch (IOException e) {
            e.printStackTrace();
            String formatErrStr = mContext.getString(R.string.txt_ErrCreateFile,filePath);
            throw new RecorderException(formatErrStr, 7);
        }

        ContentValues cv = CRCHelper.createContentValues(fileName, filePath, duration, name, phone, typeCall, sizeFile, Utils.convertDateToDateDB(dateTime), 0, 0, 0, comment);
        return cv;
    }

}
