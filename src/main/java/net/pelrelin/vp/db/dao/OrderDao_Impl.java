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

import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.model.OrderClass;
import net.pelrelin.vp.model.OrderItem;

/**
 * Room DAO for the `orders` table, written the way Room generates it: each write runs in its own
 * transaction and the LiveData reads rerun when the tables they read change.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OrderDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapter = new EntityInsertionAdapter<OrderEntity>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `orders` (`id`,`gId`,`name`,`description`,`status`,`customerId`,`city`,`street`,`house`,`apartment`,`entrance`,`doorphoneCode`,`storey`,`installationDate`,`measurementDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OrderEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getGId());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getDescription());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getCustomerId());
        bindText(stmt, 7, value.getCity());
        bindText(stmt, 8, value.getStreet());
        bindText(stmt, 9, value.getHouse());
        bindText(stmt, 10, value.getApartment());
        bindText(stmt, 11, value.getEntrance());
        bindText(stmt, 12, value.getDoorphoneCode());
        bindText(stmt, 13, value.getStorey());
        bindDate(stmt, 14, value.getInstallationDate());
        bindDate(stmt, 15, value.getMeasurementDate());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<OrderEntity>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `orders` SET `id` = ?,`gId` = ?,`name` = ?,`description` = ?,`status` = ?,`customerId` = ?,`city` = ?,`street` = ?,`house` = ?,`apartment` = ?,`entrance` = ?,`doorphoneCode` = ?,`storey` = ?,`installationDate` = ?,`measurementDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OrderEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getGId());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getDescription());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getCustomerId());
        bindText(stmt, 7, value.getCity());
        bindText(stmt, 8, value.getStreet());
        bindText(stmt, 9, value.getHouse());
        bindText(stmt, 10, value.getApartment());
        bindText(stmt, 11, value.getEntrance());
        bindText(stmt, 12, value.getDoorphoneCode());
        bindText(stmt, 13, value.getStorey());
        bindDate(stmt, 14, value.getInstallationDate());
        bindDate(stmt, 15, value.getMeasurementDate());
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM orders WHERE id = ?";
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

  /** The order columns plus the customer and the sums over its measurements and estimates. */
  private static final String ITEM_SELECT = "SELECT o.*, c.fullName AS customerName, c.number AS customerNumber, "
      + "(SELECT IFNULL(SUM(e.count * e.value), 0) FROM estimate e JOIN measurements m ON e.measurementId = m.id WHERE m.orderId = o.id) AS total, "
      + "(SELECT IFNULL(SUM(e.count * (e.value - e.firstCost)), 0) FROM estimate e JOIN measurements m ON e.measurementId = m.id WHERE m.orderId = o.id) AS profit, "
      + "(SELECT IFNULL(SUM(m.area), 0) FROM measurements m WHERE m.orderId = o.id) AS area, "
      + "(SELECT IFNULL(SUM(m.perimeter), 0) FROM measurements m WHERE m.orderId = o.id) AS perimeter "
      + "FROM orders o LEFT JOIN customers c ON c.id = o.customerId";

  private static final String[] ITEM_TABLES = new String[] {"orders", "customers", "measurements", "estimate"};

  private static OrderItem readItem(final Cursor _cursor) {
    final OrderItem _item = new OrderItem();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setDescription(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
    _item.setStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
    _item.setCustomerId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId")));
    _item.setCity(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "city")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city")));
    _item.setStreet(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "street")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "street")));
    _item.setHouse(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "house")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "house")));
    _item.setApartment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")));
    _item.setEntrance(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")));
    _item.setDoorphoneCode(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")));
    _item.setStorey(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")));
    _item.setInstallationDate(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate")) ? null : DateConverter2.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate"))));
    _item.setMeasurementDate(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate")) ? null : DateConverter2.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate"))));
    _item.setCustomerName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "customerName")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "customerName")));
    _item.setCustomerNumber(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber")));
    _item.setTotal(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "total")));
    _item.setProfit(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "profit")));
    _item.setArea(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "area")));
    _item.setPerimeter(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter")));
    return _item;
  }

  private static OrderClass readClass(final Cursor _cursor) {
    final OrderClass _item = new OrderClass();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setDescription(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
    _item.setStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
    _item.setCustomerId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId")));
    _item.setCity(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "city")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city")));
    _item.setStreet(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "street")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "street")));
    _item.setHouse(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "house")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "house")));
    _item.setApartment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")));
    _item.setEntrance(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")));
    _item.setDoorphoneCode(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")));
    _item.setStorey(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")));
    _item.setInstallationDate(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate")) ? null : DateConverter2.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate"))));
    _item.setMeasurementDate(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate")) ? null : DateConverter2.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate"))));
    return _item;
  }

  static OrderEntity read(final Cursor _cursor) {
    final OrderEntity _item = new OrderEntity();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setDescription(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
    _item.setStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
    _item.setCustomerId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId")));
    _item.setCity(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "city")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city")));
    _item.setStreet(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "street")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "street")));
    _item.setHouse(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "house")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "house")));
    _item.setApartment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "apartment")));
    _item.setEntrance(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entrance")));
    _item.setDoorphoneCode(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode")));
    _item.setStorey(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "storey")));
    _item.setInstallationDate(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate")) ? null : DateConverter2.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate"))));
    _item.setMeasurementDate(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate")) ? null : DateConverter2.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate"))));
    return _item;
  }

  private long insertOne(final OrderEntity entity) {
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

  private void insertList(final List<OrderEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private int updateSome(final OrderEntity... entities) {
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
  public LiveData<List<OrderItem>> loadAll() {
    return liveList(ITEM_TABLES, RoomSQLiteQuery.acquire(ITEM_SELECT, 0), OrderDao_Impl::readItem);
  }

  @Override
  public LiveData<List<OrderClass>> loadAllOrders() {
    return liveList(new String[] {"orders"}, RoomSQLiteQuery.acquire("SELECT * FROM orders", 0), OrderDao_Impl::readClass);
  }

  @Override
  public LiveData<OrderItem> loadOrderItem(final int id) {
    return liveItem(ITEM_TABLES, byId(ITEM_SELECT + " WHERE o.id = ?", id), OrderDao_Impl::readItem);
  }

  @Override
  public LiveData<OrderEntity> loadOrder(final int id) {
    return liveItem(new String[] {"orders"}, byId("SELECT * FROM orders WHERE id = ?", id), OrderDao_Impl::read);
  }

  @Override
  public OrderEntity loadOrderSync(final int id) {
    final List<OrderEntity> _list = queryList(byId("SELECT * FROM orders WHERE id = ?", id), OrderDao_Impl::read);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public void insertAll(final List<OrderEntity> orders) {
    insertList(orders);
  }

  @Override
  public void update(final OrderEntity order) {
    updateSome(order);
  }

  @Override
  public void updateOrder(final OrderEntity... orders) {
    updateSome(orders);
  }

  @Override
  public void delete(final int id) {
    deleteById(id);
  }

  @Override
  public long insert(final OrderEntity order) {
    return insertOne(order);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
