/*
 * Implements category budget storage on Room. Writes go through two adapters built once in the
 * constructor. Reads bind arguments into pooled RoomSQLiteQuery statements, run them with
 * DBUtil.query and map cursor rows into CategoryBudget objects. All methods share one
 * RoomDatabase. The blocking methods first check that they are not inside a suspending
 * transaction, and each closes its cursor in a finally block. Dates travel as Long timestamps
 * through DateConverter2 in both directions, and the nullable gId and date columns are bound or
 * read as SQL NULL when empty.
 */
package app.budget.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.budget.entity.CategoryBudget;
import app.converters.DateConverter2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryBudgetDaoImpl implements CategoryBudgetDao {
    /**
     * Shared by both adapters and every query. Each beginTransaction below is paired with
     * endTransaction in a finally block, so a thrown exception still ends the transaction.
     */
    private final RoomDatabase database;

    /**
     * Reused for every insert; its bind fills the eight placeholders in the same order as the
     * INSERT column list.
     */
    private final EntityInsertionAdapter<CategoryBudget> insertAdapter;

    /**
     * Binds nine arguments: the eight SET columns, then the entity's id again for the WHERE
     * clause.
     */
    private final EntityDeletionOrUpdateAdapter<CategoryBudget> updateAdapter;

    /**
     * Both adapters are tied to db, the same database every query method below reads from.
     */
    public CategoryBudgetDaoImpl(final RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<CategoryBudget>(db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final CategoryBudget entity) {
                // Position 1 goes through nullif(?, 0) in the SQL, so an entity whose id is 0 is
                // inserted with a NULL id instead of 0.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCategoryId());
                statement.bindDouble(3, entity.getAmount());
                statement.bindLong(4, entity.getMonthOfYear());
                statement.bindLong(5, entity.getYear());
                // gId may be null, so it needs an explicit bindNull; the two date positions that
                // follow use the same pattern.
                if (entity.getGId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGId());
                }
                // A Date is stored as a Long timestamp, and a null from the converter becomes SQL
                // NULL rather than 0.
                final Long _tmp = DateConverter2.toTimestamp(entity.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1 = DateConverter2.toTimestamp(entity.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
            }

            @Override
            protected String createQuery() {
                // With OR ABORT, a constraint conflict throws and undoes this statement instead of
                // replacing or skipping the existing row.
                return "INSERT OR ABORT INTO `category_budget` (`id`,`categoryId`,`amount`,`monthOfYear`,`year`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryBudget>(db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final CategoryBudget entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCategoryId());
                statement.bindDouble(3, entity.getAmount());
                statement.bindLong(4, entity.getMonthOfYear());
                statement.bindLong(5, entity.getYear());
                if (entity.getGId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGId());
                }
                final Long _tmp = DateConverter2.toTimestamp(entity.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1 = DateConverter2.toTimestamp(entity.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                // This is the same id as position 1. The row is found by its current id, and the
                // id column is rewritten with that same value.
                statement.bindLong(9, entity.getId());
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `category_budget` SET `id` = ?,`categoryId` = ?,`amount` = ?,`monthOfYear` = ?,`year` = ?,`gId` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int update(final CategoryBudget categoryBudget) {
        // Room rejects blocking DAO calls made inside a suspending transaction, so this check runs
        // before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed. When no row has this id, it adds 0 and
            // the method returns 0 without throwing.
            result += updateAdapter.handle(categoryBudget);
            // Reached only if handle did not throw. Without this call, endTransaction rolls the
            // update back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public Object insertSuspend(final CategoryBudget categoryBudget,
            final Continuation<? super Long> $completion) {
        // The true argument makes Room run the callable inside a transaction on its own executor.
        // The value returned here is either the new row id or the coroutine suspension marker, so
        // the caller must be a suspend context.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CategoryBudgetDaoImpl.this.database.beginTransaction();
                try {
                    // insertAndReturnId yields the rowid of the inserted row. A conflict under OR
                    // ABORT throws here, which skips setTransactionSuccessful and rolls the
                    // transaction back.
                    final Long _result = insertAdapter.insertAndReturnId(categoryBudget);
                    CategoryBudgetDaoImpl.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    CategoryBudgetDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public double sumAmountByMonth(final int monthOfYear, final int year) {
        // For monthOfYear 3 and year 2024, budgets of 100.0 and 50.5 in that month give 150.5.
        // Rows for month 3 of any other year are excluded.
        final String _sql = "select sum(amount) from category_budget where monthOfYear = ? and year = ?";
        // Taken from Room's statement pool with two argument slots; the finally block releases it
        // back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long)monthOfYear);
        _argIndex = 2;
        _statement.bindLong(_argIndex, (long)year);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final double _result;
            // An aggregate without GROUP BY always yields one row, so the 0.0 branch is only a
            // fallback. With no matching budgets, sum is NULL, and the value returned is whatever
            // getDouble gives for a NULL column.
            if (_cursor.moveToFirst()) {
                final double _tmp = _cursor.getDouble(0);
                _result = _tmp;
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double sumAmountInRange(final int startMonth, final int startYear, final int endMonth,
            final int endYear) {
        // Month and year are compared as one ordered pair (year * 12 + month), so a range such as
        // 11/2023 to 2/2024 spans the year boundary.
        final String _sql = "select sum(amount) from category_budget where (year * 12 + monthOfYear) >= (? + ? * 12) and (year * 12 + monthOfYear) <= (? + ? * 12)";
        // The four slots are bound in placeholder order: start month, start year, end month, end
        // year. For 12/2023 to 1/2024, the bounds are 12 + 2023*12 = 24288 and 1 + 2024*12 =
        // 24289. A 12/2023 row scores 24288 and is included, since both bounds are inclusive,
        // while a 2/2024 row scores 24290 and is left out.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long)startMonth);
        _argIndex = 2;
        _statement.bindLong(_argIndex, (long)startYear);
        _argIndex = 3;
        _statement.bindLong(_argIndex, (long)endMonth);
        _argIndex = 4;
        _statement.bindLong(_argIndex, (long)endYear);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final double _result;
            // The same single-row rule applies as in sumAmountByMonth. A start later than the end
            // matches nothing and takes the no-match path.
            if (_cursor.moveToFirst()) {
                final double _tmp = _cursor.getDouble(0);
                _result = _tmp;
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CategoryBudget getById(final long id) {
        final String _sql = "select * from category_budget where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks any expected column, unlike the
            // lenient lookup in readEntity.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final CategoryBudget _result;
            // Returns null when no row matches. Otherwise only the first row is mapped.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                final int _tmpMonthOfYear;
                _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                // The constructor takes the five non-null columns; gId and both dates are applied
                // afterwards through setters.
                _result = new CategoryBudget(_tmpId, _tmpCategoryId, _tmpAmount, _tmpMonthOfYear, _tmpYear);
                final String _tmpGId;
                if (_cursor.isNull(_cursorIndexOfGId)) {
                    _tmpGId = null;
                } else {
                    _tmpGId = _cursor.getString(_cursorIndexOfGId);
                }
                _result.setGId(_tmpGId);
                final Date _tmpCreatedDate;
                final Long _tmp;
                // A NULL timestamp reaches the converter as null instead of being read as 0.
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = DateConverter2.toDate(_tmp);
                _result.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DateConverter2.toDate(_tmp_1);
                _result.setUpdatedDate(_tmpUpdatedDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs after the cursor closes, even when mapping throws, so the pooled statement is
            // always released.
            _statement.release();
        }
    }

    @Override
    public List<CategoryBudget> getAllByQuery(final SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // The caller's query runs as given, so its columns may differ from the table's; readEntity
        // copes with any that are missing.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Sized from the row count. An empty result gives an empty list, never null.
            final List<CategoryBudget> _result = new ArrayList<CategoryBudget>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryBudget _item;
                _item = readEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public CategoryBudget getByCategoryAndMonth(final long categoryId, final int monthOfYear,
            final int year) {
        // Several rows may share a category, month and year. With no ORDER BY, SQLite decides
        // which row moveToFirst lands on.
        final String _sql = "select * from category_budget where categoryId = ? and monthOfYear = ? and year = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, (long)monthOfYear);
        _argIndex = 3;
        _statement.bindLong(_argIndex, (long)year);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final CategoryBudget _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                final int _tmpMonthOfYear;
                _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                // The mapping is the same as in getById: five constructor fields first, then gId
                // and both dates through setters.
                _result = new CategoryBudget(_tmpId, _tmpCategoryId, _tmpAmount, _tmpMonthOfYear, _tmpYear);
                final String _tmpGId;
                if (_cursor.isNull(_cursorIndexOfGId)) {
                    _tmpGId = null;
                } else {
                    _tmpGId = _cursor.getString(_cursorIndexOfGId);
                }
                _result.setGId(_tmpGId);
                final Date _tmpCreatedDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = DateConverter2.toDate(_tmp);
                _result.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DateConverter2.toDate(_tmp_1);
                _result.setUpdatedDate(_tmpUpdatedDate);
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
     * Maps the cursor's current row without moving it, so getAllByQuery controls iteration and
     * calls this method once per row.
     */
    private CategoryBudget readEntity(final Cursor cursor) {
        // Column indices
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
        final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndex(cursor, "monthOfYear");
        final int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
        final int _cursorIndexOfGId = CursorUtil.getColumnIndex(cursor, "gId");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "createdDate");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");

        // Read primitive values with safe defaults
        final long _id = _cursorIndexOfId == -1 ? 0L : cursor.getLong(_cursorIndexOfId);
        // getColumnIndex returns -1 for an absent column. For example, a query selecting only id
        // and amount yields categoryId 0, monthOfYear 0 and year 0.
        final long _categoryId = _cursorIndexOfCategoryId == -1 ? 0L : cursor.getLong(_cursorIndexOfCategoryId);
        final double _amount = _cursorIndexOfAmount == -1 ? 0.0 : cursor.getDouble(_cursorIndexOfAmount);
        final int _monthOfYear = _cursorIndexOfMonthOfYear == -1 ? 0 : cursor.getInt(_cursorIndexOfMonthOfYear);
        final int _year = _cursorIndexOfYear == -1 ? 0 : cursor.getInt(_cursorIndexOfYear);

        final CategoryBudget item = new CategoryBudget(_id, _categoryId, _amount, _monthOfYear, _year);

        // Optional columns
        if (_cursorIndexOfGId != -1) {
            // An absent optional column leaves its setter uncalled, unlike getById, which always
            // calls all three setters.
            final String _tmpGId;
            _tmpGId = cursor.isNull(_cursorIndexOfGId) ? null : cursor.getString(_cursorIndexOfGId);
            item.setGId(_tmpGId);
        }
        if (_cursorIndexOfCreatedDate != -1) {
            final Long _tmp;
            // A present but NULL timestamp still calls the setter, passing the converter's result
            // for null.
            _tmp = cursor.isNull(_cursorIndexOfCreatedDate) ? null : cursor.getLong(_cursorIndexOfCreatedDate);
            final Date _tmpCreatedDate = DateConverter2.toDate(_tmp);
            item.setCreatedDate(_tmpCreatedDate);
        }
        if (_cursorIndexOfUpdatedDate != -1) {
            final Long _tmp_1;
            _tmp_1 = cursor.isNull(_cursorIndexOfUpdatedDate) ? null : cursor.getLong(_cursorIndexOfUpdatedDate);
            final Date _tmpUpdatedDate = DateConverter2.toDate(_tmp_1);
            item.setUpdatedDate(_tmpUpdatedDate);
        }
        return item;
    }

    /**
     * Reports no converter classes for Room to supply to this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
