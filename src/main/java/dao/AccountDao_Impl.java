package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.budget.entity.Account;
import app.budget.entity.AccountTotal;
import app.budget.entity.Transaction;
import app.converters.DateConverter2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Room access to the accounts table, written the way Room's generated DAOs are.
 */
public final class AccountDao_Impl implements AccountDao {
    /**
     * An account with its incomes, expenses and transfers up to a date (the last bound
     * argument), as read by observeByIdAndDate and observeByDate.
     */
    private static final String ACCOUNT_SELECT = "SELECT a.id, a.name, a.currencyId, a.archived, a.includeInTotalBalance, a.favorite, a.balance AS startBalance, "
            + "(SELECT currency.code FROM currency WHERE currency.id = a.currencyId) AS currencyCode, "
            + "ifnull((SELECT sum(t.value) FROM transactions AS t WHERE t.accountId = a.id AND t.type = 0 AND t.transactionDate <= ?1), 0) AS income, "
            + "ifnull((SELECT sum(t.value) FROM transactions AS t WHERE t.accountId = a.id AND t.type = 1 AND t.transactionDate <= ?1), 0) AS spending, "
            + "ifnull((SELECT sum(t.value) FROM transactions AS t WHERE t.accountId = a.id AND t.type = 2 AND t.transactionDate <= ?1), 0) AS transfer, "
            + "ifnull((SELECT sum(t.value) FROM transactions AS t WHERE t.accountIdTransfer = a.id AND t.type = 2 AND t.transactionDate <= ?1), 0) AS transferIn "
            + "FROM accounts AS a";

    private static final String[] TABLES = {"accounts", "transactions", "currency"};

    private final RoomDatabase database;

    private final EntityInsertionAdapter<Transaction> insertAdapter;

