package net.pelrelin.pelrelin_features.notes.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for raw pragmas: the query runs as given and the first column of its first row is
 * returned (0 when it returns no row).
 */
public final class PragmaDao_Impl implements PragmaDao {
  private final RoomDatabase __db;

  public PragmaDao_Impl(final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public int checkpoint(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
