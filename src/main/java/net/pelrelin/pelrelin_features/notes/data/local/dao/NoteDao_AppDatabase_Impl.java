/*
 * Maps rows of the notes table to NoteEntity objects and back for the NoteDao interface, with
 * every statement run against the one RoomDatabase given to the constructor. Writes go through
 * three reusable entity adapters and one shared delete statement, and each write is wrapped in a
 * transaction so that a failing statement rolls back. Reads either return LiveData, whose callable
 * runs its query again when the watched tables change, or return a single row on the calling
 * thread. The two folder-aware reads walk the notes cursor twice: the first pass collects folder
 * ids, and the second pass, after __fetchRelationshipFolders has filled those ids with
 * FolderEntity rows, pairs each note with its folder. Dates cross the boundary as Long timestamps
 * through DateConverter, and booleans cross as 1 or 0.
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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NoteDao_AppDatabase_Impl implements NoteDao {
    /**
     * Database that every adapter, shared statement and query in this class runs against. It also
     * supplies the transactions and the invalidation tracker behind the LiveData reads.
     */
    private final RoomDatabase db;
    /**
     * Inserts one or many notes and reports the row id of each new row. It is built once in the
     * constructor and reused by insert and insertAll.
     */
    private final EntityInsertionAdapter<NoteEntity> insertionAdapterOfNoteEntity;
    /**
     * Deletes by noteId alone, so the other fields of the entity passed to delete(NoteEntity) play
     * no part.
     */
    private final EntityDeletionOrUpdateAdapter<NoteEntity> deletionAdapterOfNoteEntity;
    /**
     * Rewrites all fifteen columns of the row whose noteId matches the entity. updateNote uses it.
     */
    private final EntityDeletionOrUpdateAdapter<NoteEntity> updateAdapterOfNoteEntity;
    /**
     * Reusable DELETE statement keyed by a raw id, so delete(long) needs no full NoteEntity.
     */
    private final SharedSQLiteStatement preparedStmtOfDelete;

    /**
     * Builds the adapters and the shared statement up front. Each one pairs an SQL string with a
     * bind method, so the placeholder positions in a createQuery must match the indices used in
     * its bind.
     */
    public NoteDao_AppDatabase_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL in place of a zero noteId: an entity with id 0 is
                // inserted without an explicit key, while id 7 is stored as 7. OR ABORT makes a
                // constraint conflict, such as a duplicate key, fail this statement with an
                // exception instead of replacing the existing row.
                return "INSERT OR ABORT INTO `notes` (`noteId`,`gId`,`folderId`,`title`,`text`,`publicationDate`,`linkPicture`,`createdDate`,`updatedDate`,`startDate`,`deadlineDate`,`archived`,`favorite`,`completed`,`softDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the fifteen insert placeholders in the order of the column list above.
            // Shifting any index here writes a value into the wrong column.
            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity value) {
                // The raw id goes in position 1, and the nullif in the SQL turns a 0 into NULL.
                statement.bindLong(1, value.getNoteId());
                // Each nullable text field needs its own branch, because bindString does not
                // accept a null value and SQL NULL has to be bound explicitly.
                if (value.getGId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGId());
                }
                // folderId comes from a primitive getter, so it is bound directly with no null
                // branch.
                statement.bindLong(3, value.getFolderId());
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getText());
                }
                // Each date first passes through DateConverter.toTimestamp. A null result binds
                // SQL NULL, and any other result binds the Long value.
                Long _tmp = DateConverter.toTimestamp(value.getPublicationDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                if (value.getLinkPicture() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLinkPicture());
                }
                Long _tmp_1 = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                Long _tmp_2 = DateConverter.toTimestamp(value.getUpdatedDate());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                Long _tmp_3 = DateConverter.toTimestamp(value.getStartDate());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                Long _tmp_4 = DateConverter.toTimestamp(value.getDeadlineDate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_4);
                }
                // Flags are stored as 1 for true and 0 for false. The readers below treat any
                // non-zero value as true.
                statement.bindLong(12, value.getArchived() ? 1L : 0L);
                statement.bindLong(13, value.getFavorite() ? 1L : 0L);
                statement.bindLong(14, value.getCompleted() ? 1L : 0L);
                statement.bindLong(15, value.getSoftDeleted() ? 1L : 0L);
            }
        };
        this.deletionAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
            // The delete matches on the primary key only, so one placeholder is enough.
            @Override
            protected String createQuery() {
                return "DELETE FROM `notes` WHERE `noteId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity value) {
                // Only getNoteId() of the passed entity is read.
                statement.bindLong(1, value.getNoteId());
            }
        };
        this.updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
            @Override
            protected String createQuery() {
                // noteId appears both in SET and in WHERE, and both take the same value. The key
                // is therefore written back unchanged, and the row is found by its current id. OR
                // ABORT fails the statement on a constraint conflict.
                return "UPDATE OR ABORT `notes` SET `noteId` = ?,`gId` = ?,`folderId` = ?,`title` = ?,`text` = ?,`publicationDate` = ?,`linkPicture` = ?,`createdDate` = ?,`updatedDate` = ?,`startDate` = ?,`deadlineDate` = ?,`archived` = ?,`favorite` = ?,`completed` = ?,`softDeleted` = ? WHERE `noteId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity value) {
                // Positions 1 to 15 follow the SET list in the same order as the insert binding.
                // Keep both bind methods in step when a column is added or moved.
                statement.bindLong(1, value.getNoteId());
                if (value.getGId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGId());
                }
                statement.bindLong(3, value.getFolderId());
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getText());
                }
                Long _tmp = DateConverter.toTimestamp(value.getPublicationDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                if (value.getLinkPicture() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLinkPicture());
                }
                Long _tmp_1 = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                Long _tmp_2 = DateConverter.toTimestamp(value.getUpdatedDate());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                Long _tmp_3 = DateConverter.toTimestamp(value.getStartDate());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                Long _tmp_4 = DateConverter.toTimestamp(value.getDeadlineDate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_4);
                }
                statement.bindLong(12, value.getArchived() ? 1L : 0L);
                statement.bindLong(13, value.getFavorite() ? 1L : 0L);
                statement.bindLong(14, value.getCompleted() ? 1L : 0L);
                statement.bindLong(15, value.getSoftDeleted() ? 1L : 0L);
                // Position 16 is the WHERE key. An entity whose id has no row updates nothing and
                // adds 0 to the count returned by updateNote.
                statement.bindLong(16, value.getNoteId());
            }
        };
        // One compiled statement shared across calls. Every acquire must be paired with a release
        // after use so that the statement can be handed out again.
        this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Table and key are the same as in the entity delete adapter; only the quoting
                // differs.
                return "DELETE FROM notes WHERE noteId = ?";
            }
        };
    }

    /**
     * Takes a map whose keys are folder ids and whose values start as null, and fills in the
     * matching FolderEntity rows in place. Keys that match no folder row keep their null value, so
     * callers then pair a note with a null folder.
     */
    private void __fetchRelationshipFolders(LongSparseArray<FolderEntity> _map) {
        // With no keys there is nothing to look up, so the method returns without touching the
        // database.
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for a single query: fetch recursively in chunks
        if (_map.size() > 999) {
            // Each chunk comes back through this same method, so it holds at most 999 keys and
            // takes the single-query path below. For 2500 keys the chunks are 999, 999 and 502,
            // and the results are copied back into _map. The lambda returns Unit.INSTANCE because
            // the callback is a Kotlin function type that must produce a value.
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
                __fetchRelationshipFolders(_tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes the positional reads below: index 0 is id, 1 is
        // gId, 2 is parentId, and so on through 8, which is softDeleted.
        stringBuilder.append("SELECT `id`,`gId`,`parentId`,`title`,`createdDate`,`updatedDate`,`archived`,`favorite`,`softDeleted` FROM `folders` WHERE `id` IN (");
        int _inputSize = _map.size();
        // Adds one placeholder per key. Three keys give IN (?,?,?), bound as arguments 1 to 3 in
        // the loop below.
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        String _sql = stringBuilder.toString();
        // The IN list holds the only arguments, so the argument count equals the number of keys.
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The keys are bound in the map's own index order. Only their presence matters, because
        // each one is simply an IN candidate.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs without copying the cursor. The finally block closes it whether the rows are read
        // or the method returns early.
        Cursor _cursor = DBUtil.query(this.db, _stmt, false, null);
        try {
            // Finds the key column by name. If the result has no id column, every value is left
            // null and the method returns, with the cursor still closed by the finally block.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only ids that were requested are stored, so the key set of the map never grows
                // here.
                if (_map.containsKey(_tmpKey)) {
                    long _tmpId = _cursor.getLong(0);
                    String _tmpGId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    // parentId keeps NULL as a null Long, whereas a note's folderId is a
                    // primitive.
                    Long _tmpParentId = _cursor.isNull(2) ? null : Long.valueOf(_cursor.getLong(2));
                    String _tmpTitle = _cursor.isNull(3) ? null : _cursor.getString(3);
                    Long _tmp = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
                    Date _tmpCreatedDate = DateConverter.toDate(_tmp);
                    Long _tmp_1 = _cursor.isNull(5) ? null : Long.valueOf(_cursor.getLong(5));
                    Date _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                    // Each flag is read as an int, where 0 means false and any other value means
                    // true. This matches the 1 and 0 that the writers bind.
                    int _tmp_2 = _cursor.getInt(6);
                    boolean _tmpArchived = _tmp_2 != 0;
                    int _tmp_3 = _cursor.getInt(7);
                    boolean _tmpFavorite = _tmp_3 != 0;
                    int _tmp_4 = _cursor.getInt(8);
                    boolean _tmpSoftDeleted = _tmp_4 != 0;
                    FolderEntity _item_1 = new FolderEntity(_tmpId, _tmpGId, _tmpParentId, _tmpTitle, _tmpCreatedDate, _tmpUpdatedDate, _tmpArchived, _tmpFavorite, _tmpSoftDeleted);
                    // put on an existing key replaces its null placeholder, which is how the
                    // caller's map is filled.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Deletes the row with the entity's noteId inside a transaction and returns the number of rows
     * removed, which is 0 when no row has that id.
     */
    @Override
    public int delete(NoteEntity note) {
        // Room check that throws if this blocking call is made while a suspending transaction is
        // open on this thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            int _total = 0 + this.deletionAdapterOfNoteEntity.handle(note);
            // Success is marked before endTransaction. If handle throws, this line is skipped and
            // endTransaction rolls the delete back.
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Observable list of every note not flagged archived. Notes with completed 0 come before those
     * with completed 1, and within each group the newest createdDate comes first. softDeleted is
     * not part of the filter, so rows flagged that way are included.
     */
    @Override
    public LiveData<List<NoteEntity>> getAll() {
        final String _sql = "SELECT * FROM notes where archived != 1 ORDER BY completed, createdDate DESC";
        // The statement takes no arguments. The callable keeps it for every rerun, and it goes
        // back to the pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs again on a background executor whenever the notes table changes while
        // the LiveData is active. The false flag means it runs without a surrounding transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<NoteEntity>>() {
            @Override
            public List<NoteEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, false, null);
                try {
                    // Columns are looked up by name because the query uses SELECT *. A missing
                    // column throws instead of reading the wrong index.
                    int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                    int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                    int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                    // getCount sizes the list to the row count up front.
                    List<NoteEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        // Nullable text columns turn SQL NULL into a Java null. noteId and
                        // folderId are read as primitives with no NULL check.
                        String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                        long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        // Dates come back as nullable Long timestamps and pass through
                        // DateConverter.toDate, with NULL handed over as null.
                        Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                        Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                        String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                        Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                        Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                        Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                        Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                        int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                        boolean _tmpArchived = _tmp_5 != 0;
                        int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                        boolean _tmpFavorite = _tmp_6 != 0;
                        int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                        boolean _tmpCompleted = _tmp_7 != 0;
                        int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                        boolean _tmpSoftDeleted = _tmp_8 != 0;
                        // The constructor arguments follow the same fifteen-field order as the
                        // insert and update bindings.
                        NoteEntity _item = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The finally block frees the cursor even when mapping throws. The statement
                    // itself stays bound for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement once the callable object is garbage-collected,
                // which can happen only after the LiveData no longer references it.
                _statement.release();
            }
        });
    }

    /**
     * Same filter, order and row mapping as getAll(), limited to a single folderId. The int
     * parameter is widened to long when it is bound.
     */
    @Override
    public LiveData<List<NoteEntity>> getAll(final int folderId) {
        final String _sql = "SELECT * FROM notes where archived != 1 and folderId = ? ORDER BY completed, createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound once here, and every rerun of the callable queries this same folder.
        _statement.bindLong(1, folderId);
        // Watches only the notes table, so changes to folders do not trigger a rerun of this list.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<NoteEntity>>() {
            @Override
            public List<NoteEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                    int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                    int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                    // Each row is mapped field by field exactly as in getAll(), with dates
                    // converted and flags read as non-zero checks.
                    List<NoteEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                        long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                        Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                        String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                        Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                        Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                        Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                        Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                        int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                        boolean _tmpArchived = _tmp_5 != 0;
                        int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                        boolean _tmpFavorite = _tmp_6 != 0;
                        int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                        boolean _tmpCompleted = _tmp_7 != 0;
                        int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                        boolean _tmpSoftDeleted = _tmp_8 != 0;
                        NoteEntity _item = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing here leaves _statement untouched so it can serve the next
                    // invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Pooled statement release, tied to the lifetime of this callable.
                _statement.release();
            }
        });
    }

    /**
     * Observable list of notes flagged archived, newest createdDate first. Unlike getAll,
     * completed notes are not moved to the end of the list.
     */
    @Override
    public LiveData<List<NoteEntity>> getAllArchived() {
        // == is SQLite's equality operator and behaves the same as =.
        final String _sql = "SELECT * FROM notes where archived == 1 ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs again on any change to notes, including changes to rows that are not archived.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<NoteEntity>>() {
            @Override
            public List<NoteEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                    int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                    int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                    // An empty result gives an empty list, never null.
                    List<NoteEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                        long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                        Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                        String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                        Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                        Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                        Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                        Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                        int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                        boolean _tmpArchived = _tmp_5 != 0;
                        int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                        boolean _tmpFavorite = _tmp_6 != 0;
                        int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                        boolean _tmpCompleted = _tmp_7 != 0;
                        int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                        boolean _tmpSoftDeleted = _tmp_8 != 0;
                        NoteEntity _item = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Same release-on-collection pattern as the other LiveData readers.
                _statement.release();
            }
        });
    }

    /**
     * Observable list of completed notes, newest first. archived is not part of the filter, so an
     * archived completed note also appears here as well as in getAllArchived.
     */
    @Override
    public LiveData<List<NoteEntity>> getAllCompleted() {
        // No ordering by completed is needed here, because every returned row has completed equal
        // to 1.
        final String _sql = "SELECT * FROM notes where completed == 1 ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<NoteEntity>>() {
            @Override
            public List<NoteEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                    int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                    int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                    // The list holds one entry per matching row, in the order given by ORDER BY.
                    List<NoteEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                        long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                        Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                        String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                        Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                        Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                        Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                        Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                        int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                        boolean _tmpArchived = _tmp_5 != 0;
                        int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                        boolean _tmpFavorite = _tmp_6 != 0;
                        int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                        boolean _tmpCompleted = _tmp_7 != 0;
                        int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                        boolean _tmpSoftDeleted = _tmp_8 != 0;
                        NoteEntity _item = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement stays bound until the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Pairs each non-archived note in one folder with its FolderEntity, using the same filter and
     * order as getAll(int). Because it watches both folders and notes, a change to a folder row
     * also triggers a rerun.
     */
    @Override
    public LiveData<List<FolderAndNote>> getFolderAndNote(final long folderId) {
        final String _sql = "SELECT * FROM notes where archived != 1 and folderId = ? ORDER BY completed, createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, folderId);
        // The true flag marks the query as transactional, and it is paired with the explicit
        // transaction in the callable so that the notes read and the folder lookup see one
        // consistent state.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"folders", "notes"}, true, new Callable<List<FolderAndNote>>() {
            @Override
            public List<FolderAndNote> call() throws Exception {
                // The transaction spans both the notes query and __fetchRelationshipFolders.
                NoteDao_AppDatabase_Impl.this.db.beginTransaction();
                try {
                    // The true flag allows the cursor to be copied, which keeps it usable for the
                    // two passes below.
                    Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, true, null);
                    try {
                        int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                        int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                        int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                        int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                        int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                        int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                        int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                        int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                        int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                        int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                        int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                        int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                        // LongSparseArray keeps one entry per folder id: fifty notes in folder 3
                        // give a single key 3 with a null value.
                        LongSparseArray<FolderEntity> _collectionFolder = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
                            _collectionFolder.put(_tmpKey, null);
                        }
                        // Rewinds to before the first row so that the second loop starts again at
                        // row 0. Without this rewind the second loop would find no rows.
                        _cursor.moveToPosition(-1);
                        // Replaces the null placeholders with folders. Ids that have no folder row
                        // stay null.
                        NoteDao_AppDatabase_Impl.this.__fetchRelationshipFolders(_collectionFolder);
                        // The list is sized from the same row count that both passes walk.
                        List<FolderAndNote> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                            String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                            long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                            Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                            Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                            String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                            Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                            Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                            Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                            Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                            Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                            Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                            Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                            Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                            int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                            boolean _tmpArchived = _tmp_5 != 0;
                            int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                            boolean _tmpFavorite = _tmp_6 != 0;
                            int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                            boolean _tmpCompleted = _tmp_7 != 0;
                            int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                            boolean _tmpSoftDeleted = _tmp_8 != 0;
                            NoteEntity _item = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                            // The folder id is read again from the current row and used as the key
                            // into the filled map.
                            long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFolderId);
                            // This value is null when the folder row does not exist, and
                            // FolderAndNote receives that null.
                            FolderEntity _relationFolder = _collectionFolder.get(_tmpKey_1);
                            FolderAndNote _item_1 = new FolderAndNote(_item, _relationFolder);
                            _result.add(_item_1);
                        }
                        // Reached only after every row has been mapped. If an exception is thrown,
                        // this line is skipped and endTransaction closes the read without marking
                        // success.
                        NoteDao_AppDatabase_Impl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Runs after the cursor's finally block, so the cursor is always closed before
                    // the transaction ends.
                    NoteDao_AppDatabase_Impl.this.db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable pair of one note and its folder, looked up by noteId. The value is null when no
     * note has that id, and the query runs again on changes to notes or folders.
     */
    @Override
    public LiveData<FolderAndNote> loadFolderAndNote(final long noteId) {
        final String _sql = "select * from notes where noteId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // noteId is bound once and fixed for the life of the returned LiveData.
        _statement.bindLong(1, noteId);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"folders", "notes"}, true, new Callable<FolderAndNote>() {
            @Override
            public FolderAndNote call() throws Exception {
                // Same transaction pattern as getFolderAndNote, so the note and its folder are
                // read together.
                NoteDao_AppDatabase_Impl.this.db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, true, null);
                    try {
                        int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                        int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                        int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                        int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                        int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                        int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                        int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                        int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                        int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                        int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                        int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                        int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                        LongSparseArray<FolderEntity> _collectionFolder = new LongSparseArray<>();
                        // The first pass collects the folder id of every matching row into the map
                        // before any folder lookup.
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
                            _collectionFolder.put(_tmpKey, null);
                        }
                        // The moveToFirst below positions the cursor on its own, so the result
                        // does not depend on this rewind.
                        _cursor.moveToPosition(-1);
                        // Looks up the folders in one query, or none when no note matched.
                        NoteDao_AppDatabase_Impl.this.__fetchRelationshipFolders(_collectionFolder);
                        FolderAndNote _result = null;
                        // Only the first row is mapped. An empty result leaves _result null.
                        if (_cursor.moveToFirst()) {
                            long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                            String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                            long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                            Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                            Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                            String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                            Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                            Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                            Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                            Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                            Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                            Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                            Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                            Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                            int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                            boolean _tmpArchived = _tmp_5 != 0;
                            int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                            boolean _tmpFavorite = _tmp_6 != 0;
                            int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                            boolean _tmpCompleted = _tmp_7 != 0;
                            int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                            boolean _tmpSoftDeleted = _tmp_8 != 0;
                            NoteEntity _item = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                            long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFolderId);
                            FolderEntity _relationFolder = _collectionFolder.get(_tmpKey_1);
                            // The folder comes from the map filled above and may be null.
                            _result = new FolderAndNote(_item, _relationFolder);
                        }
                        // Marked successful even when no note was found, because nothing is
                        // written.
                        NoteDao_AppDatabase_Impl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    NoteDao_AppDatabase_Impl.this.db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable single note looked up by id, null when absent. Unlike loadFolderAndNote, it
     * watches only the notes table and runs outside a transaction.
     */
    @Override
    public LiveData<NoteEntity> loadNote(final long noteId) {
        final String _sql = "select * from notes where noteId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, noteId);
        // The false flag means no transaction, because a single table is read with no follow-up
        // lookup.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<NoteEntity>() {
            @Override
            public NoteEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(NoteDao_AppDatabase_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
                    int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
                    int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                    NoteEntity _result = null;
                    // An empty cursor leaves _result null, and the LiveData then delivers null as
                    // its value.
                    if (_cursor.moveToFirst()) {
                        long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                        long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                        Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                        String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                        Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                        Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                        Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                        Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                        int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                        boolean _tmpArchived = _tmp_5 != 0;
                        int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                        boolean _tmpFavorite = _tmp_6 != 0;
                        int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                        boolean _tmpCompleted = _tmp_7 != 0;
                        int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                        boolean _tmpSoftDeleted = _tmp_8 != 0;
                        _result = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Pooled statement release, deferred until the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Blocking read of one row by id on the calling thread. It returns null when no row matches.
     */
    @Override
    public NoteEntity loadNoteSync(long noteId) {
        final String _sql = "select * from notes where noteId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, noteId);
        // Same guard as the other blocking methods: this call must not run inside a suspending
        // transaction.
        this.db.assertNotSuspendingTransaction();
        NoteEntity _result = null;
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
            int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
            // Only the first row is read. Any further rows with the same id would be ignored.
            if (_cursor.moveToFirst()) {
                long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                String _tmpGId = _cursor.isNull(_cursorIndexOfGId) ? null : _cursor.getString(_cursorIndexOfGId);
                long _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                Long _tmp = _cursor.isNull(_cursorIndexOfPublicationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublicationDate));
                Date _tmpPublicationDate = DateConverter.toDate(_tmp);
                String _tmpLinkPicture = _cursor.isNull(_cursorIndexOfLinkPicture) ? null : _cursor.getString(_cursorIndexOfLinkPicture);
                Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                Date _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                Date _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                Long _tmp_3 = _cursor.isNull(_cursorIndexOfStartDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartDate));
                Date _tmpStartDate = DateConverter.toDate(_tmp_3);
                Long _tmp_4 = _cursor.isNull(_cursorIndexOfDeadlineDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeadlineDate));
                Date _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                int _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                boolean _tmpArchived = _tmp_5 != 0;
                int _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                boolean _tmpFavorite = _tmp_6 != 0;
                int _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                boolean _tmpCompleted = _tmp_7 != 0;
                int _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                boolean _tmpSoftDeleted = _tmp_8 != 0;
                _result = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike in the LiveData readers, the statement is released right away, because
            // nothing runs it again.
            _statement.release();
        }
    }

    /**
     * Inserts the list in one transaction and returns the new row ids in list order. If any insert
     * aborts on a conflict, the exception skips setTransactionSuccessful, and endTransaction rolls
     * back the rows inserted before it.
     */
    @Override
    public List<Long> insertAll(List<NoteEntity> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The ids come back one per entity, in the same positions as the input list.
            List<Long> _result = this.insertionAdapterOfNoteEntity.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Updates each passed entity by noteId inside one transaction and returns the total number of
     * rows changed. With no arguments the result is 0.
     */
    @Override
    public int updateNote(NoteEntity... entities) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple sums the update counts of the entities: for three entities where one
            // has no row, the result is 2.
            int _total = 0 + this.updateAdapterOfNoteEntity.handleMultiple(entities);
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes by raw id inside a transaction and returns the number of rows removed.
     */
    @Override
    public int delete(long noteId) {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins, so the outer finally
        // must release it even if beginTransaction or the delete throws.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, noteId);
        try {
            this.db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of affected rows, which is 0 when the id
                // is absent.
                int _result = _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
                return _result;
            } finally {
                this.db.endTransaction();
            }
        } finally {
            // Release happens after endTransaction, leaving the statement free for the next
            // delete(long) call.
            this.preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns no converter classes for the database to supply, since DateConverter is only called
     * through static methods in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspend insert as seen from Java. The Continuation parameter carries the coroutine, and the
     * Object result is either the new row id as a Long or the coroutine suspension marker.
     */
    @Override
    public Object insert(final NoteEntity todo, Continuation<? super Long> continuation) {
        // The true flag asks for the work to run in a transaction. The callable still begins and
        // ends its own transaction inside it.
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                NoteDao_AppDatabase_Impl.this.db.beginTransaction();
                try {
                    // Returns the row id of the inserted row. A conflict under OR ABORT throws
                    // here, which skips setTransactionSuccessful and rolls the insert back.
                    long _id = NoteDao_AppDatabase_Impl.this.insertionAdapterOfNoteEntity.insertAndReturnId(todo);
                    Long valueOf = Long.valueOf(_id);
                    NoteDao_AppDatabase_Impl.this.db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    // Always ends the transaction, whether the insert succeeded or threw.
                    NoteDao_AppDatabase_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
