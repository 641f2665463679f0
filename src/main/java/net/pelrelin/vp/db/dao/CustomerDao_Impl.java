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

import net.pelrelin.vp.db.entity.CustomerEntity;

/**
 * Room DAO for the `customers` table, written the way Room generates it: each write runs in its own
 * transaction and the LiveData reads rerun when the tables they read change.
 */
public final class CustomerDao_Impl implements CustomerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CustomerDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapter = new EntityInsertionAdapter<CustomerEntity>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `customers` (`id`,`gId`,`name`,`fullName`,`number`,`mail`,`city`,`street`,`house`,`apartment`,`entrance`,`storey`,`doorphoneCode`,`comment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CustomerEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getGId());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getFullName());
        bindText(stmt, 5, value.getNumber());
        bindText(stmt, 6, value.getMail());
        bindText(stmt, 7, value.getCity());
        bindText(stmt, 8, value.getStreet());
        bindText(stmt, 9, value.getHouse());
        bindText(stmt, 10, value.getApartment());
        bindText(stmt, 11, value.getEntrance());
        bindText(stmt, 12, value.getStorey());
        bindText(stmt, 13, value.getDoorphoneCode());
        bindText(stmt, 14, value.getComment());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<CustomerEntity>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `customers` SET `id` = ?,`gId` = ?,`name` = ?,`fullName` = ?,`number` = ?,`mail` = ?,`city` = ?,`street` = ?,`house` = ?,`apartment` = ?,`entrance` = ?,`storey` = ?,`doorphoneCode` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CustomerEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getGId());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getFullName());
        bindText(stmt, 5, value.getNumber());
        bindText(stmt, 6, value.getMail());
        bindText(stmt, 7, value.getCity());
        bindText(stmt, 8, value.getStreet());
        bindText(stmt, 9, value.getHouse());
        bindText(stmt, 10, value.getApartment());
        bindText(stmt, 11, value.getEntrance());
        bindText(stmt, 12, value.getStorey());
        bindText(stmt, 13, value.getDoorphoneCode());
        bindText(stmt, 14, value.getComment());
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM customers WHERE id = ?";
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

  static CustomerEntity read(final Cursor _cursor) {
    final CustomerEntity _item = new CustomerEntity();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setFullName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "fullName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fullName")));
    _item.setNumber(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "number")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "number")));
    _item.setMail(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "mail")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mail")));
    _item.setCity(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "city")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city")));
    _item.setStreet(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "street")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "street")));
    _item.setHouse(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "house")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "house")));
    _item.setApartment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")));
    _item.setEntrance(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")));
    _item.setStorey(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")));
    _item.setDoorphoneCode(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")));
    _item.setComment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "comment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "comment")));
    return _item;
  }

  private long insertOne(final CustomerEntity entity) {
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

  private void insertList(final List<CustomerEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private int updateSome(final CustomerEntity... entities) {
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
  public LiveData<List<CustomerEntity>> loadAll() {
    return liveList(new String[] {"customers"}, RoomSQLiteQuery.acquire("SELECT * FROM customers", 0), CustomerDao_Impl::read);
  }

  @Override
  public LiveData<CustomerEntity> loadItem(final int id) {
    return liveItem(new String[] {"customers"}, byId("SELECT * FROM customers WHERE id = ?", id), CustomerDao_Impl::read);
  }

  @Override
  public long insert(final CustomerEntity customer) {
    return insertOne(customer);
  }

  @Override
  public int update(final CustomerEntity customer) {
    return updateSome(customer);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
