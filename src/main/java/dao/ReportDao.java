package dao;

/**
 * Reports over the money tables (MoneyDatabase.reportDao()); no caller reads one yet.
 */
public interface ReportDao {
}
