/*
 * Room's concrete form of CacheDatabase for a version-1 schema with one table, profiles.
 * createOpenHelper supplies the SQL that creates and drops that table, checks that table's real
 * shape against the expected one, and passes Room's open events on to registered callbacks. The
 * identity hash stored in room_master_table is how Room tells whether the file matches this
 * schema. clearAllTables empties the table, and profilesDao lazily creates one DAO that every
 * caller shares.
 */
package net.pelrelin.vp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.pelrelin.vp.db.dao.cache.ProfilesDao;
import net.pelrelin.vp.db.dao.cache.ProfilesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  private volatile ProfilesDao _profilesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version Room compares with the file's stored version to choose between
    // creating, migrating or opening as is.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column names, types and not-null flags here must match the expectations in
        // onValidateSchema exactly, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uId` TEXT NOT NULL, `typeProfile` INTEGER NOT NULL, `name` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT NOT NULL, `number` TEXT NOT NULL, `mail` TEXT NOT NULL, `city` TEXT NOT NULL, `street` TEXT NOT NULL, `house` TEXT NOT NULL, `room` TEXT NOT NULL, `level` TEXT NOT NULL, `comment` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsBody` TEXT NOT NULL, `fullAddress` TEXT NOT NULL, `createdDate` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single master row Room reads back. The hash stored here must equal the
        // first hash passed to RoomOpenHelper below, or Room treats the file as a different
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90bf37a926a9ae539801fb7505b9e5a9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Called for destructive migrations; after dropping the table it tells each registered
        // callback.
        db.execSQL("DROP TABLE IF EXISTS `profiles`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The registered callbacks include the one CacheDatabase adds, so this is where its
        // readiness task gets scheduled.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker and callbacks run so they work against
        // the opened database.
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
        // Removes Room's FTS sync triggers before any migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes a name, type, not-null flag, primary-key position, default value and
        // origin. Only id has position 1, which marks it as the primary key; the other 17 columns
        // use 0.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(18);
        _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfiles.put("uId", new TableInfo.Column("uId", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("typeProfile", new TableInfo.Column("typeProfile", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("mail", new TableInfo.Column("mail", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("house", new TableInfo.Column("house", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("room", new TableInfo.Column("room", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("adsTitle", new TableInfo.Column("adsTitle", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("adsBody", new TableInfo.Column("adsBody", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("fullAddress", new TableInfo.Column("fullAddress", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        // Reads the table as it really exists on disk. A mismatch returns a failure that carries
        // both descriptions, and RoomOpenHelper raises it as an error when the database is opened.
        final TableInfo _existingProfiles = TableInfo.read(db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(net.pelrelin.vp.db.entity.cache.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90bf37a926a9ae539801fb7505b9e5a9", "06860145f9c118279717344ef5290901");
    // The file name comes from the configuration, and the configured factory creates the actual
    // SQLite helper around Room's open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only profiles is tracked, so observers are told about writes to that table; there are no
    // shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profiles");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, so it is rejected on the main thread. The finally block runs a full WAL
    // checkpoint even if the delete failed, then runs VACUUM only when no outer transaction is
    // open, because SQLite cannot vacuum inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profiles`");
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
    // Lists the type converters ProfilesDao_Impl needs, keyed by that DAO's interface.
    _typeConvertersMap.put(ProfilesDao.class, ProfilesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this schema has no auto-migrations, so no specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list: no auto-migrations exist for version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProfilesDao profilesDao() {
    // The volatile read skips the lock once the DAO exists; the second check inside the lock
    // ensures only one ProfilesDao_Impl is made per database instance.
    if (_profilesDao != null) {
      return _profilesDao;
    } else {
      synchronized(this) {
        if(_profilesDao == null) {
          _profilesDao = new ProfilesDao_Impl(this);
        }
        return _profilesDao;
      }
    }
  }
}
