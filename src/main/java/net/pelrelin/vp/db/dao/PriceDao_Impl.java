package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.converters.DateConverter2;

import net.pelrelin.vp.db.entity.PriceEntity;

/**
 * Room DAO for the `price` table, written the way Room generates it: each write runs in its own
 * transaction and the LiveData reads rerun when the tables they read change.
 */
public final class PriceDao_Impl implements PriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PriceEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<PriceEntity> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PriceDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapter = new EntityInsertionAdapter<PriceEntity>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `price` (`id`,`gId`,`name`,`unit`,`calculation`,`value`,`firstCost`,`autoFill`,`groupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PriceEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getGId());
        bindText(stmt, 3, value.getName());
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getCalculation());
        stmt.bindDouble(6, value.getValue());
        stmt.bindDouble(7, value.getFirstCost());
        stmt.bindLong(8, value.getAutoFill() ? 1 : 0);
        stmt.bindLong(9, value.getGroupId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<PriceEntity>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `price` SET `id` = ?,`gId` = ?,`name` = ?,`unit` = ?,`calculation` = ?,`value` = ?,`firstCost` = ?,`autoFill` = ?,`groupId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PriceEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getGId());
        bindText(stmt, 3, value.getName());
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getCalculation());
        stmt.bindDouble(6, value.getValue());
        stmt.bindDouble(7, value.getFirstCost());
        stmt.bindLong(8, value.getAutoFill() ? 1 : 0);
        stmt.bindLong(9, value.getGroupId());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM price WHERE id = ?";
      }
    };
  }

  private static void bindText(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindBool(final SupportSQLiteStatement stmt, final int index, final Boolean value) {
    stmt.bindLong(index, value != null && value ? 1 : 0);
  }

  private static void bindDate(final SupportSQLiteStatement stmt, final int index, final Date value) {
    final Long _tmp = DateConverter2.toTimestamp(value);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  static PriceEntity read(final Cursor _cursor) {
    final PriceEntity _item = new PriceEntity();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setUnit(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unit")));
    _item.setCalculation(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "calculation")));
    _item.setValue(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "value")));
    _item.setFirstCost(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost")));
    _item.setAutoFill(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoFill")) != 0);
    _item.setGroupId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")));
    return _item;
  }

  private long insertOne(final PriceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapter.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private void insertList(final List<PriceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private int updateSome(final PriceEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapter.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  private void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /** Runs the query once on the calling thread and maps each row. */
  private <T> List<T> queryList(final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** A LiveData that reruns the query each time one of the tables changes. */
  private <T> LiveData<List<T>> liveList(final String[] tables, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Like liveList, for one row; emits null when no row matches. */
  private <T> LiveData<T> liveItem(final String[] tables, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? reader.read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery byId(final String sql, final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, id);
    return _statement;
  }

  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  @Override
  public LiveData<List<PriceEntity>> loadAll() {
    return liveList(new String[] {"price"}, RoomSQLiteQuery.acquire("SELECT * FROM price", 0), PriceDao_Impl::read);
  }

  @Override
  public List<PriceEntity> loadAllAutoFillSync() {
    return queryList(RoomSQLiteQuery.acquire("SELECT * FROM price WHERE autoFill = 1", 0), PriceDao_Impl::read);
  }

  @Override
  public LiveData<PriceEntity> loadItem(final int id) {
    return liveItem(new String[] {"price"}, byId("SELECT * FROM price WHERE id = ?", id), PriceDao_Impl::read);
  }

  @Override
  public PriceEntity loadItemSync(final int id) {
    final List<PriceEntity> _list = queryList(byId("SELECT * FROM price WHERE id = ?", id), PriceDao_Impl::read);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public void insertAll(final List<PriceEntity> prices) {
    insertList(prices);
  }

  @Override
  public long insert(final PriceEntity price) {
    return insertOne(price);
  }

  @Override
  public int update(final PriceEntity price) {
    return updateSome(price);
  }

  @Override
  public void delete(final int id) {
    deleteById(id);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
