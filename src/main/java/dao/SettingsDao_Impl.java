package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.budget.entity.TransactionItem;
import app.budget.entity.TransactionRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the transactions table, written the way Room's generated DAOs are.
 */
public final class SettingsDao_Impl implements SettingsDao {
    private static final String COLUMNS = "`gId`,`title`,`accountId`,`categoryId`,`accountIdTransfer`,`type`,`transactionDate`,`createdDate`,`updatedDate`,`value`,`comment`,`status`";

    private final RoomDatabase database;

    private final EntityInsertionAdapter<TransactionItem> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<TransactionItem> updateAdapter;

    public SettingsDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TransactionItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `transactions` (`id`," + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final TransactionItem entity) {
                statement.bindLong(1, entity.getId());
                bindColumns(statement, entity, 2);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TransactionItem>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `transactions` SET `gId` = ?,`title` = ?,`accountId` = ?,`categoryId` = ?,`accountIdTransfer` = ?,`type` = ?,`transactionDate` = ?,`createdDate` = ?,`updatedDate` = ?,`value` = ?,`comment` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final TransactionItem entity) {
                bindColumns(statement, entity, 1);
                statement.bindLong(13, entity.getId());
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement statement, TransactionItem entity, int first) {
        AccountDao_Impl.bindString(statement, first, entity.getGId());
        AccountDao_Impl.bindString(statement, first + 1, entity.getTitle());
        statement.bindLong(first + 2, entity.getAccountId());
        statement.bindLong(first + 3, entity.getCategoryId());
        statement.bindLong(first + 4, entity.getAccountIdTransfer());
        statement.bindLong(first + 5, entity.getType());
        AccountDao_Impl.bindDate(statement, first + 6, entity.getTransactionDate());
        AccountDao_Impl.bindDate(statement, first + 7, entity.getCreatedDate());
        AccountDao_Impl.bindDate(statement, first + 8, entity.getUpdatedDate());
        statement.bindDouble(first + 9, entity.getValue());
        AccountDao_Impl.bindString(statement, first + 10, entity.getComment());
        statement.bindLong(first + 11, entity.getStatus());
    }

    /**
     * Written as Room writes a suspending insert: on the database's query executor, the caller
     * waiting for the row's id (the transaction editor inserts from the main thread in runBlocking).
     */
    @Override
    public long insert(TransactionItem item) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            java.util.concurrent.FutureTask<Long> task = new java.util.concurrent.FutureTask<>(() -> insertNow(item));
            database.getQueryExecutor().execute(task);
            try {
                return task.get();
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
        return insertNow(item);
    }

    private long insertNow(TransactionItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long result = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Like insert, written as Room writes a suspending update: on the database's query executor when called from the main
     * thread (the transaction editor updates in its view model's scope, on the main thread).
     */
    @Override
    public int update(TransactionItem item) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            java.util.concurrent.FutureTask<Integer> task = new java.util.concurrent.FutureTask<>(() -> updateNow(item));
            database.getQueryExecutor().execute(task);
            try {
                return task.get();
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
        return updateNow(item);
    }

    private int updateNow(TransactionItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int result = updateAdapter.handle(item);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM transactions WHERE id = ?");
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            int result = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<TransactionItem> observeById(long id) {
        return database.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, () -> {
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions WHERE id = ?", 1);
            statement.bindLong(1, id);
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                TransactionItem item = new TransactionItem();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                item.setGId(cursor.getString(cursor.getColumnIndexOrThrow("gId")));
                item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                item.setAccountId(cursor.getLong(cursor.getColumnIndexOrThrow("accountId")));
                item.setCategoryId(cursor.getLong(cursor.getColumnIndexOrThrow("categoryId")));
                item.setAccountIdTransfer(cursor.getLong(cursor.getColumnIndexOrThrow("accountIdTransfer")));
                item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                item.setTransactionDate(AccountDao_Impl.readDate(cursor, "transactionDate"));
                item.setCreatedDate(AccountDao_Impl.readDate(cursor, "createdDate"));
                item.setUpdatedDate(AccountDao_Impl.readDate(cursor, "updatedDate"));
                item.setValue(cursor.getDouble(cursor.getColumnIndexOrThrow("value")));
                item.setComment(cursor.getString(cursor.getColumnIndexOrThrow("comment")));
                item.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                return item;
            } finally {
                cursor.close();
                statement.release();
            }
        });
    }

    private static String readString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static long readLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0L : cursor.getLong(index);
    }

    private List<TransactionRecord> queryRecords(SupportSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<TransactionRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionRecord record = new TransactionRecord();
                record.setId(readLong(cursor, "id"));
                record.setGId(readString(cursor, "gId"));
                record.setTitle(readString(cursor, "title"));
                record.setAccountTitle(readString(cursor, "accountTitle"));
                record.setAccountId(readLong(cursor, "accountId"));
                record.setCategoryId(readLong(cursor, "categoryId"));
                record.setAccountIdTransfer(readLong(cursor, "accountIdTransfer"));
                record.setTransactionType((int) readLong(cursor, "transactionType"));
                record.setTransactionDate(AccountDao_Impl.readDate(cursor, "transactionDate"));
                record.setCreatedDate(AccountDao_Impl.readDate(cursor, "createdDate"));
                record.setUpdatedDate(AccountDao_Impl.readDate(cursor, "updatedDate"));
                record.setCategoryTitle(readString(cursor, "categoryTitle"));
                record.setIconId((int) readLong(cursor, "iconId"));
                record.setIconName(readString(cursor, "iconName"));
                record.setIconColor((int) readLong(cursor, "iconColor"));
                int value = cursor.getColumnIndex("value");
                record.setValue(value < 0 ? 0.0 : cursor.getDouble(value));
                record.setComment(readString(cursor, "comment"));
                record.setAccountNameTransfer(readString(cursor, "accountNameTransfer"));
                record.setAccountCurrencyCode(readString(cursor, "accountCurrencyCode"));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public LiveData<List<TransactionRecord>> observeByQuery(SupportSQLiteQuery query) {
        return database.getInvalidationTracker().createLiveData(new String[]{"transactions", "accounts", "categories", "currency"}, false,
                () -> queryRecords(query));
    }

    @Override
    public LiveData<List<TransactionRecord>> getTransactions(SupportSQLiteQuery query) {
        return observeByQuery(query);
    }
}
