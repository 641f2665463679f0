package dao;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Raw maintenance statements on the database file (MoneyDatabase.rateDao()).
 */
public interface RateDao {
    /**
     * Runs a pragma such as "pragma wal_checkpoint(full)" and returns its first column.
     */
    int checkpoint(SupportSQLiteQuery query);
}
