package query;

/** A query of the overview given as its SQL text (sql.RawQuery), also usable as the totals query. */
public class RawQuery extends sql.RawQuery implements BalanceQuery {
    public RawQuery(String sql) {
        super(sql);
    }
}
