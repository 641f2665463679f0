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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;

/**
 * Room DAO for the `measurements` table, written the way Room generates it: each write runs in its own
 * transaction and the LiveData reads rerun when the tables they read change.
 */
public final class MeasurementDao_Impl implements MeasurementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeasurementEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<MeasurementEntity> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MeasurementDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapter = new EntityInsertionAdapter<MeasurementEntity>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `measurements` (`id`,`orderId`,`gId`,`name`,`wallType`,`comment`,`simpleLength`,`simpleWidth`,`area`,`perimeter`,`customArea`,`customPerimeter`,`shapes`,`diagonals`,`adjustingScaleAlongFirstLength`,`autoAdjustmentOfDrawingBySizeModeSupported`,`autoBuildingByTriangles`,`autoAdjustmentOfDrawingBySize`,`calcAreaByPolygon`,`findDiagonalsAutomatically`,`autoCalcLineLength`,`scaleRatio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MeasurementEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        bindText(stmt, 3, value.getGId());
        bindText(stmt, 4, value.getName());
        stmt.bindLong(5, value.getWallType());
        bindText(stmt, 6, value.getComment());
        stmt.bindLong(7, value.getSimpleLength());
        stmt.bindLong(8, value.getSimpleWidth());
        stmt.bindLong(9, value.getArea());
        stmt.bindLong(10, value.getPerimeter());
        stmt.bindLong(11, value.getCustomArea());
        stmt.bindLong(12, value.getCustomPerimeter());
        bindText(stmt, 13, linesToJson(value.getShapes()));
        bindText(stmt, 14, linesToJson(value.getDiagonals()));
        bindBool(stmt, 15, value.getAdjustingScaleAlongFirstLength());
        bindBool(stmt, 16, value.getAutoAdjustmentOfDrawingBySizeModeSupported());
        bindBool(stmt, 17, value.getAutoBuildingByTriangles());
        bindBool(stmt, 18, value.getAutoAdjustmentOfDrawingBySize());
        bindBool(stmt, 19, value.getCalcAreaByPolygon());
        bindBool(stmt, 20, value.getFindDiagonalsAutomatically());
        bindBool(stmt, 21, value.getAutoCalcLineLength());
        stmt.bindDouble(22, value.getScaleRatio());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<MeasurementEntity>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `measurements` SET `id` = ?,`orderId` = ?,`gId` = ?,`name` = ?,`wallType` = ?,`comment` = ?,`simpleLength` = ?,`simpleWidth` = ?,`area` = ?,`perimeter` = ?,`customArea` = ?,`customPerimeter` = ?,`shapes` = ?,`diagonals` = ?,`adjustingScaleAlongFirstLength` = ?,`autoAdjustmentOfDrawingBySizeModeSupported` = ?,`autoBuildingByTriangles` = ?,`autoAdjustmentOfDrawingBySize` = ?,`calcAreaByPolygon` = ?,`findDiagonalsAutomatically` = ?,`autoCalcLineLength` = ?,`scaleRatio` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MeasurementEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        bindText(stmt, 3, value.getGId());
        bindText(stmt, 4, value.getName());
        stmt.bindLong(5, value.getWallType());
        bindText(stmt, 6, value.getComment());
        stmt.bindLong(7, value.getSimpleLength());
        stmt.bindLong(8, value.getSimpleWidth());
        stmt.bindLong(9, value.getArea());
        stmt.bindLong(10, value.getPerimeter());
        stmt.bindLong(11, value.getCustomArea());
        stmt.bindLong(12, value.getCustomPerimeter());
        bindText(stmt, 13, linesToJson(value.getShapes()));
        bindText(stmt, 14, linesToJson(value.getDiagonals()));
        bindBool(stmt, 15, value.getAdjustingScaleAlongFirstLength());
        bindBool(stmt, 16, value.getAutoAdjustmentOfDrawingBySizeModeSupported());
        bindBool(stmt, 17, value.getAutoBuildingByTriangles());
        bindBool(stmt, 18, value.getAutoAdjustmentOfDrawingBySize());
        bindBool(stmt, 19, value.getCalcAreaByPolygon());
        bindBool(stmt, 20, value.getFindDiagonalsAutomatically());
        bindBool(stmt, 21, value.getAutoCalcLineLength());
        stmt.bindDouble(22, value.getScaleRatio());
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM measurements WHERE id = ?";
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

  /** The measurement columns plus the sum of its estimate lines. */
  private static final String ITEM_SELECT = "SELECT m.*, "
      + "(SELECT IFNULL(SUM(e.count * e.value), 0) FROM estimate e WHERE e.measurementId = m.id) AS total "
      + "FROM measurements m";

  private static final String[] ITEM_TABLES = new String[] {"measurements", "estimate"};

  private static final Gson GSON = new Gson();

  private static final Type LINES = new TypeToken<List<MyLine>>() {}.getType();

  /** The drawn lines are kept as JSON text in their column. */
  private static String linesToJson(final List<MyLine> lines) {
    return lines == null ? null : GSON.toJson(lines, LINES);
  }

  private static List<MyLine> linesFromJson(final String json) {
    if (json == null) {
      return new ArrayList<MyLine>();
    }
    final List<MyLine> _lines = GSON.fromJson(json, LINES);
    return _lines == null ? new ArrayList<MyLine>() : _lines;
  }

  private static MeasurementItem readItem(final Cursor _cursor) {
    final MeasurementItem _item = new MeasurementItem();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setOrderId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "orderId")));
    // MeasurementItem takes no null gId; a measurement made on the device (none stored) is known by its id, as OrderView does.
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? String.valueOf(_item.getId()) : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setWallType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "wallType")));
    _item.setComment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "comment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "comment")));
    _item.setSimpleLength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "simpleLength")));
    _item.setSimpleWidth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "simpleWidth")));
    _item.setArea(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "area")));
    _item.setPerimeter(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter")));
    _item.setCustomArea(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customArea")));
    _item.setCustomPerimeter(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customPerimeter")));
    _item.setShapes(linesFromJson(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "shapes")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "shapes"))));
    _item.setDiagonals(linesFromJson(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals"))));
    _item.setAdjustingScaleAlongFirstLength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "adjustingScaleAlongFirstLength")) != 0);
    _item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySizeModeSupported")) != 0);
    _item.setAutoBuildingByTriangles(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoBuildingByTriangles")) != 0);
    _item.setAutoAdjustmentOfDrawingBySize(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySize")) != 0);
    _item.setCalcAreaByPolygon(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "calcAreaByPolygon")) != 0);
    _item.setFindDiagonalsAutomatically(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "findDiagonalsAutomatically")) != 0);
    _item.setAutoCalcLineLength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoCalcLineLength")) != 0);
    _item.setScaleRatio(_cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRatio")));
    _item.setTotal(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "total")));
    return _item;
  }

  static MeasurementEntity read(final Cursor _cursor) {
    final MeasurementEntity _item = new MeasurementEntity();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setOrderId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "orderId")));
    _item.setGId(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gId")));
    _item.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setWallType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "wallType")));
    _item.setComment(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "comment")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "comment")));
    _item.setSimpleLength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "simpleLength")));
    _item.setSimpleWidth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "simpleWidth")));
    _item.setArea(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "area")));
    _item.setPerimeter(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter")));
    _item.setCustomArea(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customArea")));
    _item.setCustomPerimeter(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customPerimeter")));
    _item.setShapes(linesFromJson(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "shapes")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "shapes"))));
    _item.setDiagonals(linesFromJson(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals"))));
    _item.setAdjustingScaleAlongFirstLength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "adjustingScaleAlongFirstLength")) != 0);
    _item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySizeModeSupported")) != 0);
    _item.setAutoBuildingByTriangles(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoBuildingByTriangles")) != 0);
    _item.setAutoAdjustmentOfDrawingBySize(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySize")) != 0);
    _item.setCalcAreaByPolygon(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "calcAreaByPolygon")) != 0);
    _item.setFindDiagonalsAutomatically(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "findDiagonalsAutomatically")) != 0);
    _item.setAutoCalcLineLength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "autoCalcLineLength")) != 0);
    _item.setScaleRatio(_cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRatio")));
    return _item;
  }

  private long insertOne(final MeasurementEntity entity) {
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

  private void insertList(final List<MeasurementEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private int updateSome(final MeasurementEntity... entities) {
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
  public LiveData<List<MeasurementItem>> loadAll() {
    return liveList(ITEM_TABLES, RoomSQLiteQuery.acquire(ITEM_SELECT, 0), MeasurementDao_Impl::readItem);
  }

  @Override
  public LiveData<List<MeasurementItem>> loadAll(final int objectId) {
    return liveList(ITEM_TABLES, byId(ITEM_SELECT + " WHERE m.orderId = ?", objectId), MeasurementDao_Impl::readItem);
  }

  @Override
  public LiveData<MeasurementItem> loadMeasurementItem(final int id) {
    return liveItem(ITEM_TABLES, byId(ITEM_SELECT + " WHERE m.id = ?", id), MeasurementDao_Impl::readItem);
  }

  @Override
  public List<MeasurementItem> loadAllSync(final int objectId) {
    return queryList(byId(ITEM_SELECT + " WHERE m.orderId = ?", objectId), MeasurementDao_Impl::readItem);
  }

  @Override
  public LiveData<List<MeasurementEntity>> loadMeasurements(final int objectId) {
    return liveList(new String[] {"measurements"}, byId("SELECT * FROM measurements WHERE orderId = ?", objectId), MeasurementDao_Impl::read);
  }

  @Override
  public List<MeasurementEntity> loadMeasurementsSync(final int objectId) {
    return queryList(byId("SELECT * FROM measurements WHERE orderId = ?", objectId), MeasurementDao_Impl::read);
  }

  @Override
  public LiveData<MeasurementEntity> loadMeasurement(final int id) {
    return liveItem(new String[] {"measurements"}, byId("SELECT * FROM measurements WHERE id = ?", id), MeasurementDao_Impl::read);
  }

  @Override
  public MeasurementEntity loadMeasurementSync(final int id) {
    final List<MeasurementEntity> _list = queryList(byId("SELECT * FROM measurements WHERE id = ?", id), MeasurementDao_Impl::read);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public void insertAll(final List<MeasurementEntity> measurements) {
    insertList(measurements);
  }

  @Override
  public long insertMeasurement(final MeasurementEntity measurement) {
    return insertOne(measurement);
  }

  @Override
  public void update(final MeasurementEntity measurement) {
    updateSome(measurement);
  }

  @Override
  public void delete(final int id) {
    deleteById(id);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
