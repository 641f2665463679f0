/*
 * Reads single columns of a row keyed by "Fk_id_record" from a Cursor, and builds ContentValues
 * holding the columns to write. Each getter comes as a pair. The one-argument form reads whatever
 * row the cursor is on. The three-argument form can first move to the first row and can close the
 * cursor afterwards, and it hands the actual read to the one-argument form. A null cursor gives -1
 * or "" instead of throwing.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.General.Utils.Utils;

public class CRCCHelper {
    /**
     * Reads "_id" from the cursor's current row. The caller must already have positioned the
     * cursor, and the query must include the column, because getColumnIndex returns -1 for a
     * column it lacks.
     */
    public static int getId(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("_id"));
    }

    /**
     * The finally block closes the cursor whenever closeCursor is true, even after an early return
     * or a failed read, so a caller that passes true must not use the cursor again. Both flags are
     * unboxed, so passing null for either throws. A result of -1 means a null cursor or no rows,
     * and a caller cannot tell it apart from a stored -1.
     */
    public static int getId(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getId(cursor);
                } else {
                    return -1;
                }
            } else {
                return getId(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static int getIdRecord(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Fk_id_record"));
    }

    public static int getIdRecord(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getIdRecord(cursor);
                } else {
                    return -1;
                }
            } else {
                return getIdRecord(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getTimeMark(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("TimeMark"));
    }

    /**
     * Follows the same flow as getId. An empty cursor gives "", while a NULL column value comes
     * back from getString as null, so callers can see either.
     */
    public static String getTimeMark(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getTimeMark(cursor);
                } else {
                    return "";
                }
            } else {
                return getTimeMark(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getComment(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("Comment"));
    }

    public static String getComment(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getComment(cursor);
                } else {
                    return "";
                }
            } else {
                return getComment(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * Negative ints and a null comment are left out rather than stored, so the result serves both
     * inserts and partial updates. For example, createContentValues(-1, -1, "  Good call ") writes
     * only Comment = "Good call" and Comment_SRC = "good call". timeMark goes through
     * Utils.convertTimeToTimeDB_MS before it is stored.
     */
    public static ContentValues createContentValues(int fkIdRecord,
                                                    int timeMark,
                                                    String comment) {
        ContentValues values = new ContentValues();
        if (fkIdRecord >= 0) {
            values.put("Fk_id_record", fkIdRecord);
        }
        if (comment != null) {
            values.put("Comment", comment.trim());
            //комментарий для поиска
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        if (timeMark >= 0) {
            values.put("TimeMark", Utils.convertTimeToTimeDB_MS(timeMark));
        }

        return values;
    }

    /**
     * Differs from the int overload only in taking timeMark as a ready string. It stores the
     * string as given, without trimming, and a null timeMark leaves TimeMark out.
     */
    public static ContentValues createContentValues(int fk_id_record,
                                                    String timeMark,
                                                    String comment) {
        ContentValues values = new ContentValues();
        if (fk_id_record >= 0) {
            values.put("Fk_id_record", fk_id_record);
        }
        if (comment != null) {
            values.put("Comment", comment.trim());
            //комментарий для поиска
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        if (timeMark != null) {
            values.put("TimeMark", timeMark);
        }

        return values;
    }

}
