package net.pelrelin.vp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao_Impl;
import net.pelrelin.vp.db.dao.CustomerDao;
import net.pelrelin.vp.db.dao.CustomerDao_Impl;
import net.pelrelin.vp.db.dao.EstimateDao;
import net.pelrelin.vp.db.dao.EstimateDao_Impl;
import net.pelrelin.vp.db.dao.MeasurementDao;
import net.pelrelin.vp.db.dao.MeasurementDao_Impl;
import net.pelrelin.vp.db.dao.OrderDao;
import net.pelrelin.vp.db.dao.OrderDao_Impl;
import net.pelrelin.vp.db.dao.PriceDao;
import net.pelrelin.vp.db.dao.PriceDao_Impl;

/**
 * Room implementation of AppDatabase for schema version 6 (the last of its migrations), written
 * the way Room generates it, like CacheDatabase_Impl: the tables' text, the validation and the
 * identity hash describe the same schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile OrderDao _orderDao;
  private volatile MeasurementDao _measurementDao;
  private volatile CustomerDao _customerDao;
  private volatile PriceDao _priceDao;
  private volatile EstimateDao _estimateDao;
  private volatile PragmaDao _pragmaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `fullName` TEXT, `number` TEXT, `mail` TEXT, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `entrance` TEXT, `storey` TEXT, `doorphoneCode` TEXT, `comment` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `description` TEXT, `status` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `entrance` TEXT, `doorphoneCode` TEXT, `storey` TEXT, `installationDate` INTEGER, `measurementDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `gId` TEXT, `name` TEXT, `wallType` INTEGER NOT NULL, `comment` TEXT, `simpleLength` INTEGER NOT NULL, `simpleWidth` INTEGER NOT NULL, `area` INTEGER NOT NULL, `perimeter` INTEGER NOT NULL, `customArea` INTEGER NOT NULL, `customPerimeter` INTEGER NOT NULL, `shapes` TEXT, `diagonals` TEXT, `adjustingScaleAlongFirstLength` INTEGER NOT NULL, `autoAdjustmentOfDrawingBySizeModeSupported` INTEGER NOT NULL, `autoBuildingByTriangles` INTEGER NOT NULL, `autoAdjustmentOfDrawingBySize` INTEGER NOT NULL, `calcAreaByPolygon` INTEGER NOT NULL, `findDiagonalsAutomatically` INTEGER NOT NULL, `autoCalcLineLength` INTEGER NOT NULL, `scaleRatio` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `price` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `unit` INTEGER NOT NULL, `calculation` INTEGER NOT NULL, `value` REAL NOT NULL, `firstCost` REAL NOT NULL, `autoFill` INTEGER NOT NULL, `groupId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `estimate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `measurementId` INTEGER NOT NULL, `name` TEXT, `unit` INTEGER NOT NULL, `calculation` INTEGER NOT NULL, `count` REAL NOT NULL, `value` REAL NOT NULL, `firstCost` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9dfc539cca20bef40c73959d79843664')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `measurements`");
        db.execSQL("DROP TABLE IF EXISTS `price`");
        db.execSQL("DROP TABLE IF EXISTS `estimate`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result;
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(14);
        _columnsCustomers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("gId", new TableInfo.Column("gId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("house", new TableInfo.Column("house", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("storey", new TableInfo.Column("storey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("doorphoneCode", new TableInfo.Column("doorphoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("customers", _columnsCustomers, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "net.pelrelin.vp.db.entity.CustomerEntity");
        if (!result.isValid) {
          return result;
        }
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(15);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("gId", new TableInfo.Column("gId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("house", new TableInfo.Column("house", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("doorphoneCode", new TableInfo.Column("doorphoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("storey", new TableInfo.Column("storey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("installationDate", new TableInfo.Column("installationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("measurementDate", new TableInfo.Column("measurementDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("orders", _columnsOrders, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "net.pelrelin.vp.db.entity.OrderEntity");
        if (!result.isValid) {
          return result;
        }
        final HashMap<String, TableInfo.Column> _columnsMeasurements = new HashMap<String, TableInfo.Column>(22);
        _columnsMeasurements.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("gId", new TableInfo.Column("gId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("wallType", new TableInfo.Column("wallType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("simpleLength", new TableInfo.Column("simpleLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("simpleWidth", new TableInfo.Column("simpleWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("area", new TableInfo.Column("area", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("perimeter", new TableInfo.Column("perimeter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("customArea", new TableInfo.Column("customArea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("customPerimeter", new TableInfo.Column("customPerimeter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("shapes", new TableInfo.Column("shapes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("diagonals", new TableInfo.Column("diagonals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("adjustingScaleAlongFirstLength", new TableInfo.Column("adjustingScaleAlongFirstLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("autoAdjustmentOfDrawingBySizeModeSupported", new TableInfo.Column("autoAdjustmentOfDrawingBySizeModeSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("autoBuildingByTriangles", new TableInfo.Column("autoBuildingByTriangles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("autoAdjustmentOfDrawingBySize", new TableInfo.Column("autoAdjustmentOfDrawingBySize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("calcAreaByPolygon", new TableInfo.Column("calcAreaByPolygon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("findDiagonalsAutomatically", new TableInfo.Column("findDiagonalsAutomatically", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("autoCalcLineLength", new TableInfo.Column("autoCalcLineLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurements.put("scaleRatio", new TableInfo.Column("scaleRatio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("measurements", _columnsMeasurements, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "net.pelrelin.vp.db.entity.MeasurementEntity");
        if (!result.isValid) {
          return result;
        }
        final HashMap<String, TableInfo.Column> _columnsPrice = new HashMap<String, TableInfo.Column>(9);
        _columnsPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("gId", new TableInfo.Column("gId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("calculation", new TableInfo.Column("calculation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("firstCost", new TableInfo.Column("firstCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("autoFill", new TableInfo.Column("autoFill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("price", _columnsPrice, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "net.pelrelin.vp.db.entity.PriceEntity");
        if (!result.isValid) {
          return result;
        }
        final HashMap<String, TableInfo.Column> _columnsEstimate = new HashMap<String, TableInfo.Column>(9);
        _columnsEstimate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("gId", new TableInfo.Column("gId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("measurementId", new TableInfo.Column("measurementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("calculation", new TableInfo.Column("calculation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("count", new TableInfo.Column("count", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("firstCost", new TableInfo.Column("firstCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("estimate", _columnsEstimate, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)), "net.pelrelin.vp.db.entity.EstimateEntity");
        if (!result.isValid) {
          return result;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      /** Compares the expected table with the one in the file; the message lists both. */
      private RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected, String entity) {
        final TableInfo existing = TableInfo.read(db, expected.name);
        if (!expected.equals(existing)) {
          return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + entity + ").\n"
                  + " Expected:\n" + expected + "\n"
                  + " Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9dfc539cca20bef40c73959d79843664", "57561fd571f609cfe9b698599b15b00e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customers", "orders", "measurements", "price", "estimate");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `measurements`");
      _db.execSQL("DELETE FROM `price`");
      _db.execSQL("DELETE FROM `estimate`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeasurementDao.class, MeasurementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceDao.class, PriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstimateDao.class, EstimateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PragmaDao.class, PragmaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao == null) {
      synchronized (this) {
        if (_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
      }
    }
    return _orderDao;
  }

  @Override
  public MeasurementDao measurementDao() {
    if (_measurementDao == null) {
      synchronized (this) {
        if (_measurementDao == null) {
          _measurementDao = new MeasurementDao_Impl(this);
        }
      }
    }
    return _measurementDao;
  }

  @Override
  public CustomerDao customerDao() {
    if (_customerDao == null) {
      synchronized (this) {
        if (_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
      }
    }
    return _customerDao;
  }

  @Override
  public PriceDao priceDao() {
    if (_priceDao == null) {
      synchronized (this) {
        if (_priceDao == null) {
          _priceDao = new PriceDao_Impl(this);
        }
      }
    }
    return _priceDao;
  }

  @Override
  public EstimateDao estimateDao() {
    if (_estimateDao == null) {
      synchronized (this) {
        if (_estimateDao == null) {
          _estimateDao = new EstimateDao_Impl(this);
        }
      }
    }
    return _estimateDao;
  }

  @Override
  public PragmaDao pragmaDao() {
    if (_pragmaDao == null) {
      synchronized (this) {
        if (_pragmaDao == null) {
          _pragmaDao = new PragmaDao_Impl(this);
        }
      }
    }
    return _pragmaDao;
  }
}
