package dao;

import app.budget.dao.RecordDao;

/**
 * Access to the categories table and the category totals (MoneyDatabase.currencyDao()).
 */
public interface CurrencyDao extends RecordDao {
}
