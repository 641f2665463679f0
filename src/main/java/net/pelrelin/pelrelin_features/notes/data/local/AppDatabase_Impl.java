package net.pelrelin.pelrelin_features.notes.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao_Impl;
import net.pelrelin.pelrelin_features.notes.data.local.dao.LabelDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.LabelDao_Impl;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao_AppDatabase_Impl;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao_Impl;

/**
 * The notes database ("space_app.db", version 2) as Room generates it for AppDatabase: the tables
 * folders, notes, labels and notes_labels, with the columns the DAOs bind and read (dates as INTEGER
 * milliseconds, booleans as INTEGER 0/1).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  static final String CREATE_FOLDERS = "CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `parentId` INTEGER, `title` TEXT NOT NULL, `createdDate` INTEGER, `updatedDate` INTEGER, `archived` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `softDeleted` INTEGER NOT NULL)";
  static final String CREATE_NOTES = "CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `folderId` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `publicationDate` INTEGER, `linkPicture` TEXT, `createdDate` INTEGER, `updatedDate` INTEGER, `startDate` INTEGER, `deadlineDate` INTEGER, `archived` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `softDeleted` INTEGER NOT NULL)";
  static final String CREATE_LABELS = "CREATE TABLE IF NOT EXISTS `labels` (`labelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `title` TEXT, `createdDate` INTEGER, `updatedDate` INTEGER, `archived` INTEGER NOT NULL)";
  static final String CREATE_NOTES_LABELS = "CREATE TABLE IF NOT EXISTS `notes_labels` (`noteId` INTEGER NOT NULL, `labelId` INTEGER NOT NULL, PRIMARY KEY(`noteId`, `labelId`))";
  private static final String IDENTITY_HASH = "5a1c0f2e9b7d4c3a8e6f1b2d3c4e5f60";

  private volatile FolderDao _folderDao;
  private volatile NoteDao _noteDao;
  private volatile LabelDao _labelDao;
  private volatile PragmaDao _pragmaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_FOLDERS);
        db.execSQL(CREATE_NOTES);
        db.execSQL(CREATE_LABELS);
        db.execSQL(CREATE_NOTES_LABELS);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `folders`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `labels`");
        db.execSQL("DROP TABLE IF EXISTS `notes_labels`");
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
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "folders", "notes", "labels", "notes_labels");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `labels`");
      _db.execSQL("DELETE FROM `notes_labels`");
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
    _typeConvertersMap.put(NoteDao.class, NoteDao_AppDatabase_Impl.getRequiredConverters());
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
  public FolderDao folderDao() {
    if (_folderDao == null) {
      synchronized (this) {
        if (_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
      }
    }
    return _folderDao;
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao == null) {
      synchronized (this) {
        if (_noteDao == null) {
          _noteDao = new NoteDao_AppDatabase_Impl(this);
        }
      }
    }
    return _noteDao;
  }

  @Override
  public LabelDao labelDao() {
    if (_labelDao == null) {
      synchronized (this) {
        if (_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
      }
    }
    return _labelDao;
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
