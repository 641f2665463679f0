package query;

import androidx.sqlite.db.SupportSQLiteQuery;

/** The overview's account totals query (AccountDao.getTotals reads its rows as AccountTotal). */
public interface BalanceQuery extends SupportSQLiteQuery {
}
