package db;

import android.database.Cursor;

import com.PelvoVia.General.DataModel.CursorHelper;

/**
 * Reads rows of the recorder's exceptions (the contacts whose calls are recorded or not, read
 * through com.PelvoVia.General.Providers.ContactTable).
 */
public final class ContactCursorReader {

    private ContactCursorReader() {
    }

    /**
     * The exception's row id; 0 when the cursor has no row. [moveToFirst] moves to the first row
     * first, [closeOnFinally] closes the cursor when done (as CursorHelper).
     */
    public static int getId(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        if (cursor == null) return 0;
        return Math.max(0, CursorHelper.getInt(cursor, "_id", moveToFirst, closeOnFinally));
    }
}
