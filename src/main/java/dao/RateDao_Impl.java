package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room access for raw maintenance statements, written the way Room's generated DAOs are.
 */
public final class RateDao_Impl implements RateDao {
    private final RoomDatabase database;

    public RateDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public int checkpoint(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
