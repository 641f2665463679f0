/*
 * Reads the _id, Fk_id_record, TimeMark and Comment columns of a cursor row and builds
 * ContentValues for the same columns. Each column has a reader for the cursor's current row and a
 * three-argument wrapper that can first move to the first row and can close the cursor afterwards.
 * Numeric readers return -1 for a null cursor and text readers return an empty string. The two
 * createContentValues overloads differ only in how TimeMark arrives: as a number converted through
 * Utils, or as a ready string.
 */
package com.PelvoVia.VoiceRecorder.DataModel;

import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.General.Utils.Utils;

public class VRCCHelper {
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
     * With isFirst true the cursor is moved to its first row, and -1 is returned if it has none;
     * with false the current row is read. With close true the cursor is closed in the finally
     * block, which also runs on the empty-cursor early return and on an exception. Both flags are
     * unboxed, so neither may be null.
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

    // Получить id_record
    public static int getIdRecord(Cursor c) {
        if (c == null) {
            return -1;
        }
        else {
            return c.getInt(c.getColumnIndex("Fk_id_record"));
        }
    }

    /**
     * Same move-and-close rules as the three-argument getId, with -1 for a null or empty cursor.
     */
    public static int getIdRecord(Cursor c, Boolean isFirst, Boolean close) {
        int res = 0;
        if (c == null) {
            return -1;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getIdRecord(c);
                    } else {
                        return -1;
                    }
                } else {
                    res = getIdRecord(c);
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

    // Получить время метки
    public static String getTimeMark(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("TimeMark"));
        }
    }

    /**
     * Same move-and-close rules as getId, but a null or empty cursor yields an empty string
     * instead of -1.
     */
    public static String getTimeMark(Cursor c, Boolean isFirst, Boolean close) {
        String res = "";
        if (c == null) {
            return res;
        }
        else {
            try {
                if (isFirst) {
                    if (c.moveToFirst()) {
                        res = getTimeMark(c);
                    } else {
                        return "";
                    }
                } else {
                    res = getTimeMark(c);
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

    // Получить комментарий
    public static String getComment(Cursor c) {
        if (c == null) {
            return "";
        }
        else {
            return c.getString(c.getColumnIndex("Comment"));
        }
    }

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
                    } else {
                        return "";
                    }
                } else {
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

    // Создать ContentValues
    public static ContentValues createContentValues(int idRecord, int timeMark, String comment) {
        ContentValues values = new ContentValues();
        if (idRecord >= 0) {
            values.put("Fk_id_record", idRecord);
        }
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        if (timeMark >= 0) {
            // The numeric timeMark is converted by Utils.convertTimeToTimeDB_MS into the stored
            // form; zero is still written and only negatives are skipped.
            values.put("TimeMark", Utils.convertTimeToTimeDB_MS(timeMark));
        }
        return values;
    }

    /**
     * Same rules as the int overload, except that the timeMark string is stored as given, without
     * conversion or trimming, and only null skips it.
     */
    public static ContentValues createContentValues(int idRecord, String timeMark, String comment) {
        ContentValues values = new ContentValues();
        if (idRecord >= 0) {
            values.put("Fk_id_record", idRecord);
        }
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        if (timeMark != null) {
            values.put("TimeMark", timeMark);
        }
        return values;
    }


}
