package net.pelrelin.vp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l4.j_2;
import l4.k_2;

import net.pelrelin.vp.db.dao.cache.ProfilesDao;
import net.pelrelin.vp.db.dao.cache.ProfilesDao_Impl;

/**
 * Room implementation of CacheDatabase for schema version 1. The table text, the validation map
 * and the identity hash have to describe the same schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  private volatile ProfilesDao _profilesDao;

  @Override
  protected k_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here must match the stored user_version. Without a migration, a mismatch
    // fails the open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(j_2 db) {
        db.s("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uId` TEXT NOT NULL, `typeProfile` INTEGER NOT NULL, `name` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT NOT NULL, `number` TEXT NOT NULL, `mail` TEXT NOT NULL, `city` TEXT NOT NULL, `street` TEXT NOT NULL, `house` TEXT NOT NULL, `room` TEXT NOT NULL, `level` TEXT NOT NULL, `comment` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsBody` TEXT NOT NULL, `fullAddress` TEXT NOT NULL, `createdDate` INTEGER NOT NULL)");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that Room compares when the file is opened. A file with a
        // different hash is rejected.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90bf37a926a9ae539801fb7505b9e5a9')");
      }

      @Override
      public void dropAllTables(j_2 db) {
        db.s("DROP TABLE IF EXISTS `profiles`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(j_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(j_2 db) {
        // The open handle and the invalidation tracker are set up before user onOpen callbacks
        // run, so those callbacks can already query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(j_2 db) {
        j4.b_2.b(db);
      }

      @Override
      public void onPostMigrate(j_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(j_2 db) {
        // Expected columns of the profiles table. The 1 on id marks it as the primary key position
        // and the last argument of 1 marks the columns as created from table info. Any difference,
        // including a nullability change, fails validation.
        final HashMap<String, j4.f_2.a_2> _columnsProfiles = new HashMap<String, j4.f_2.a_2>(18);
        _columnsProfiles.put("id", new j4.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsProfiles.put("uId", new j4.f_2.a_2("uId", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("typeProfile", new j4.f_2.a_2("typeProfile", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("name", new j4.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("fullName", new j4.f_2.a_2("fullName", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("company", new j4.f_2.a_2("company", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("number", new j4.f_2.a_2("number", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("mail", new j4.f_2.a_2("mail", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("city", new j4.f_2.a_2("city", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("street", new j4.f_2.a_2("street", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("house", new j4.f_2.a_2("house", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("room", new j4.f_2.a_2("room", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("level", new j4.f_2.a_2("level", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("comment", new j4.f_2.a_2("comment", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("adsTitle", new j4.f_2.a_2("adsTitle", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("adsBody", new j4.f_2.a_2("adsBody", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("fullAddress", new j4.f_2.a_2("fullAddress", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("createdDate", new j4.f_2.a_2("createdDate", "INTEGER", true, 0, null, 1));
        final HashSet<j4.f_2.c_2> _foreignKeysProfiles = new HashSet<j4.f_2.c_2>(0);
        final HashSet<j4.f_2.e_2> _indicesProfiles = new HashSet<j4.f_2.e_2>(0);
        final j4.f_2 _infoProfiles = new j4.f_2("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        // Reads the actual table definition from the file and compares it with the expected one.
        // On a mismatch, the message lists both.
        final j4.f_2 _existingProfiles = j4.f_2.a(db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(net.pelrelin.vp.db.entity.cache.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90bf37a926a9ae539801fb7505b9e5a9", "06860145f9c118279717344ef5290901");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.context).c(configuration.name).b(_openCallback).a();
    final k_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // profiles is the only table observed for change notifications, so LiveData and Flow queries
    // invalidate on writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profiles");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, because it deletes rows and may VACUUM.
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().G0();
    try {
      super.beginTransaction();
      _db.s("DELETE FROM `profiles`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends. VACUUM cannot run inside a
      // transaction, so it is skipped when an outer transaction is still open.
      _db.I0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.U0()) {
        _db.s("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfilesDao.class, ProfilesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<i4.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<i4.a_2> _autoMigrations = new ArrayList<i4.a_2>();
    return _autoMigrations;
  }

  @Override
  public ProfilesDao profilesDao() {
    // The DAO is created lazily. The volatile field plus the lock ensure only one ProfilesDao_Impl
    // is ever published.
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
