/*
 * Maps the columns of a recording row (_id, NameFile, PathFile, FileSize, Label, Label_SRC,
 * DurationRec, DateTimeRec, Favorite, Comment, Hide, IsRecorded, ModifiedDate) to Java values and
 * back. Each column has a reader for the cursor's current row and a wrapper that can move to the
 * first row and close the cursor. Numeric readers report a null or empty cursor with -1 and text
 * readers with an empty string. createContentValues builds an insert or partial-update set that
 * skips absent fields. parseRecord derives such a set from a recording file path by splitting its
 * name into label and date-time and measuring the file.
 */
package com.PelvoVia.VoiceRecorder.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Const;
import com.PelvoVia.General.Utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VRCHelper {
    // Получить id
    public static int getId(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("_id"));
        }
    }

    /**
     * With isFirst true the cursor is moved to its first row, and -1 is returned if it is empty;
     * otherwise the current row is read. With close true the cursor is closed in finally, which
     * also runs on that early return and on any exception, so a caller passing true must not use
     * the cursor afterwards. Both Boolean flags are unboxed and must not be null.
     */
    public static int getId(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getId(c);
                    } else {
                        return -1;
                    }
                } else {
                    res = getId(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить имя файла
    public static String getNameFile(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("NameFile"));
        }
    }

    /**
     * Same move-and-close rules as the three-argument getId; a null or empty cursor gives an empty
     * string rather than -1.
     */
    public static String getNameFile(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getNameFile(c);
                    } else {
                        return "";
                    }
                } else {
                    res = getNameFile(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить метку
    public static String getLabel(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("Label"));
        }
    }

    /**
     * Same move-and-close rules as getId, with an empty string for a null or empty cursor.
     */
    public static String getLabel(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getLabel(c);
                    } else {
                        return "";
                    }
                } else {
                    res = getLabel(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить метку SRC
    public static String getLabel_SRC(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("Label_SRC"));
        }
    }

    /**
     * Same move-and-close rules as getId, with an empty string for a null or empty cursor.
     */
    public static String getLabel_SRC(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getLabel_SRC(c);
                    } else {
                        return "";
                    }
                } else {
                    res = getLabel_SRC(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить путь к файлу
    public static String getPathFile(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("PathFile"));
        }
    }

    /**
     * Same move-and-close rules as getId, with an empty string for a null or empty cursor.
     */
    public static String getPathFile(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getPathFile(c);
                    } else {
                        return "";
                    }
                } else {
                    res = getPathFile(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить длительность записи
    public static int getDuration(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("DurationRec"));
        }
    }

    /**
     * Same move-and-close rules as getId, with -1 for a null or empty cursor.
     */
    public static int getDuration(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getDuration(c);
                    } else {
                        return -1;
                    }
                } else {
                    res = getDuration(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить дату/время записи
    public static String getDateTime(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("DateTimeRec"));
        }
    }

    /**
     * Same move-and-close rules as getId, with an empty string for a null or empty cursor.
     */
    public static String getDateTime(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getDateTime(c);
                    } else {
                        return "";
                    }
                } else {
                    res = getDateTime(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить избранное
    public static int getFavorite(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("Favorite"));
        }
    }

    // Получить размер файла(в байтах)
    public static int getFileSize(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("FileSize"));
        }
    }

    /**
     * Same move-and-close rules as getId, with -1 for a null or empty cursor.
     */
    public static int getFileSize(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getFileSize(c);
                    }
                    else {
                        return -1;
                    }
                }
                else {
                    res = getFileSize(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    /**
     * Same move-and-close rules as getId, with -1 for a null or empty cursor.
     */
    public static int getFavorite(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getFavorite(c);
                    }
                    else {
                        return -1;
                    }
                }
                else {
                    res = getFavorite(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить комментарий к записи
    public static String getComment(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("Comment"));
        }
    }

    /**
     * Same move-and-close rules as getId, with an empty string for a null or empty cursor.
     */
    public static String getComment(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getComment(c);
                    }
                    else {
                        return "";
                    }
                }
                else {
                    res = getComment(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить скрыта запись или нет
    public static int getHide(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("Hide"));
        }
    }

    /**
     * Same move-and-close rules as getId, with -1 for a null or empty cursor.
     */
    public static int getHide(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getHide(c);
                    }
                    else {
                        return -1;
                    }
                }
                else {
                    res = getHide(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить признак IsRecorded
    public static int getIsRecorded(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("IsRecorded"));
        }
    }

    /**
     * Same move-and-close rules as getId, with -1 for a null or empty cursor.
     */
    public static int getIsRecorded(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getIsRecorded(c);
                    }
                    else {
                        return -1;
                    }
                }
                else {
                    res = getIsRecorded(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Получить дату последней модификации записи
    public static String getModifiedDate(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("ModifiedDate"));
        }
    }

    /**
     * Same move-and-close rules as getId, with an empty string for a null or empty cursor.
     */
    public static String getModifiedDate(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getModifiedDate(c);
                    }
                    else {
                        return "";
                    }
                }
                else {
                    res = getModifiedDate(c);
                }
            }
            finally {
                if ((close)&&(c != null)) {
                    c.close();
                }
            }
        }
        return res;
    }

    // Создать ContentValues
    public static ContentValues createContentValues(String nameFile, String pathFile, long fileSize, String label, int durationRec, String dateTimeRec, int favorite, String comment, int hide, int isRecorded) {
        ContentValues values = new ContentValues();
        if (nameFile != null) {
            values.put("NameFile", nameFile.trim());
        }
        if (pathFile != null) {
            values.put("PathFile", pathFile.trim());
        }
        // Zero is kept, so an empty file, or a missing one for which File.length() returns 0, is
        // still recorded with size 0.
        if (fileSize >= 0) {
            values.put("FileSize", fileSize);
        }
        if (label != null) {
            values.put("Label", label.trim());
            values.put("Label_SRC", label.toLowerCase().trim());
        }
        if (durationRec >= 0) {
            values.put("DurationRec", durationRec);
        }
        if (dateTimeRec != null) {
            values.put("DateTimeRec", dateTimeRec);
        }
        if (favorite >= 0) {
            values.put("Favorite", favorite);
        }
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        if (hide >= 0) {
            values.put("Hide", hide);
        }
        if (isRecorded >= 0) {
            values.put("IsRecorded", isRecorded);
        }
        return values;
    }

    /**
     * Expects a file name of the form [Label]_DD-MM-YYYY_hh-mm-ss.ext. With the brackets removed,
     * the text before the first underscore is the label, the part up to the next underscore is the
     * date, and the rest up to the first dot is the time. Tracing that form gives label "Label",
     * date "DDMMYYYY" and time "hh-mm-ss.ext", which become "DDMMYYYYhhmmss" and match
     * ddMMyyyyHHmmss. A name lacking either underscore or the dot throws
     * StringIndexOutOfBoundsException, a label containing an underscore is cut at it, and an
     * unparsable date throws ParseException.
     */
    public static ContentValues parseRecord(Context context, String pathFile, Boolean getDurationSystem, int favorite, String comment, int hide, int isRecordedCall) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        String nameFile = Utils.getNameLastElemOfPath(pathFile);
        // Brackets are dropped everywhere in the name, not only around the label; nameFile itself
        // keeps them and is what gets stored as NameFile.
        String nameFileWithoutBrackets = nameFile.replace("[", "").replace("]", "");
        int underlineIndex = nameFileWithoutBrackets.indexOf("_");
        String label = nameFileWithoutBrackets.substring(0, underlineIndex);
        String dateTime = nameFileWithoutBrackets.substring(underlineIndex + 1).substring(0, nameFileWithoutBrackets.substring(underlineIndex + 1).indexOf("_")).replace("-", "");
        String time = nameFileWithoutBrackets.substring(underlineIndex + 1).substring(nameFileWithoutBrackets.substring(underlineIndex + 1).indexOf("_") + 1);
        dateTime += time.substring(0, time.indexOf("."));
        // The date part already had its dashes removed; this pass removes the ones in the time
        // part appended just above.
        dateTime = dateTime.replace("-", "");
        Date date = sdf.parse(dateTime);
        // The same formatter is reused: after parsing with the file-name pattern it switches to
        // the database pattern, so format(date) at the return writes DateTimeRec in the stored
        // layout.
        sdf.applyPattern(Const.DateTimeFormatDB);
        // The -1 makes createContentValues leave DurationRec out when getDurationSystem is false.
        int durationMS = -1;
        if (getDurationSystem) {
            durationMS = Utils.getDurationOfSystem(context, pathFile);
            // A zero or negative result from the system measurement falls back to
            // Utils.calculateDuration on the same path.
            if (durationMS <= 0) {
                durationMS = Utils.calculateDuration(pathFile);
            }
        }
        File f = new File(pathFile);
        // File.length() returns 0 for a missing file, so no exception arises here and FileSize
        // becomes 0.
        long fileSize = f.length();
        return createContentValues(nameFile, pathFile, fileSize, label, durationMS, sdf.format(date), favorite, comment, hide, isRecordedCall);
    }

}
