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

import app.budget.entity.EditableItem;
import app.budget.entity.TransactionEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room access to the categories table and the category totals, written the way Room's
 * generated DAOs are.
 */
public final class CurrencyDao_Impl implements CurrencyDao {
    private static final String[] TABLES = {"categories", "transactions", "accounts", "currency", "target_category"};

    private final RoomDatabase database;

    private final EntityInsertionAdapter<EditableItem> insertAdapter;

    public CurrencyDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<EditableItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `categories` (`id`,`gId`,`name`,`type`,`iconId`,`iconColor`,`iconName`,`amount`,`archived`,`groupId`,`parentId`,`hidden`,`position`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final EditableItem entity) {
                statement.bindLong(1, entity.getId());
                AccountDao_Impl.bindString(statement, 2, entity.getGId());
                AccountDao_Impl.bindString(statement, 3, entity.getName());
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getIconId());
                statement.bindLong(6, entity.getIconColor());
                AccountDao_Impl.bindString(statement, 7, entity.getIconName());
                statement.bindDouble(8, entity.getAmount());
                statement.bindLong(9, entity.getArchived() ? 1 : 0);
                statement.bindLong(10, entity.getGroupId());
                statement.bindLong(11, entity.getParentId());
                statement.bindLong(12, entity.getHidden() ? 1 : 0);
                statement.bindLong(13, entity.getPosition());
                AccountDao_Impl.bindDate(statement, 14, entity.getCreatedDate());
                AccountDao_Impl.bindDate(statement, 15, entity.getUpdatedDate());
            }
        };
    }

    private static double readDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0.0 : cursor.getDouble(index);
    }

    private static TransactionEntity readTotal(Cursor cursor) {
        TransactionEntity item = new TransactionEntity();
        item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        int iconName = cursor.getColumnIndex("iconName");
        item.setIconName(iconName < 0 ? null : cursor.getString(iconName));
        int iconColor = cursor.getColumnIndex("iconColor");
        item.setIconColor(iconColor < 0 ? 0 : cursor.getInt(iconColor));
        item.setAmount(readDouble(cursor, "amount"));
        item.setTargetAmount(readDouble(cursor, "targetAmount"));
        item.setTotalValue(readDouble(cursor, "totalValue"));
        item.setTotalValueAll(readDouble(cursor, "totalValueAll"));
        int code = cursor.getColumnIndex("accountCurrencyCode");
        item.setAccountCurrencyCode(code < 0 ? null : cursor.getString(code));
        return item;
    }

    @Override
    public List<TransactionEntity> getAllByQuery(SupportSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<TransactionEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readTotal(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Flow<List<TransactionEntity>> observeFlowByQuery(SupportSQLiteQuery query) {
        return CoroutinesRoom.createFlow(database, false, TABLES, () -> getAllByQuery(query));
    }

    @Override
    public LiveData<List<TransactionEntity>> getCategorySummaries(SupportSQLiteQuery query) {
        return observeAllByQuery(query);
    }

    @Override
    public LiveData<List<TransactionEntity>> observeAllByQuery(SupportSQLiteQuery query) {
        return database.getInvalidationTracker().createLiveData(TABLES, false, () -> getAllByQuery(query));
    }

    private static EditableItem readEntity(Cursor cursor) {
        EditableItem item = new EditableItem();
        item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        item.setGId(cursor.getString(cursor.getColumnIndexOrThrow("gId")));
        item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        item.setIconId(cursor.getInt(cursor.getColumnIndexOrThrow("iconId")));
        item.setIconColor(cursor.getInt(cursor.getColumnIndexOrThrow("iconColor")));
        item.setIconName(cursor.getString(cursor.getColumnIndexOrThrow("iconName")));
        item.setAmount(cursor.getDouble(cursor.getColumnIndexOrThrow("amount")));
        item.setArchived(cursor.getInt(cursor.getColumnIndexOrThrow("archived")) != 0);
        item.setGroupId(cursor.getLong(cursor.getColumnIndexOrThrow("groupId")));
        item.setParentId(cursor.getLong(cursor.getColumnIndexOrThrow("parentId")));
        item.setHidden(cursor.getInt(cursor.getColumnIndexOrThrow("hidden")) != 0);
        item.setPosition(cursor.getInt(cursor.getColumnIndexOrThrow("position")));
        item.setCreatedDate(AccountDao_Impl.readDate(cursor, "createdDate"));
        item.setUpdatedDate(AccountDao_Impl.readDate(cursor, "updatedDate"));
        return item;
    }

    private EditableItem queryById(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE id = ?", 1);
        statement.bindLong(1, id);
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() ? readEntity(cursor) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public EditableItem getById(long id) {
        database.assertNotSuspendingTransaction();
        return queryById(id);
    }

    @Override
    public LiveData<EditableItem> observeById(long id) {
        return database.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, () -> queryById(id));
    }

    @Override
    public int delete(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM categories WHERE id = ?");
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
    public Object insertSuspend(EditableItem item, Continuation<? super Long> $completion) {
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
    public List<Long> insertAll(List<EditableItem> items) {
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
    public int insertVararg(EditableItem... items) {
        return insertAll(Arrays.asList(items)).size();
    }
}
