package dao;

import app.budget.dao.RecordDao;

/**
 * Access to the categories table and the category totals (MoneyDatabase.currencyDao()).
 */
public interface CurrencyDao extends RecordDao {
    /** The overview's category totals of a summary query, observed (the rows of observeAllByQuery). */
    androidx.lifecycle.LiveData<java.util.List<app.budget.entity.TransactionEntity>> getCategorySummaries(androidx.sqlite.db.SupportSQLiteQuery query);
}
