package dao;

import app.budget.dao.TransactionDao;

/**
 * Access to the accounts table and the account balances (MoneyDatabase.accountDao()).
 */
public interface AccountDao extends TransactionDao {
}
