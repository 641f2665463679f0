/*
 * Reads and rewrites fields of call-record file names shaped "[name]_[phone]_[date]_[time].ext",
 * as built from Const.FormatFileCallRecords and Const.DateTimeFormatForFileRealTime. Each method
 * finds fields by splitting on "_" or by the first "_", so a name or phone containing an
 * underscore shifts every later field.
 */
package com.PelvoVia.CallRecorder.Utils;

import com.PelvoVia.General.Const;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CRFileNameUtils {

    /**
     * Keeps everything from the first "_" onward and puts the new name in brackets before it, so
     * "[a]_[1]_[d]_[t].mp3" with "b" becomes "[b]_[1]_[d]_[t].mp3".
     */
    public static String replaceNameSubscr(String fileName, String newName) {
        int posFirstDimilter = fileName.indexOf("_");
        String endFileName = fileName.substring(posFirstDimilter);
        return String.format("[%s]%s", newName, endFileName);
    }

    /**
     * Drops the leading "[" and the "]" just before the first "_".
     */
    public static String getNameSubscr(String fileName) {
        int posFirstDimilter = fileName.indexOf("_");
        return fileName.substring(1, posFirstDimilter-1);
    }

    /**
     * Rebuilds the name from the four split parts; the fourth still carries the file extension.
     */
    public static String replacePhoneSubscr(String fileName, String newPhone) {
        String [] tmp = fileName.split("_");
        String oldPhone = tmp[1];
        fileName = String.format("%s_[%s]_%s_%s", tmp[0], newPhone, tmp[2], tmp[3]);

        return fileName;
    }

    public static String getPhoneSubscr(String fileName) {
        String [] tmp = fileName.split("_");
        String phone = tmp[1];
        phone = phone.substring(1, tmp[1].length()-1);
        return phone;
    }

    public static String getDate(String fileName) {
        String [] tmp = fileName.split("_");
        String date = tmp[2];
        return date.substring(1, date.length()-1);
    }

    public static String getTime(String fileName) {
        String [] tmp = fileName.split("_");
        String time = tmp[3];
        // Takes the text between the leading '[' and the closing ']', so a trailing ".ext" is
        // dropped as well.
        return time.substring(1, time.indexOf("]"));
    }

    /**
     * SimpleDateFormat.parse(String) stops once the pattern is matched, so the ".ext" left on the
     * time part is ignored.
     */
    public static Date getDateTime(String fileName) throws ParseException {
        String [] tmp = fileName.split("_");
        String date = tmp[2];
        String time = tmp[3];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Const.DateTimeFormatForFileRealTime);
        return simpleDateFormat.parse(date + "_" + time);
    }
}
