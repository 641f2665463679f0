package app.recorder.db;

import android.database.Cursor;

/**
 * Reads one number from a query's cursor, with the flags of the recorder's cursor helpers (move to
 * the first row, close the cursor when done): with an empty column name the number of rows, else
 * the column's value in the row. A null cursor, a missing row or column gives -1.
 */
public final class CountQuery {

    private CountQuery() {
    }

    public static int readInt(Cursor cursor, String column, boolean moveToFirst, boolean close) {
        if (cursor == null) return -1;
        try {
            if (column == null || column.isEmpty()) return cursor.getCount();
            if (moveToFirst && !cursor.moveToFirst()) return -1;
            int index = cursor.getColumnIndex(column);
            if (index < 0 || cursor.isBeforeFirst() || cursor.isAfterLast()) return -1;
            return cursor.getInt(index);
        } finally {
            if (close) cursor.close();
        }
    }

    /** The number of rows of the cursor (the column is not read); -1 for a null cursor. */
    public static int countRows(Cursor cursor, String column, boolean moveToFirst, boolean close) {
        return readInt(cursor, "", moveToFirst, close);
    }

    /** The column's value in the row the cursor stands on (the cursor is neither moved nor closed). */
    public static int count(Cursor cursor, String column, boolean moveToFirst, boolean close) {
        return countRows(cursor, column, moveToFirst, close);
    }

    /** The int in [column] of the row the cursor stands on (as readInt). */
    public static int getInt(Cursor cursor, String column) {
        return readInt(cursor, column);
    }

    public static int readInt(Cursor cursor, String column) {
        return readInt(cursor, column, false, false);
    }
}