    public AccountDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Transaction>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `accounts` (`id`,`gId`,`name`,`type`,`currencyId`,`description`,`archived`,`includeInTotalBalance`,`favorite`,`createdDate`,`updatedDate`,`iconId`,`iconColor`,`balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Transaction entity) {
                statement.bindLong(1, entity.getId());
                bindString(statement, 2, entity.getGId());
                bindString(statement, 3, entity.getName());
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getCurrencyId());
                bindString(statement, 6, entity.getDescription());
                statement.bindLong(7, entity.getArchived() ? 1 : 0);
                statement.bindLong(8, entity.getIncludeInTotalBalance() ? 1 : 0);
                statement.bindLong(9, entity.getFavorite() ? 1 : 0);
                bindDate(statement, 10, entity.getCreatedDate());
                bindDate(statement, 11, entity.getUpdatedDate());
                statement.bindLong(12, entity.getIconId());
                statement.bindLong(13, entity.getIconColor());
                statement.bindDouble(14, entity.getBalance());
            }
        };
    }

    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindDate(SupportSQLiteStatement statement, int index, Date value) {
        Long time = DateConverter2.toTimestamp(value);
        if (time == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, time);
        }
    }

    static Date readDate(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : DateConverter2.toDate(cursor.getLong(index));
    }

    private int update(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Double) {
                statement.bindDouble(i + 1, (Double) arg);
            } else if (arg instanceof Boolean) {
                statement.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
            } else {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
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
    public long currencyIdOf(String code) {
        try (Cursor cursor = database.query("SELECT id FROM currency WHERE code = ?", new Object[]{code})) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        java.util.Currency currency = java.util.Currency.getInstance(code);
        SupportSQLiteStatement insert = database.compileStatement("INSERT INTO currency (code, number, digits, name) VALUES (?, ?, ?, ?)");
        insert.bindString(1, code);
        insert.bindLong(2, currency.getNumericCode());
        insert.bindLong(3, currency.getDefaultFractionDigits());
        insert.bindString(4, currency.getDisplayName());
        return insert.executeInsert();
    }

    @Override
    public int delete(long id) {
        return update("DELETE FROM accounts WHERE id = ?", id);
    }

    @Override
    public int setAmountById(long id, double amount) {
        return update("UPDATE accounts SET balance = ? WHERE id = ?", amount, id);
    }

    @Override
    public int setFlagByIdCount(long id, boolean flag) {
        return update("UPDATE accounts SET favorite = ? WHERE id = ?", flag, id);
    }

    @Override
    public int setFlagByIdResult(long id, boolean flag) {
        return update("UPDATE accounts SET archived = ? WHERE id = ?", flag, id);
    }

    private Transaction readEntity(Cursor cursor) {
        Transaction item = new Transaction();
        item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        item.setGId(cursor.getString(cursor.getColumnIndexOrThrow("gId")));
        item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        item.setCurrencyId(cursor.getLong(cursor.getColumnIndexOrThrow("currencyId")));
        item.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
        item.setArchived(cursor.getInt(cursor.getColumnIndexOrThrow("archived")) != 0);
        item.setIncludeInTotalBalance(cursor.getInt(cursor.getColumnIndexOrThrow("includeInTotalBalance")) != 0);
        item.setFavorite(cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0);
        item.setCreatedDate(readDate(cursor, "createdDate"));
        item.setUpdatedDate(readDate(cursor, "updatedDate"));
        item.setIconId(cursor.getLong(cursor.getColumnIndexOrThrow("iconId")));
        item.setIconColor(cursor.getLong(cursor.getColumnIndexOrThrow("iconColor")));
        item.setBalance(cursor.getDouble(cursor.getColumnIndexOrThrow("balance")));
        return item;
    }

    @Override
    public Object getById(long id, Continuation<? super Transaction> $completion) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM accounts WHERE id = ?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                return cursor.moveToFirst() ? readEntity(cursor) : null;
            } finally {
                cursor.close();
                statement.release();
            }
        }, $completion);
    }

    @Override
    public Object insertSuspend(Transaction item, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                Long result = insertAdapter.insertAndReturnId(item);
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object insertAllSuspend(List<Transaction> items, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, () -> insertAll(items), $completion);
    }

    @Override
    public List<Long> insertAll(List<Transaction> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> result = insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int insertVararg(Transaction... items) {
        return insertAll(Arrays.asList(items)).size();
    }

    private static Account readAccount(Cursor cursor) {
        Account account = new Account();
        account.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        account.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        account.setCurrencyId(cursor.getLong(cursor.getColumnIndexOrThrow("currencyId")));
        account.setCurrencyCode(cursor.getString(cursor.getColumnIndexOrThrow("currencyCode")));
        account.setArchived(cursor.getInt(cursor.getColumnIndexOrThrow("archived")) != 0);
        account.setIncludeInTotalBalance(cursor.getInt(cursor.getColumnIndexOrThrow("includeInTotalBalance")) != 0);
        account.setFavorite(cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0);
        account.setStartBalance(cursor.getDouble(cursor.getColumnIndexOrThrow("startBalance")));
        account.setIncome(cursor.getDouble(cursor.getColumnIndexOrThrow("income")));
        account.setSpending(cursor.getDouble(cursor.getColumnIndexOrThrow("spending")));
        account.setTransfer(cursor.getDouble(cursor.getColumnIndexOrThrow("transfer")));
        account.setTransferIn(cursor.getDouble(cursor.getColumnIndexOrThrow("transferIn")));
        return account;
    }

    private List<Account> queryAccounts(String sql, Object... args) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, ((Number) args[i]).longValue());
        }
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<Account> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readAccount(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<Account> observeByIdAndDate(long id, Date date) {
        return database.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            List<Account> accounts = queryAccounts(ACCOUNT_SELECT + " WHERE a.id = ?2", date.getTime(), id);
            return accounts.isEmpty() ? null : accounts.get(0);
        });
    }

    @Override
    public LiveData<List<Account>> observeByDate(Date date) {
        return database.getInvalidationTracker().createLiveData(TABLES, false,
                () -> queryAccounts(ACCOUNT_SELECT + " ORDER BY a.favorite DESC, a.id", date.getTime()));
    }

    @Override
    public LiveData<List<model.AccountItem>> getAll() {
        return database.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            List<model.AccountItem> items = new ArrayList<>();
            for (Account account : queryAccounts(ACCOUNT_SELECT + " ORDER BY a.favorite DESC, a.id", new Date().getTime())) {
                model.AccountItem item = new model.AccountItem(account.getId(), account.getName(), account.getCurrencyCode(),
                        account.getFavorite(), 0, account.isLocked());
                item.setBalance(account.getBalance());
                items.add(item);
            }
            return items;
        });
    }

    @Override
    public LiveData<List<AccountTotal>> observeInDateRange(Date startDate, Date currentDate, Date endDate) {
        return observeByQuery(app.budget.query.SqlQueryBuilder.instance.buildAccountSummaryQuery(startDate, endDate, currentDate, null, null));
    }

    @Override
    public LiveData<List<AccountTotal>> getTotals(SupportSQLiteQuery query) {
        return observeByQuery(query);
    }

    @Override
    public LiveData<List<AccountTotal>> observeByQuery(SupportSQLiteQuery query) {
        return database.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<AccountTotal> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(new AccountTotal(cursor.getDouble(cursor.getColumnIndexOrThrow("income")),
                            cursor.getDouble(cursor.getColumnIndexOrThrow("expenses")),
                            cursor.getDouble(cursor.getColumnIndexOrThrow("totalBalance")),
                            cursor.getString(cursor.getColumnIndexOrThrow("currencyCode"))));
                }
                return result;
            } finally {
                cursor.close();
            }
        });
    }
}
