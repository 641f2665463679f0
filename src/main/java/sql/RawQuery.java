package sql;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query of the money screens given as its SQL text (the history's transactions query), handed
 * to the DAOs' raw-query methods; SimpleSQLiteQuery does the work.
 */
public class RawQuery implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;

    public RawQuery(String sql) {
        this.query = new SimpleSQLiteQuery(sql);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
