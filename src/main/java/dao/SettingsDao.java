package dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import app.budget.entity.TransactionItem;
import app.budget.entity.TransactionRecord;

/**
 * Access to the transactions table (MoneyDatabase.settingsDao()).
 */
public interface SettingsDao {
    long insert(TransactionItem item);

    int update(TransactionItem item);

    int delete(long id);

    LiveData<TransactionItem> observeById(long id);

    /**
     * The rows of a transaction list query (SqlQueryBuilder.buildTransactionQuery), kept up to
     * date as transactions, accounts or categories change.
     */
    LiveData<List<TransactionRecord>> observeByQuery(SupportSQLiteQuery query);

    /**
     * The same rows as observeByQuery, as the overview reads them.
     */
    LiveData<List<TransactionRecord>> getTransactions(SupportSQLiteQuery query);
}
