package dao;

import androidx.lifecycle.LiveData;

import app.budget.entity.TransactionItem;

/**
 * Access to the transactions table (MoneyDatabase.settingsDao()).
 */
public interface SettingsDao {
    long insert(TransactionItem item);

    int update(TransactionItem item);

    int delete(long id);

    LiveData<TransactionItem> observeById(long id);
}
