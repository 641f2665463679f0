/*
 * Stores and reads rows of the estimate table as EstimateEntity objects through a RoomDatabase.
 * The constructor builds three reusable statements (an insert-or-replace, an update keyed by id
 * and a delete by id), and each write method runs one of them inside its own transaction, which is
 * committed only if the statement completes without throwing. Read methods bind their arguments
 * into a pooled RoomSQLiteQuery and map every cursor row to a new EstimateEntity by column name.
 * The LiveData readers hand that query to the invalidation tracker, which re-runs it whenever the
 * estimate table changes; the Sync readers run it once on the calling thread and release it
 * straight away.
 */
package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelrelin.vp.db.entity.EstimateEntity;

/**
 * Implements EstimateDao against a single RoomDatabase. All statements and queries here target the
 * estimate table and its nine columns, in the same order.
 */
public final class EstimateDao_Impl implements EstimateDao {
  /**
   * Database that every method opens transactions on and queries through; the LiveData readers
   * also take its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertEstimate and insertAll.
   */
  private final EntityInsertionAdapter<EstimateEntity> __insertionAdapterOfEstimateEntity;

  /**
   * Builds and binds the UPDATE statement; handle and handleMultiple return how many rows it
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter<EstimateEntity> __updateAdapterOfEstimateEntity;

  /**
   * One DELETE statement shared by every delete call; it must be acquired before binding and
   * released afterwards so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only prepares the statement objects; nothing is executed against the database until a DAO
   * method is called.
   */
  public EstimateDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfEstimateEntity = new EntityInsertionAdapter<EstimateEntity>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit id instead of being written to row 0. OR REPLACE means a row that
        // collides on a key is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `estimate` (`id`,`gId`,`measurementId`,`name`,`unit`,`calculation`,`count`,`value`,`firstCost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final EstimateEntity value) {
        // Binding positions 1 to 9 must follow the column order in the INSERT text above; if one
        // is shifted, values land in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // gId and name are the only values checked for null, so they are the only columns that can
        // be stored as NULL from here.
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        stmt.bindLong(3, value.getMeasurementId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getUnit());
        stmt.bindLong(6, value.getCalculation());
        // count, value and firstCost are bound as doubles and read back with getDouble.
        stmt.bindDouble(7, value.getCount());
        stmt.bindDouble(8, value.getValue());
        stmt.bindDouble(9, value.getFirstCost());
      }
    };
    this.__updateAdapterOfEstimateEntity = new EntityDeletionOrUpdateAdapter<EstimateEntity>(db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten from the entity, and the row is found by the tenth parameter;
        // OR ABORT makes a constraint conflict fail the statement instead of replacing a row.
        return "UPDATE OR ABORT `estimate` SET `id` = ?,`gId` = ?,`measurementId` = ?,`name` = ?,`unit` = ?,`calculation` = ?,`count` = ?,`value` = ?,`firstCost` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final EstimateEntity value) {
        // Positions 1 to 9 repeat the insert binding so that the SET list matches the column
        // order.
        stmt.bindLong(1, value.getId());
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        stmt.bindLong(3, value.getMeasurementId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getUnit());
        stmt.bindLong(6, value.getCalculation());
        stmt.bindDouble(7, value.getCount());
        stmt.bindDouble(8, value.getValue());
        stmt.bindDouble(9, value.getFirstCost());
        // Position 10 is the WHERE id; it comes from the same getter as position 1, so an update
        // never moves a row to another id. An entity whose id is not in the table changes 0 rows.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Deletes by primary key; an id that is not present deletes nothing and raises no error.
        final String _query = "DELETE FROM estimate WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the inserted or replaced row.
   */
  @Override
  public long insertEstimate(final EstimateEntity estimate) {
    // Checks that no suspending transaction is active before starting this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEstimateEntity.insertAndReturnId(estimate);
      // Marks the transaction to commit; if the insert throws, this line is skipped and
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so if any row fails, none of the rows are kept.
   */
  @Override
  public void insertAll(final List<EstimateEntity> estimates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEstimateEntity.insert(estimates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's id exists, otherwise 0.
   */
  @Override
  public int update(final EstimateEntity estimate) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEstimateEntity.handle(estimate);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of changed rows across the list; for example, three entities of which one has
   * an id not in the table give 2.
   */
  @Override
  public int updateAll(final List<EstimateEntity> estimates) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity inside this single transaction, so a throw
      // on any entity rolls all of them back.
      _total += __updateAdapterOfEstimateEntity.handleMultiple(estimates);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared DELETE statement, binds the id, runs it in a transaction and always hands
   * the statement back in the outer finally.
   */
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is ignored, so the caller cannot tell whether the id existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement even when the delete or the
      // transaction throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding every estimate whose measurementId equals the argument; the list is
   * re-queried each time the estimate table is invalidated.
   */
  @Override
  public LiveData<List<EstimateEntity>> loadEstimate(final int measurement) {
    final String _sql = "SELECT * FROM estimate where measurementId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, measurement);
    // The table name list tells the tracker which changes trigger a re-run; false means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"estimate"}, false, new Callable<List<EstimateEntity>>() {
      @Override
      public List<EstimateEntity> call() throws Exception {
        // Runs the bound query; this closure keeps _statement and reuses it on every re-run, so it
        // must not be released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalc = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          // Sized from the row count; an empty result gives an empty list, not null.
          final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimateEntity _item;
            _item = new EstimateEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpGId;
            // Text columns are checked for NULL so that they stay null on the entity; numeric
            // columns are read directly without this check.
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _item.setGId(_tmpGId);
            final int _tmpMeasurementId;
            _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
            _item.setMeasurementId(_tmpMeasurementId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _item.setUnit(_tmpUnit);
            final int _tmpCalc;
            _tmpCalc = _cursor.getInt(_cursorIndexOfCalc);
            _item.setCalculation(_tmpCalc);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final double _tmpFirstCost;
            _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
            _item.setFirstCost(_tmpFirstCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays bound for as long as the callable can re-run, so it is given back
      // only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of the estimate with the given id, or null when no such row exists; like
   * loadEstimate, it re-runs on every estimate table change.
   */
  @Override
  public LiveData<EstimateEntity> loadItem(final int id) {
    final String _sql = "select * from estimate where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"estimate"}, false, new Callable<EstimateEntity>() {
      @Override
      public EstimateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalc = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final EstimateEntity _result;
          // Only the first row is mapped; a query with no rows, for example after the row is
          // deleted, emits null.
          if (_cursor.moveToFirst()) {
            _result = new EstimateEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _result.setGId(_tmpGId);
            final int _tmpMeasurementId;
            _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
            _result.setMeasurementId(_tmpMeasurementId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _result.setUnit(_tmpUnit);
            final int _tmpCalc;
            _tmpCalc = _cursor.getInt(_cursorIndexOfCalc);
            _result.setCalculation(_tmpCalc);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final double _tmpFirstCost;
            _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
            _result.setFirstCost(_tmpFirstCost);
          } else {
            _result = null;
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

  /**
   * Builds an IN query with one placeholder per list element, so the SQL text depends on the list
   * size.
   */
  @Override
  public LiveData<List<EstimateEntity>> loadEstimates(final List<Integer> measurementIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM estimate where measurementId in (");
    // A null list still gets one placeholder, which is bound to NULL below; since measurementId IN
    // (NULL) matches no row, the result is empty.
    final int _inputSize = measurementIds == null ? 1 : measurementIds.size();
    // An empty list adds no placeholders, giving "in ()", which SQLite evaluates to no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, [4, 7, 9] produces "... in (?,?,?)" with argCount 3, bound in order to 4, 7 and
    // 9.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (measurementIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : measurementIds) {
        // A null element is bound as NULL and matches nothing, but it still takes its position.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        // The index advances for every element, nulls included, so that each value stays at the
        // placeholder built for it.
        _argIndex++;
      }
    }
    // The tracker keeps this statement bound with the list values as they were when this method
    // was called; changing the list later does not change the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"estimate"}, false, new Callable<List<EstimateEntity>>() {
      @Override
      public List<EstimateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalc = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EstimateEntity _item_1;
            _item_1 = new EstimateEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _item_1.setGId(_tmpGId);
            final int _tmpMeasurementId;
            _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
            _item_1.setMeasurementId(_tmpMeasurementId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _item_1.setUnit(_tmpUnit);
            final int _tmpCalc;
            _tmpCalc = _cursor.getInt(_cursorIndexOfCalc);
            _item_1.setCalculation(_tmpCalc);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            _item_1.setCount(_tmpCount);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
            final double _tmpFirstCost;
            _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
            _item_1.setFirstCost(_tmpFirstCost);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as in loadEstimate: the statement is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }

  /**
   * Same IN query as loadEstimates, but it runs once on the calling thread and returns a plain
   * list, so it must not be called where blocking the thread is not allowed.
   */
  @Override
  public List<EstimateEntity> loadEstimatesSync(final List<Integer> measurement) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM estimate where measurementId in (");
    // The rules for a null or empty list are the same as in loadEstimates: a null list binds one
    // NULL and an empty list gives "in ()", and both return an empty list.
    final int _inputSize = measurement == null ? 1 : measurement.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (measurement == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : measurement) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // This check comes after the arguments are bound and before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalc = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EstimateEntity _item_1;
        _item_1 = new EstimateEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        _item_1.setGId(_tmpGId);
        final int _tmpMeasurementId;
        _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
        _item_1.setMeasurementId(_tmpMeasurementId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _item_1.setUnit(_tmpUnit);
        final int _tmpCalc;
        _tmpCalc = _cursor.getInt(_cursorIndexOfCalc);
        _item_1.setCalculation(_tmpCalc);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _item_1.setCount(_tmpCount);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item_1.setValue(_tmpValue);
        final double _tmpFirstCost;
        _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
        _item_1.setFirstCost(_tmpFirstCost);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the statement goes back to
      // a shared pool.
      _cursor.close();
      // The Sync readers release the query as soon as they have read it, unlike the LiveData
      // readers, which hold it for later re-runs.
      _statement.release();
    }
  }

  /**
   * Returns the estimates that match both measurementId and calculation, read once on the calling
   * thread.
   */
  @Override
  public List<EstimateEntity> loadEstimatesSync(final int measurement, final int calc) {
    final String _sql = "SELECT * FROM estimate where measurementId = ? and calculation = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, measurement);
    // The positions follow the order of the ? marks in the SQL: measurement first, then calc.
    _argIndex = 2;
    _statement.bindLong(_argIndex, calc);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalc = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      // No matching rows yield an empty list.
      final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EstimateEntity _item;
        _item = new EstimateEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        _item.setGId(_tmpGId);
        final int _tmpMeasurementId;
        _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
        _item.setMeasurementId(_tmpMeasurementId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final int _tmpCalc;
        _tmpCalc = _cursor.getInt(_cursorIndexOfCalc);
        _item.setCalculation(_tmpCalc);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpFirstCost;
        _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
        _item.setFirstCost(_tmpFirstCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one estimate by id on the calling thread and returns null when no row matches.
   */
  @Override
  public EstimateEntity loadItemSync(final int id) {
    final String _sql = "select * from estimate where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalc = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final EstimateEntity _result;
      // moveToFirst is false on an empty cursor, which is the null case.
      if (_cursor.moveToFirst()) {
        _result = new EstimateEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        _result.setGId(_tmpGId);
        final int _tmpMeasurementId;
        _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
        _result.setMeasurementId(_tmpMeasurementId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final int _tmpCalc;
        _tmpCalc = _cursor.getInt(_cursorIndexOfCalc);
        _result.setCalculation(_tmpCalc);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final double _tmpFirstCost;
        _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
        _result.setFirstCost(_tmpFirstCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is mapped with plain getInt, getDouble or getString
   * calls and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
