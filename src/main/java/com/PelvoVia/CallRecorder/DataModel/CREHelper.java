/*
 * Reads "_id", Title, Phone, Action and Type from a Cursor, and builds ContentValues for those
 * columns. As in the other DataModel helpers, each getter pairs a read of the current row with a
 * variant that can move to the first row and close the cursor. A null cursor gives -1 or ""
 * instead of throwing.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.content.ContentValues;
import android.database.Cursor;

public class CREHelper {
    public static int getId(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("_id"));
    }

    /**
     * The finally block closes the cursor when closeCursor is true, even on an early return or a
     * failed read. An empty cursor gives -1 when moveToFirst is true, and both flags must be
     * non-null because they are unboxed.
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


    public static String getTitle(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("Title"));
    }

    public static String getTitle(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getTitle(cursor);
                } else {
                    return "";
                }
            } else {
                return getTitle(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * The getter name differs from its column: it reads "Phone", the same column
     * createContentValues writes.
     */
    public static String getPhoneNumber(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("Phone"));
    }

    public static String getPhoneNumber(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getPhoneNumber(cursor);
                } else {
                    return "";
                }
            } else {
                return getPhoneNumber(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static int getAction(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Action"));
    }

    /**
     * -1 is returned for a null or empty cursor and is also the value createContentValues skips,
     * so a stored -1 cannot be told apart from "no row".
     */
    public static int getAction(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getAction(cursor);
                } else {
                    return -1;
                }
            } else {
                return getAction(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static int getType(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Type"));
    }

    public static int getType(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getType(cursor);
                } else {
                    return -1;
                }
            } else {
                return getType(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }


    /**
     * Only non-null strings and non-negative ints are put, and strings are trimmed. For example,
     * createContentValues(null, " 555 ", -1, 2) writes Phone = "555" and Action = 2 and leaves
     * Title and Type untouched on update.
     */
    public static ContentValues createContentValues(String title,
                                                    String phone,
                                                    int type,
                                                    int action
    ) {
        ContentValues values = new ContentValues();

        if (title != null) {
            values.put("Title", title.trim());
        }
        if (phone != null) {
            values.put("Phone", phone.trim());
        }
        if (type >= 0) {
            values.put("Type", type);
        }
        if (action >= 0) {
            values.put("Action", action);
        }

        return values;
    }

}
