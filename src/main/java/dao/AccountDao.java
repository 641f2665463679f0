package dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.budget.dao.TransactionDao;
import app.budget.entity.AccountTotal;

import java.util.List;

/**
 * Access to the accounts table and the account balances (MoneyDatabase.accountDao()).
 */
public interface AccountDao extends TransactionDao {
    /**
     * The per-currency totals of an account summary query (SqlQueryBuilder.buildAccountSummaryQuery),
     * as the overview reads them.
     */
    LiveData<List<AccountTotal>> getTotals(SupportSQLiteQuery query);
}
