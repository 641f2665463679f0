/*
 * Implements NoteDao2 with Room over the notes table, mapping each CategoryModel to six columns.
 * The constructor builds the write adapters and a shared delete statement once, and every
 * operation then reuses them. insert runs as a suspending call through CoroutinesRoom, while
 * updateAll and delete run on the calling thread, each inside its own transaction. The two reads
 * return LiveData that reruns the query whenever the InvalidationTracker reports a change to
 * notes. DateConverter turns the dates into Long values for storage and back into dates when rows
 * are read.
 */
package app.notes2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import models.CategoryModel;

import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter;

import kotlin.coroutines.Continuation;

public final class NoteDaoImpl implements NoteDao2 {
  /**
   * Used by every adapter, statement and query, and the source of every transaction begun here.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CategoryModel> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CategoryModel> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<CategoryModel> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public NoteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CategoryModel>(database) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a model whose id is 0 is inserted without an
        // explicit id, while any other id is written as given. OR ABORT makes a conflicting row
        // fail the statement.
        return "INSERT OR ABORT INTO `notes` (`id`,`gId`,`text`,`publicationDate`,`linkPhoto`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        // Parameters are 1-based and must follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL instead of being passed to bindString.
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        // The date is converted first, and a null result is bound as NULL.
        final Long _tmp = DateConverter.toTimestamp(value.getPublicationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLinkPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkPhoto());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CategoryModel>(database) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the model's other fields play no part in a delete.
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryModel>(database) {
      @Override
      protected String createQuery() {
        // All six columns are rewritten, id included; the seventh parameter selects the row by its
        // current id.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`gId` = ?,`text` = ?,`publicationDate` = ?,`linkPhoto` = ?,`createdDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getPublicationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLinkPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkPhoto());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Same value as parameter 1, so the row is matched and keeps its id.
        stmt.bindLong(7, value.getId());
      }
    };
    // One compiled statement reused by every delete call; each use is bracketed by acquire and
    // release.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notes WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CategoryModel model,
      final Continuation<? super Long> $completion) {
    // The second argument marks the work as transactional; the callable's result, the row id from
    // insertAndReturnId, is delivered through $completion.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        database.beginTransaction();
        try {
          Long _result = insertionAdapter.insertAndReturnId(model);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<CategoryModel> getNoteById(final int id) {
    final String _sql = "select * from notes where id = ?";
    // Acquires a pooled query with one argument slot and binds the id at once; every rerun of the
    // LiveData uses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs on each change to the notes table; false means it is not wrapped in a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<CategoryModel>() {
      @Override
      public CategoryModel call() throws Exception {
        final Cursor _cursor = j4.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = j4.a_2.e(_cursor, "id");
          final int _cursorIndexOfGId = j4.a_2.e(_cursor, "gId");
          final int _cursorIndexOfText = j4.a_2.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = j4.a_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPhoto = j4.a_2.e(_cursor, "linkPhoto");
          final int _cursorIndexOfCreatedDate = j4.a_2.e(_cursor, "createdDate");
          final CategoryModel _result;
          // Only the first row is used; if there is none the result is null, so observers receive
          // null for an id that is not present.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read directly as an int, with no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGId;
            // Each nullable column is checked with isNull before it is read, so a NULL stays null
            // instead of becoming an empty or zero value.
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Date _tmpPublicationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            // A null Long goes to DateConverter.toDate unchanged.
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPhoto;
            if (_cursor.isNull(_cursorIndexOfLinkPhoto)) {
              _tmpLinkPhoto = null;
            } else {
              _tmpLinkPhoto = _cursor.getString(_cursorIndexOfLinkPhoto);
            }
            final Date _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            _result = new CategoryModel(_tmpId,_tmpGId,_tmpText,_tmpPublicationDate,_tmpLinkPhoto,_tmpCreatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a failure while mapping still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is shared by every rerun, so it can only go back to the pool once the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public int updateAll(final CategoryModel... toArray) {
    // Room checks here that the call is not made from inside a coroutine-based transaction,
    // because this method blocks the calling thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed across all models; for three models of which two
      // ids exist, the total is 2. An empty array gives 0.
      _total +=updateAdapter.handleMultiple(toArray);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(final int id) {
    database.assertNotSuspendingTransaction();
    // Taken from the shared statement and released in the outer finally, even when execution
    // throws, so later deletes can reuse it.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        // The number of rows removed, which is 0 when no row has this id.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryModel>> getAll() {
    // Newest createdDate comes first; in SQLite, NULL sorts lowest, so rows without a createdDate
    // come last.
    final String _sql = "SELECT * FROM notes ORDER BY createdDate DESC";
    // The query has no arguments, so it gets zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<CategoryModel>>() {
      @Override
      public List<CategoryModel> call() throws Exception {
        final Cursor _cursor = j4.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = j4.a_2.e(_cursor, "id");
          final int _cursorIndexOfGId = j4.a_2.e(_cursor, "gId");
          final int _cursorIndexOfText = j4.a_2.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = j4.a_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPhoto = j4.a_2.e(_cursor, "linkPhoto");
          final int _cursorIndexOfCreatedDate = j4.a_2.e(_cursor, "createdDate");
          // Capacity is set from the row count, so the list does not grow while it is filled.
          final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop.
          while(_cursor.moveToNext()) {
            final CategoryModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Date _tmpPublicationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPhoto;
            if (_cursor.isNull(_cursorIndexOfLinkPhoto)) {
              _tmpLinkPhoto = null;
            } else {
              _tmpLinkPhoto = _cursor.getString(_cursorIndexOfLinkPhoto);
            }
            final Date _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            _item = new CategoryModel(_tmpId,_tmpGId,_tmpText,_tmpPublicationDate,_tmpLinkPhoto,_tmpCreatedDate);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the LiveData callable is collected, because every
        // rerun uses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are declared as required at this level.
    return Collections.emptyList();
  }
}
