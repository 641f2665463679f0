/*
 * Reads and writes rows of the CALL_RECORDS table through the database handle from DBConnect,
 * returning raw Cursors that callers turn into items with cursorToObject. Lookups by id or file
 * name build a where clause and funnel into getData, while insert, update and delete target a
 * single row by _id. parseRecord turns a recording's file path into ContentValues for
 * insertRecord, taking the subscriber, phone and timestamp from the file name and the size from
 * the file itself.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Const;
import com.PelvoVia.General.DataModel.DBConnect;
import com.PelvoVia.General.Utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CallRecords {

    private DBConnect dbConnect;
    private String tableName;
    private Context context;

    public CallRecords(Context context, DBConnect dbConnect) {
        this.tableName = "CALL_RECORDS";
        this.context = context;
        this.dbConnect = dbConnect;
    }

    /**
     * Blank where or orderBy strings become null, so the query returns every row in the table's
     * default order instead of passing an empty clause.
     */
    public Cursor getData(String where, String orderBy) {
        if (where != null && where.trim().isEmpty()) {
            where = null;
        }
        if (orderBy != null && orderBy.trim().isEmpty()) {
            orderBy = null;
        }
        return dbConnect.getDB().query(this.tableName, null, where, null, null, null, orderBy);
    }

    public Cursor getOfId(int id) {
        return getData(String.format("%s = %s", "_id", id), null);
    }

    public Cursor getOfIds(int[] ids) {
        String where = Utils.genSectionIn("_id", ids);
        return getData(where, null);
    }

    public Cursor getOfIds(ArrayList<Integer> ids) {
        String where = Utils.genSectionIn("_id", ids);
        return getData(where, null);
    }

    public Cursor getOfNamesFiles(ArrayList<String> namesFiles) {
        String section = Utils.genSectionInStr("NameFile", namesFiles);
        return getData(section, null);
    }

    public Cursor getOfNamesFiles(String[] namesFiles) {
        String section = Utils.genSectionInStr("NameFile", namesFiles);
        return getData(section, null);
    }

    /**
     * Unlike the other lookups, the name goes in as a bound argument, so quotes in it need no
     * escaping.
     */
    public Cursor getOfNameFile(String nameFile) {
        return dbConnect.getDB().query(this.tableName, null, "NameFile = ?", new String[]{String.valueOf(nameFile)}, null, null, null);
    }

    public long insertRecord(ContentValues contentValues) {
        return dbConnect.getDB().insert(this.tableName, null, contentValues);
    }

    public long updateRecord(ContentValues contentValues, int id) {
        return dbConnect.getDB().update(this.tableName, contentValues, "_id=?", new String[]{String.valueOf(id)});
    }

    public long deleteRecord(int id) {
        return dbConnect.getDB().delete(this.tableName, "_id=?", new String[]{String.valueOf(id)});
    }

    /**
     * Uses the Context-free constructor, so the item's size and date display text stay empty.
     */
    public CallRecordItem cursorToObject(Cursor cursor) {
        return new CallRecordItem(cursor);
    }

    /**
     * After brackets are dropped, the name is split on underscores into subscriber name, phone and
     * a date part, and the text from the third underscore up to the first dot is the time part.
     * Hyphens are removed, and the joined pieces must fit ddMMyyyyHHmmss; for example
     * Ann_555_<date>_<time>.amr yields name Ann and phone 555. A name with fewer than three
     * underscores or with no dot makes substring throw StringIndexOutOfBoundsException, not
     * ParseException.
     */
    public ContentValues parseRecord(String fullNameFile, int callType, Boolean needDurationRead, int favorite, int hide, int isEdited, String comment) throws ParseException {
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        String nameFile = Utils.getNameLastElemOfPath(fullNameFile);

        int pos;
        String buf = nameFile;
        buf = buf.replace("[", "");
        buf = buf.replace("]", "");

        String nameSubscr = "";
        String phoneSubscr = "";
        int duration = -1;
        pos = buf.indexOf("_");
        nameSubscr = buf.substring(0, pos);
        buf = buf.substring(pos + 1);
        pos = buf.indexOf("_");
        phoneSubscr = buf.substring(0, pos);
        buf = buf.substring(pos + 1);
        pos = buf.indexOf("_");
        String datestr = buf.substring(0, pos);
        datestr = datestr.replace("-", "");
        buf = buf.substring(pos + 1);
        pos = buf.indexOf(".");
        datestr += buf.substring(0, pos);
        datestr = datestr.replace("-", "");

        java.util.Date myDate = sdf.parse(datestr);
        // The same formatter is switched to the database pattern, so the parsed moment is stored
        // as Const.DateTimeFormatDB text.
        sdf.applyPattern(Const.DateTimeFormatDB);

        // duration stays -1 unless reading is requested. The system-reported value is preferred,
        // and the file is measured only when that value is zero or negative.
        if(needDurationRead){
            duration = Utils.getDurationOfSystem(context, fullNameFile);
            if(duration<=0)
                duration = Utils.calculateDuration(fullNameFile);
        }

        // File.length gives 0 when the path does not exist, so a missing file is stored with size
        // 0.
        return CRCHelper.createContentValues(nameFile,
                fullNameFile,
                new File(fullNameFile).length(),
                nameSubscr,
                phoneSubscr,
                callType,
                duration,//duration
                sdf.format(myDate),
                favorite,
                hide,
                isEdited,
                comment);
    }
}
