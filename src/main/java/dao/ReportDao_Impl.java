package dao;

/**
 * The report DAO has no queries yet.
 */
public final class ReportDao_Impl implements ReportDao {
}
