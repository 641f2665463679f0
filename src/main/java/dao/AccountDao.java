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

    /**
     * The id of the currency table's row for an ISO 4217 code, the row added (with the code's
     * number, minor digits and name) when missing: new accounts take their currency by it.
     */
    long currencyIdOf(String code);
}
