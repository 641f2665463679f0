/*
 * Moves NoteEntity objects between Java and the notes table, using one RoomDatabase held for the
 * object's lifetime. The constructor builds four reusable write statements: an insert, a delete by
 * entity key, a full-row update and a delete by raw noteId. The write methods run these statements
 * inside a database transaction. Each read method builds its own RoomSQLiteQuery, runs it through
 * DBUtil.c and turns cursor rows into NoteEntity objects, converting stored numbers to Date
 * through DateConverter and integers to booleans. The two folder-joined reads first gather
 * folderId values, load the matching folders through the private relationship fetch, and only then
 * pair each note with its folder.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import j4.CursorUtil;
import j4.DBUtil;
import j4.RelationUtil;
import j4.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import l4.SupportSQLiteStatement;

import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

import ul.Unit;

import yl.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_AppDatabase2_Impl implements NoteDao {
  // Every adapter and prepared statement below is created against this database in the
  // constructor. Every transaction in this class begins and ends on it, so all reads and writes go
  // through this one object.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its SQL names fifteen columns, and its bind method fills
  // placeholders 1 to 15 in that same column order.
  private final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

  // Used only by delete(NoteEntity). The match is on noteId alone, so every other field of the
  // passed entity is ignored when choosing the row.
  private final EntityDeletionOrUpdateAdapter<NoteEntity> __deletionAdapterOfNoteEntity;

  // Used by updateNote. It rewrites all fifteen columns of the row whose noteId equals the
  // entity's noteId.
  private final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

  // Used by delete(long), so a row can be removed by its key without first building a NoteEntity.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the four write statements once, so each later DAO call reuses them instead of
  // rebuilding their SQL.
  public NoteDao_AppDatabase2_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a noteId of 0 into SQL NULL, so an entity carrying 0 sends NULL for
        // the key column instead of the number 0. OR ABORT means a constraint conflict, such as a
        // duplicate key, stops this statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `notes` (`noteId`,`gId`,`folderId`,`title`,`text`,`publicationDate`,`linkPicture`,`createdDate`,`updatedDate`,`startDate`,`deadlineDate`,`archived`,`favorite`,`completed`,`softDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NoteEntity entity) {
        // Placeholder numbers follow the column list above: 1 is noteId, 2 is gId, 3 is folderId,
        // and so on up to 15 for softDeleted. If either side is reordered without the other,
        // values land in the wrong columns without any error.
        statement.B0(1, entity.getNoteId());
        // Nullable text columns choose between two calls: R0 when the getter returns null, or u0
        // with the value otherwise. The same pattern repeats for title, text and linkPicture.
        if (entity.getGId() == null) {
          statement.R0(2);
        } else {
          statement.u0(2, entity.getGId());
        }
        // folderId has no null branch, like noteId. The readers below match this by reading it
        // into a primitive long.
        statement.B0(3, entity.getFolderId());
        if (entity.getTitle() == null) {
          statement.R0(4);
        } else {
          statement.u0(4, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.R0(5);
        } else {
          statement.u0(5, entity.getText());
        }
        // Each date first goes through DateConverter.toTimestamp. Whenever that returns null, the
        // column takes the R0 branch rather than being given a number, and the read side later
        // maps that NULL back through toDate.
        final Long _tmp = DateConverter.toTimestamp(entity.getPublicationDate());
        if (_tmp == null) {
          statement.R0(6);
        } else {
          statement.B0(6, _tmp);
        }
        if (entity.getLinkPicture() == null) {
          statement.R0(7);
        } else {
          statement.u0(7, entity.getLinkPicture());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.R0(8);
        } else {
          statement.B0(8, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.R0(9);
        } else {
          statement.B0(9, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.R0(10);
        } else {
          statement.B0(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(entity.getDeadlineDate());
        if (_tmp_4 == null) {
          statement.R0(11);
        } else {
          statement.B0(11, _tmp_4);
        }
        // Each boolean is stored as 1 or 0. The readers turn any nonzero value back into true, so
        // true is written as 1 and read back as true.
        final int _tmp_5 = entity.getArchived() ? 1 : 0;
        statement.B0(12, _tmp_5);
        final int _tmp_6 = entity.getFavorite() ? 1 : 0;
        statement.B0(13, _tmp_6);
        final int _tmp_7 = entity.getCompleted() ? 1 : 0;
        statement.B0(14, _tmp_7);
        final int _tmp_8 = entity.getSoftDeleted() ? 1 : 0;
        statement.B0(15, _tmp_8);
      }
    };
    // Matches on noteId alone. An entity whose noteId has no row removes nothing, and
    // delete(NoteEntity) then returns 0.
    this.__deletionAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `notes` WHERE `noteId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NoteEntity entity) {
        statement.B0(1, entity.getNoteId());
      }
    };
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET clause also writes noteId, from placeholder 1, while WHERE uses placeholder 16.
        // Both get the entity's noteId, so a row keeps its key and only the other fourteen columns
        // change. OR ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `notes` SET `noteId` = ?,`gId` = ?,`folderId` = ?,`title` = ?,`text` = ?,`publicationDate` = ?,`linkPicture` = ?,`createdDate` = ?,`updatedDate` = ?,`startDate` = ?,`deadlineDate` = ?,`archived` = ?,`favorite` = ?,`completed` = ?,`softDeleted` = ? WHERE `noteId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NoteEntity entity) {
        // Placeholders 1 to 15 are bound exactly as in the insertion adapter, so a column added
        // there must be added here in the same position.
        statement.B0(1, entity.getNoteId());
        if (entity.getGId() == null) {
          statement.R0(2);
        } else {
          statement.u0(2, entity.getGId());
        }
        statement.B0(3, entity.getFolderId());
        if (entity.getTitle() == null) {
          statement.R0(4);
        } else {
          statement.u0(4, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.R0(5);
        } else {
          statement.u0(5, entity.getText());
        }
        final Long _tmp = DateConverter.toTimestamp(entity.getPublicationDate());
        if (_tmp == null) {
          statement.R0(6);
        } else {
          statement.B0(6, _tmp);
        }
        if (entity.getLinkPicture() == null) {
          statement.R0(7);
        } else {
          statement.u0(7, entity.getLinkPicture());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.R0(8);
        } else {
          statement.B0(8, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.R0(9);
        } else {
          statement.B0(9, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.R0(10);
        } else {
          statement.B0(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(entity.getDeadlineDate());
        if (_tmp_4 == null) {
          statement.R0(11);
        } else {
          statement.B0(11, _tmp_4);
        }
        final int _tmp_5 = entity.getArchived() ? 1 : 0;
        statement.B0(12, _tmp_5);
        final int _tmp_6 = entity.getFavorite() ? 1 : 0;
        statement.B0(13, _tmp_6);
        final int _tmp_7 = entity.getCompleted() ? 1 : 0;
        statement.B0(14, _tmp_7);
        final int _tmp_8 = entity.getSoftDeleted() ? 1 : 0;
        statement.B0(15, _tmp_8);
        // Placeholder 16 feeds the WHERE clause. It takes the same noteId as placeholder 1, so
        // this adapter cannot move a note to a different key.
        statement.B0(16, entity.getNoteId());
      }
    };
    // Unlike the deletion adapter, this statement takes a bare id. The caller needs no entity,
    // only the key.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is filled in delete(long), after acquire and before the statement
        // runs.
        final String _query = "DELETE FROM notes WHERE noteId = ?";
        return _query;
      }
    };
  }

  // Takes a Continuation and returns Object; the actual insert is handed to CoroutinesRoom.c as a
  // Callable instead of running here. The Long produced by the Callable is the row id from
  // insertAndReturnId.
  @Override
  public Object insert(final NoteEntity todoItem,
      final Continuation<? super Long> continuation) {
    // The Callable below is the only part that touches the table. The database and the
    // continuation are passed along with it.
    return CoroutinesRoom.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps a single insert, so the returned id belongs to a committed row. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfNoteEntity.insertAndReturnId(todoItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking batch insert of all notes in one transaction. If any row fails, for example on an
  // ABORT conflict, the whole list is rolled back and no ids are returned. On success the list
  // holds one id per input entity, in input order.
  @Override
  public List<Long> insertAll(final List<NoteEntity> notes) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNoteEntity.insertAndReturnIdsList(notes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose noteId matched the entity's noteId. That is 0 when no such
  // row exists, which is not treated as an error.
  @Override
  public int delete(final NoteEntity todoItem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the one entity, and its count is added to _total, which starts
      // at 0.
      _total +=__deletionAdapterOfNoteEntity.handle(todoItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates several notes in one transaction and returns the total number of rows changed across
  // all of them. For example, passing three notes of which two have rows in the table returns 2,
  // and passing no notes returns 0.
  @Override
  public int updateNote(final NoteEntity... todoItems) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If any single update aborts, the exception skips setTransactionSuccessful, so every update
      // in this call is rolled back, not just the failing one.
      _total +=__updateAdapterOfNoteEntity.handleMultiple(todoItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw key through the shared prepared statement. The statement is acquired, bound,
  // run inside a transaction, and released in the outer finally block even when running it throws.
  @Override
  public int delete(final long noteId) {
    __db.assertNotSuspendingTransaction();
    // acquire here must pair with release in the outer finally block. The statement goes back to
    // __preparedStmtOfDelete so the next delete(long) call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. _argIndex 1 is the only placeholder in the
    // DELETE.
    _stmt.B0(_argIndex, noteId);
    try {
      __db.beginTransaction();
      try {
        // The int from t() is what this method returns. It is read inside the transaction, before
        // setTransactionSuccessful.
        final int _result = _stmt.t();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns a LiveData built from the invalidation tracker, the table array {"notes"} and a
  // Callable that performs the read. The query and its id are bound now, outside the Callable, and
  // the Callable rebuilds a NoteEntity from the first row each time it runs.
  @Override
  public LiveData<NoteEntity> loadNote(final long id) {
    final String _sql = "select * from notes where noteId = ?";
    // The count passed with the SQL matches its number of ? marks. It is 1 here, 0 in the queries
    // without placeholders, and _argCount in the folder lookup. Changing the WHERE clause means
    // changing this number too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 1);
    int _argIndex = 1;
    _statement.B0(_argIndex, id);
    // The table array names every table the Callable reads. The boolean is false here and true in
    // the two folder-joined reads, which are the ones whose Callable opens its own transaction.
    return __db.getInvalidationTracker().e(new String[] {"notes"}, false, new Callable<NoteEntity>(
        ) {
      @Override
      public NoteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
        try {
          // Each column index is looked up once per run of the Callable and then reused for every
          // read of that column below.
          final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
          final NoteEntity _result;
          // Only the first row is read. With an id that matches no row, moveToFirst fails and the
          // Callable returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpNoteId;
            // noteId and folderId are read with no isNull check because they go into primitive
            // longs.
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            // Nullable text columns test isNull first, so a SQL NULL becomes a Java null instead
            // of going through getString.
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // Each date is read as a boxed Long so that NULL stays null. DateConverter.toDate then
            // turns it into a Date, mirroring toTimestamp on the write side.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            final Date _tmpPublicationDate;
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPicture;
            if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
              _tmpLinkPicture = null;
            } else {
              _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = DateConverter.toDate(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Date _tmpDeadlineDate;
            _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
            // Each flag reads back as true for any nonzero integer: a stored 1 gives true and a 0
            // gives false.
            final boolean _tmpArchived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_5 != 0;
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            final boolean _tmpCompleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_7 != 0;
            final boolean _tmpSoftDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
            _tmpSoftDeleted = _tmp_8 != 0;
            // The arguments must follow NoteEntity's parameter order. Neighbours share types (five
            // dates, four booleans, several strings), so a swap would still compile but store
            // values in the wrong fields.
            _result = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a row conversion throws partway
          // through.
          _cursor.close();
        }
      }

      // Contrast loadNoteSync, which calls q() in its finally block right after its single run.
      // Here the same _statement is kept for every call of this Callable, and q() waits until the
      // Callable object is finalized.
      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // Blocking form of loadNote. It uses the same SQL and row mapping, runs once on the caller's
  // thread, and returns null when no note has the id.
  @Override
  public NoteEntity loadNoteSync(final long id) {
    final String _sql = "select * from notes where noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 1);
    int _argIndex = 1;
    _statement.B0(_argIndex, id);
    // The check follows binding but comes before the query runs, so a call from inside a
    // suspending transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
      final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
      final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
      final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
      final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
      final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
      final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
      final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
      final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
      final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
      final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
      final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
      final NoteEntity _result;
      // Only the first row is used. Any further rows with the same noteId would be ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpNoteId;
        _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        final Date _tmpPublicationDate;
        _tmpPublicationDate = DateConverter.toDate(_tmp);
        final String _tmpLinkPicture;
        if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
          _tmpLinkPicture = null;
        } else {
          _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = DateConverter.toDate(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStartDate;
        _tmpStartDate = DateConverter.toDate(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Date _tmpDeadlineDate;
        _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
        final boolean _tmpArchived;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
        _tmpArchived = _tmp_5 != 0;
        final boolean _tmpFavorite;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_6 != 0;
        final boolean _tmpCompleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_7 != 0;
        final boolean _tmpSoftDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
        _tmpSoftDeleted = _tmp_8 != 0;
        // Same fifteen-argument order as in loadNote. Keep all copies of this mapping in step when
        // NoteEntity changes.
        _result = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the query object are released here, because this query is used for
      // exactly one run.
      _cursor.close();
      _statement.q();
    }
  }

  // Reads one note and attaches its folder. The Callable opens a transaction, gathers the note's
  // folderId, loads that folder through the relationship fetch, and builds a FolderAndNote from
  // the first row, or returns null if there is no row.
  @Override
  public LiveData<FolderAndNote> loadFolderAndNote(final long id) {
    final String _sql = "select * from notes where noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 1);
    int _argIndex = 1;
    _statement.B0(_argIndex, id);
    // Both tables are listed because the Callable reads folders through the relationship fetch as
    // well as notes.
    return __db.getInvalidationTracker().e(new String[] {"folders",
        "notes"}, true, new Callable<FolderAndNote>() {
      @Override
      public FolderAndNote call() throws Exception {
        // The transaction spans both the note query and the folder query, so the two reads see the
        // same database state even if another write lands between them.
        __db.beginTransaction();
        try {
          final FolderAndNote _result;
          final Cursor _cursor = DBUtil.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
            final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
            final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
            final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
            final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
            final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
            final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
            final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
            final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
            final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
            final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
            final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
            final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
            final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
            // The first pass over the cursor only gathers folderId values. Each one is stored in
            // _collectionFolders with a null value, and the fetch below replaces that null with a
            // FolderEntity when it finds a matching folder row.
            final LongSparseArray<FolderEntity> _collectionFolders = new LongSparseArray<FolderEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
              _collectionFolders.n(_tmpKey, null);
            }
            // moveToPosition(-1) rewinds to before the first row. Without it, moveToFirst would
            // still work here, but the list form's moveToNext loop would find no rows left after
            // the key-gathering pass.
            _cursor.moveToPosition(-1);
            // Folders must be loaded before any FolderAndNote is built, because the pairing step
            // below reads each note's folder from _collectionFolders by folderId.
            __fetchRelationshipfoldersAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesFolderEntity(_collectionFolders);
            if (_cursor.moveToFirst()) {
              final NoteEntity _item_1;
              final long _tmpNoteId;
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
              final String _tmpGId;
              if (_cursor.isNull(_cursorIndexOfGId)) {
                _tmpGId = null;
              } else {
                _tmpGId = _cursor.getString(_cursorIndexOfGId);
              }
              final long _tmpFolderId;
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
              }
              final Date _tmpPublicationDate;
              _tmpPublicationDate = DateConverter.toDate(_tmp);
              final String _tmpLinkPicture;
              if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
                _tmpLinkPicture = null;
              } else {
                _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
              }
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              final Date _tmpCreatedDate;
              _tmpCreatedDate = DateConverter.toDate(_tmp_1);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              final Date _tmpUpdatedDate;
              _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              final Date _tmpStartDate;
              _tmpStartDate = DateConverter.toDate(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
              }
              final Date _tmpDeadlineDate;
              _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
              final boolean _tmpArchived;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_5 != 0;
              final boolean _tmpFavorite;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_6 != 0;
              final boolean _tmpCompleted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
              _tmpCompleted = _tmp_7 != 0;
              final boolean _tmpSoftDeleted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
              _tmpSoftDeleted = _tmp_8 != 0;
              _item_1 = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
              final long _tmpKey_1;
              // folderId is read a second time as the lookup key. It is the same value already
              // held in _tmpFolderId.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfFolderId);
              final FolderEntity _item_2;
              _item_2 = _collectionFolders.g(_tmpKey_1);
              // The note and the folder value found under its folderId become one FolderAndNote.
              _result = new FolderAndNote(_item_1,_item_2);
            } else {
              _result = null;
            }
            // The transaction only reads, but it is still marked successful before the return so
            // endTransaction finishes it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction runs even if the query or the mapping throws, so the transaction opened
          // in this Callable never stays open.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // Returns notes that are not archived, sorted by completed ascending and then by createdDate
  // descending. For example, rows (completed 0, created 300), (1, 500) and (0, 100) come back in
  // the order 300, 100, 500. In SQL, NULL != 1 is not true, so a row with a NULL archived is also
  // left out. SQLite sorts NULL lowest, so a NULL createdDate comes last within its completed
  // group.
  @Override
  public LiveData<List<NoteEntity>> getAll() {
    final String _sql = "SELECT * FROM notes where archived != 1 ORDER BY completed, createdDate DESC";
    // No placeholders, hence a count of 0. The filter and order are fixed in the SQL string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 0);
    return __db.getInvalidationTracker().e(new String[] {"notes"}, false, new Callable<List<NoteEntity>>(
        ) {
      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
          // The list is pre-sized from getCount and gets one NoteEntity per row. An empty result
          // gives an empty list, never null.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          // moveToNext from the cursor's starting position visits each row exactly once, in the
          // order set by ORDER BY.
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            final Date _tmpPublicationDate;
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPicture;
            if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
              _tmpLinkPicture = null;
            } else {
              _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = DateConverter.toDate(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Date _tmpDeadlineDate;
            _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
            final boolean _tmpArchived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_5 != 0;
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            final boolean _tmpCompleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_7 != 0;
            final boolean _tmpSoftDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
            _tmpSoftDeleted = _tmp_8 != 0;
            // Same constructor order as the other note readers. This object is appended to _result
            // in row order.
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // Returns archived notes only (archived equal to 1), highest createdDate first. There is no
  // completed grouping here, so completed and open archived notes are interleaved by date.
  @Override
  public LiveData<List<NoteEntity>> getAllArchived() {
    final String _sql = "SELECT * FROM notes where archived == 1 ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 0);
    return __db.getInvalidationTracker().e(new String[] {"notes"}, false, new Callable<List<NoteEntity>>(
        ) {
      @Override
      public List<NoteEntity> call() throws Exception {
        // Same cursor flow as getAll: look up the indexes once, convert every row, and close in
        // finally.
        final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
          // One entry per archived row. It is empty, not null, when nothing is archived.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            final Date _tmpPublicationDate;
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPicture;
            if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
              _tmpLinkPicture = null;
            } else {
              _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = DateConverter.toDate(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Date _tmpDeadlineDate;
            _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
            final boolean _tmpArchived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_5 != 0;
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            final boolean _tmpCompleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_7 != 0;
            final boolean _tmpSoftDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
            _tmpSoftDeleted = _tmp_8 != 0;
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other observable reads, the query object is kept for repeated runs and handed to
      // q() only at finalization.
      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // Same filter and order as getAll(), narrowed to one folder. The int parameter is what selects
  // this overload over the no-argument one, and it is the only value bound into the query.
  @Override
  public LiveData<List<NoteEntity>> getAll(final int folderId) {
    final String _sql = "SELECT * FROM notes where archived != 1 and folderId = ? ORDER BY completed, createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 1);
    int _argIndex = 1;
    // folderId is the only placeholder. archived != 1 and the ordering are fixed in the SQL
    // string.
    _statement.B0(_argIndex, folderId);
    return __db.getInvalidationTracker().e(new String[] {"notes"}, false, new Callable<List<NoteEntity>>(
        ) {
      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
          // The list gets one entry per non-archived note in this folder, in the SQL order, and is
          // empty when the folder has none.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            final Date _tmpPublicationDate;
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPicture;
            if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
              _tmpLinkPicture = null;
            } else {
              _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = DateConverter.toDate(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Date _tmpDeadlineDate;
            _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
            final boolean _tmpArchived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_5 != 0;
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            final boolean _tmpCompleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_7 != 0;
            final boolean _tmpSoftDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
            _tmpSoftDeleted = _tmp_8 != 0;
            // Each NoteEntity here carries the same folderId that was bound, because of the WHERE
            // clause.
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // List form of loadFolderAndNote, for one folder. It uses the same filter and order as
  // getAll(int), but each note is paired with the folder value looked up by its folderId. The
  // tables, flag and transaction handling match loadFolderAndNote.
  @Override
  public LiveData<List<FolderAndNote>> getFolderAndNote(final long folderId) {
    final String _sql = "SELECT * FROM notes where archived != 1 and folderId = ? ORDER BY completed, createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 1);
    int _argIndex = 1;
    _statement.B0(_argIndex, folderId);
    return __db.getInvalidationTracker().e(new String[] {"folders",
        "notes"}, true, new Callable<List<FolderAndNote>>() {
      @Override
      public List<FolderAndNote> call() throws Exception {
        // One transaction covers the note query and the folder fetch, so every pair in the
        // returned list comes from one consistent read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
            final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
            final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
            final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
            final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
            final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
            final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
            final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
            final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
            final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
            final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
            final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
            final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
            final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
            final LongSparseArray<FolderEntity> _collectionFolders = new LongSparseArray<FolderEntity>();
            // Because of the WHERE clause, every row in this pass has the same folderId, the one
            // passed in.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
              _collectionFolders.n(_tmpKey, null);
            }
            // Rewind so the second loop below sees every row again. Without it, the result list
            // would always come out empty.
            _cursor.moveToPosition(-1);
            // The fetch runs once for the whole list, not once per note, and fills
            // _collectionFolders before any pair is built.
            __fetchRelationshipfoldersAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesFolderEntity(_collectionFolders);
            // Sized from getCount, so the list is empty, not null, when the folder has no
            // non-archived notes.
            final List<FolderAndNote> _result = new ArrayList<FolderAndNote>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FolderAndNote _item;
              final NoteEntity _item_1;
              final long _tmpNoteId;
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
              final String _tmpGId;
              if (_cursor.isNull(_cursorIndexOfGId)) {
                _tmpGId = null;
              } else {
                _tmpGId = _cursor.getString(_cursorIndexOfGId);
              }
              final long _tmpFolderId;
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
              }
              final Date _tmpPublicationDate;
              _tmpPublicationDate = DateConverter.toDate(_tmp);
              final String _tmpLinkPicture;
              if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
                _tmpLinkPicture = null;
              } else {
                _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
              }
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              final Date _tmpCreatedDate;
              _tmpCreatedDate = DateConverter.toDate(_tmp_1);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              final Date _tmpUpdatedDate;
              _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              final Date _tmpStartDate;
              _tmpStartDate = DateConverter.toDate(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
              }
              final Date _tmpDeadlineDate;
              _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
              final boolean _tmpArchived;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_5 != 0;
              final boolean _tmpFavorite;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_6 != 0;
              final boolean _tmpCompleted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
              _tmpCompleted = _tmp_7 != 0;
              final boolean _tmpSoftDeleted;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
              _tmpSoftDeleted = _tmp_8 != 0;
              _item_1 = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
              final FolderEntity _item_2;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfFolderId);
              // Every note in this result uses the same key here, so every pair gets the same
              // folder value.
              _item_2 = _collectionFolders.g(_tmpKey_1);
              _item = new FolderAndNote(_item_1,_item_2);
              _result.add(_item);
            }
            // Marked successful only after the whole list is built. A throw during mapping skips
            // this line, and endTransaction finishes the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // Returns completed notes, highest createdDate first. Unlike getAll, it does not filter on
  // archived, so a note that is both completed and archived appears here too.
  @Override
  public LiveData<List<NoteEntity>> getAllCompleted() {
    final String _sql = "SELECT * FROM notes where completed == 1 ORDER BY createdDate DESC";
    // No placeholders, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.j(_sql, 0);
    return __db.getInvalidationTracker().e(new String[] {"notes"}, false, new Callable<List<NoteEntity>>(
        ) {
      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.e(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.e(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.e(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.e(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.e(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.e(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.e(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.e(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.e(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.e(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.e(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.e(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.e(_cursor, "softDeleted");
          // One entry per completed row, empty when there are none.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            final Date _tmpPublicationDate;
            _tmpPublicationDate = DateConverter.toDate(_tmp);
            final String _tmpLinkPicture;
            if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
              _tmpLinkPicture = null;
            } else {
              _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final Date _tmpCreatedDate;
            _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Date _tmpUpdatedDate;
            _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = DateConverter.toDate(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
            }
            final Date _tmpDeadlineDate;
            _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
            final boolean _tmpArchived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_5 != 0;
            final boolean _tmpFavorite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_6 != 0;
            final boolean _tmpCompleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_7 != 0;
            final boolean _tmpSoftDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
            _tmpSoftDeleted = _tmp_8 != 0;
            // Same fifteen-argument mapping as the other readers. Add any new column to every
            // copy.
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as this Callable and is handed to q() only at finalization.
      @Override
      protected void finalize() {
        _statement.q();
      }
    });
  }

  // Fills _map with FolderEntity values for the folder ids it holds as keys. Both folder-joined
  // reads call it between their two cursor passes. Rows are matched back to keys by id, so the
  // order of rows from the IN query does not matter.
  private void __fetchRelationshipfoldersAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesFolderEntity(
      final LongSparseArray<FolderEntity> _map) {
    // When l() reports true, the method returns before any SQL is built or run.
    if (_map.l()) {
      return;
    }
    // Too many keys for one query: fetch in chunks
    if (_map.t() > 999) {
      // Each call of the lambda re-enters this method with the map it is handed, so every batch
      // goes through the same build, bind and read steps below.
      RelationUtil.a(_map, false, (map) -> {
        __fetchRelationshipfoldersAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesFolderEntity(map);
        return Unit.a;
      });
      // Returning here keeps the single-query path below from running on the oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.b();
    // The nine columns are listed explicitly because the cursor indexes below are fixed numbers
    // tied to this order.
    _stringBuilder.append("SELECT `id`,`gId`,`parentId`,`title`,`createdDate`,`updatedDate`,`archived`,`favorite`,`softDeleted` FROM `folders` WHERE `id` IN (");
    final int _inputSize = _map.t();
    // _inputSize goes to StringUtil.a between the opening and closing parentheses. The same count
    // then sets the number of query arguments.
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed placeholders come before the id list, so the argument count equals the key count.
    // For example, 3 keys give 3 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.j(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, in the map's key order. With keys at positions 0, 1 and 2,
    // the values m(0), m(1) and m(2) go to placeholders 1, 2 and 3.
    for (int i = 0; i < _map.t(); i++) {
      long _item;
      _item = _map.m(i);
      _stmt.B0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.c(__db, _stmt, false, null);
    try {
      // A result of -1 ends the method before any row is read. The map's values then stay as the
      // callers set them, which is null.
      final int _itemKeyIndex = CursorUtil.d(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 8 follow the SELECT column list above rather than a lookup by name.
      // Editing that list means editing these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGId = 1;
      final int _cursorIndexOfParentId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfCreatedDate = 4;
      final int _cursorIndexOfUpdatedDate = 5;
      final int _cursorIndexOfArchived = 6;
      final int _cursorIndexOfFavorite = 7;
      final int _cursorIndexOfSoftDeleted = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows that pass _map.f(_tmpKey) are converted. Each resulting FolderEntity goes back
        // into _map under the same key, where the callers later read it with g.
        if (_map.f(_tmpKey)) {
          final FolderEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGId;
          if (_cursor.isNull(_cursorIndexOfGId)) {
            _tmpGId = null;
          } else {
            _tmpGId = _cursor.getString(_cursorIndexOfGId);
          }
          final Long _tmpParentId;
          // parentId is the one nullable number among the folder columns. It is kept as a boxed
          // Long so a NULL stays null.
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          final Date _tmpCreatedDate;
          // Folder dates use the same DateConverter.toDate path as note dates.
          _tmpCreatedDate = DateConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          final Date _tmpUpdatedDate;
          _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
          // Folder flags follow the same rule as note flags: nonzero means true.
          final boolean _tmpArchived;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
          _tmpArchived = _tmp_2 != 0;
          final boolean _tmpFavorite;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp_3 != 0;
          final boolean _tmpSoftDeleted;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSoftDeleted);
          _tmpSoftDeleted = _tmp_4 != 0;
          // The nine arguments must follow FolderEntity's parameter order. createdDate and
          // updatedDate are both Date, and the three flags are all boolean, so a swap would still
          // compile.
          _item_1 = new FolderEntity(_tmpId,_tmpGId,_tmpParentId,_tmpTitle,_tmpCreatedDate,_tmpUpdatedDate,_tmpArchived,_tmpFavorite,_tmpSoftDeleted);
          _map.n(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the id column is
      // missing.
      _cursor.close();
    }
  }

  // Returns an empty list. DateConverter is used in this class only through static calls, never
  // held as an instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
