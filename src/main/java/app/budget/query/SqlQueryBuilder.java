/*
 * Builds raw SQLite queries for budgets, category totals, account summaries and transaction lists,
 * each wrapped in a SimpleSQLiteQuery with no bind arguments. Each method turns optional filter
 * inputs (id lists joined by commas, a numeric type code, epoch-millisecond date bounds) into SQL
 * fragments. It adds " and " between fragments only when one already precedes, and adds a where
 * clause only when something is set. The class has no instance fields, so calls don't affect one
 * another, and every call returns a new query object.
 */
package app.budget.query;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import model.TransactionFilter;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.pelrelin.money.presentation.ui.filter.FilterData;

public final class SqlQueryBuilder {

    public static final SqlQueryBuilder instance = new SqlQueryBuilder();

    private SqlQueryBuilder() {
    }

    /**
     * Selects category_budget rows that match the filter's ids and period, newest createdDate
     * first, and throws if the filter is null. With an empty id list and both month and year at
     * -1, no where clause is produced and every row is returned.
     */
    public final SupportSQLiteQuery buildBudgetQuery(TransactionFilter transactionFilter) {
        Intrinsics.checkNotNullParameter(transactionFilter, "filter");
        List<Long> ids = transactionFilter.getIds();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM category_budget");
        sb.append(' ');
        CharSequence charSequence = "";
        // An empty list leaves the fragment empty, so no "IN ()" is ever emitted. Ids [3,7] give
        // "id IN (3,7)"; limit -1 means the list is never truncated.
        if (ids.size() > 0) {
            charSequence = "id IN (" + CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null) + ")";
        }
        boolean hasIdFilter = charSequence.length() > 0;
        TransactionFilter.Period period = transactionFilter.getPeriod();
        CharSequence monthFilter = "";
        // Any value above -1 counts as set. Month M with year Y gives "monthOfYear = M and year =
        // Y"; a year alone gives "year = Y".
        if (period.getMonthOfYear() > -1) {
            monthFilter = "monthOfYear = " + period.getMonthOfYear();
        }
        if (period.getYear() > -1) {
            if (monthFilter.length() > 0) {
                monthFilter = ((Object) monthFilter) + " and ";
            }
            monthFilter = ((Object) monthFilter) + "year = " + period.getYear();
        }
        // The period fragment gets a leading " and " only when an id fragment comes before it.
        // This keeps all three cases valid: ids only, period only, or both.
        if (monthFilter.length() > 0 && hasIdFilter) {
            monthFilter = " and " + ((Object) monthFilter);
        }
        // " where " is written only when at least one fragment is non-empty. The extra spaces
        // around empty fragments don't change the SQL.
        sb.append(!hasIdFilter && !(((CharSequence) monthFilter).length() > 0) ? "" : " where ");
        sb.append(' ');
        sb.append((Object) charSequence);
        sb.append(' ');
        sb.append((Object) monthFilter);
        sb.append(" ORDER BY createdDate DESC");
        return new SimpleSQLiteQuery(sb.toString());
    }

    /**
     * For each category and account currency, returns the all-time sum (totalValueAll), the target
     * amount (0 when absent) and a correlated subquery sum over [startPeriod, endPeriod] in that
     * currency (totalValue). It throws if either date is null. The list argument narrows only the
     * accounts inside that subquery; num filters category type and list2 filters category ids in
     * the outer where clause.
     */
    public final SimpleSQLiteQuery buildCategoryTotalsQuery(Date date, Date date2, List<Long> list, Integer num, List<Long> list2) {
        Intrinsics.checkNotNullParameter(date, "startPeriod");
        Intrinsics.checkNotNullParameter(date2, "endPeriod");
        CharSequence accountFilter = "";
        if (list != null && list.size() > 0) {
            // This fragment starts with "and" because it is appended after the date conditions
            // inside the subquery, not to the outer where clause.
            accountFilter = "and aa.id IN (" + CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) + ")";
        }
        CharSequence typeFilter = "";
        if (num != null) {
            int intValue = num.intValue();
            StringsKt.trim("").toString().length();
            // The single type value becomes a one-element IN list; num 1 gives "c.type IN (1)".
            typeFilter = "c.type IN (" + intValue + ")";
        }
        if (list2 != null && list2.size() > 0) {
            // The trim check shows whether a type condition already exists. Type 1 with ids [4,5]
            // gives "c.type IN (1) and c.id IN (4,5)".
            if (StringsKt.trim(typeFilter).toString().length() > 0) {
                typeFilter = ((Object) typeFilter) + " and ";
            }
            typeFilter = ((Object) typeFilter) + "c.id IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select c.id, c.gid, c.type, c.iconId, c.iconColor, c.iconName, c.name, sum(t.value) as totalValueAll, c.amount, c.archived, c.groupId,");
        sb.append("ifnull(tc.amount, 0) as targetAmount, ");
        sb.append("ifnull( (select sum(tt.value)  from transactions as tt left join accounts as aa on tt.accountId == aa.id  where tt.categoryId = c.id and aa.currencyId = a.currencyId and tt.transactionDate >= ");
        // Dates are written as epoch milliseconds from getTime, and both bounds are inclusive.
        sb.append(date.getTime());
        sb.append(" and tt.transactionDate <= ");
        sb.append(date2.getTime());
        sb.append(' ');
        sb.append((Object) accountFilter);
        sb.append("), 0)  as totalValue, ");
        sb.append("(select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode,  c.createdDate, c.updatedDate, c.parentId ");
        sb.append("from categories as c left join transactions as t on t.categoryId == c.id ");
        sb.append("left join target_category as tc on tc.categoryId == c.id ");
        sb.append("left join accounts as a on t.accountId == a.id ");
        sb.append(typeFilter.length() > 0 ? "where " + ((Object) typeFilter) : "");
        // Grouping by a.currencyId, then c.id, gives one row per category per currency. A category
        // with no transactions joins to a null account and forms a single row whose currency is
        // null.
        sb.append(" group by a.currencyId, c.id order by c.type, c.id");
        return new SimpleSQLiteQuery(sb.toString());
    }

    /**
     * Fills default arguments. When bit 16 of the mask is set, list2 becomes null; all other
     * arguments pass through unchanged.
     */
    public static SimpleSQLiteQuery buildCategoryTotalsQuery$default(SqlQueryBuilder sqlQueryBuilder, Date date, Date date2, List list, Integer num, List list2, int i, Object obj) {
        if ((i & 16) != 0) {
            list2 = null;
        }
        return sqlQueryBuilder.buildCategoryTotalsQuery(date, date2, list, num, list2);
    }

    /**
     * Returns one row per currency code of non-archived accounts, with income (type 0) and
     * expenses (type 1) within the period. totalBalance adds included account balances, type 0
     * values and type 2 values received through accountIdTransfer, then subtracts type 1 values
     * and type 2 values sent from accountId. All of these count up to currentDate and only for
     * non-archived accounts with includeInTotalBalance = 1.
     */
    public final SupportSQLiteQuery buildAccountSummaryQuery(Date date, Date date2, Date date3, List<Long> list, List<Long> list2) {
        Intrinsics.checkNotNullParameter(date, "startPeriod");
        Intrinsics.checkNotNullParameter(date2, "endPeriod");
        Intrinsics.checkNotNullParameter(date3, "currentDate");
        String accountFilterBase = "";
        if (list != null && list.size() > 0) {
            // This fragment uses alias a for the outer query; the next line copies it with alias
            // aa for the subqueries. Ids [2,9] give "and a.id IN (2,9)", and then "and aa.id IN
            // (2,9)".
            accountFilterBase = "and a.id IN (" + CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) + ")";
        }
        String accountFilterTransaction = StringsKt.replace(accountFilterBase, "a.id", "aa.id", false);
        // Category ids go only into the subquery filter. If there is no account filter, the text
        // starts with " and tt.categoryId IN (...)", which still follows a date condition in each
        // subquery, so it stays valid.
        if (list2 != null && list2.size() > 0) {
            accountFilterTransaction = accountFilterTransaction + " and ";
            accountFilterTransaction = accountFilterTransaction + "tt.categoryId IN (" + CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) + ")";
        }

        // The two type 2 subqueries leave out accountFilterTransaction, so transfer amounts count
        // regardless of account or category filters. Multiplying balance by includeInTotalBalance
        // removes the balances of accounts whose flag is 0.
        return new SimpleSQLiteQuery("select  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 0 and cc.code = c.code and tt.transactionDate >= " + date.getTime() + " and tt.transactionDate <= " + date2.getTime() + " " + accountFilterTransaction + "), 0) as income,   ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 1 and cc.code = c.code and tt.transactionDate >= " + date.getTime() + " and tt.transactionDate <= " + date2.getTime() + " " + accountFilterTransaction + "), 0) as expenses, sum(a.balance * a.includeInTotalBalance) + ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 0 and cc.code = c.code and tt.transactionDate <= " + date3.getTime() + " " + accountFilterTransaction + "), 0) +  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountIdTransfer = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= " + date3.getTime() + " ), 0) -  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 1 and cc.code = c.code and tt.transactionDate <= " + date3.getTime() + " " + accountFilterTransaction + "), 0) - ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= " + date3.getTime() + " ), 0) as totalBalance, c.code as currencyCode from accounts as a left join currency as c on a.currencyId = c.id where a.archived = 0 " + accountFilterBase + " group by c.code");
    }

    /**
     * A null filterData, or one with every field empty, returns all transactions, newest first.
     * Each set field adds one condition, joined with " and ": account ids, one type value,
     * category ids, and inclusive start and end bounds in epoch milliseconds.
     */
    public final SimpleSQLiteQuery buildTransactionQuery(FilterData filterData) {
        CharSequence queryFilter = "";
        if (filterData != null) {
            List accounts = filterData.getAccountIds();

            if (accounts != null && accounts.size() > 0) {
                queryFilter = "a.id IN (" + CollectionsKt.joinToString(accounts, ",", "", "", -1, "...", null) + ")";
            }

            Number typeFilter = filterData.getTypeOperations();

            if (typeFilter != null) {
                int orMask = typeFilter.intValue();
                if (StringsKt.trim(queryFilter).toString().length() > 0) {
                    queryFilter = ((Object) queryFilter) + " and ";
                }

                // transactionType is the alias that the select list gives to t.type.
                queryFilter = ((Object) queryFilter) + "transactionType IN (" + orMask + ")";
            }

            List categories = filterData.getCategoryIds();

            if (categories != null && categories.size() > 0) {
                // Each later condition uses the same trim check, so " and " appears only between
                // conditions and never at the start.
                if (StringsKt.trim(queryFilter).toString().length() > 0) {
                    queryFilter = ((Object) queryFilter) + " and ";
                }

                queryFilter = ((Object) queryFilter) + "c.id IN (" + CollectionsKt.joinToString(categories, ",", "", "", -1, "...", null) + ")";
            }

            Date start = filterData.getStartPeriod();

            if (start != null) {
                if (StringsKt.trim(queryFilter).toString().length() > 0) {
                    queryFilter = ((Object) queryFilter) + " and ";
                }

                queryFilter = ((Object) queryFilter) + "t.transactionDate >= " + start.getTime();
            }

            Date end = filterData.getEndPeriod();

            if (end != null) {
                if (StringsKt.trim(queryFilter).toString().length() > 0) {
                    queryFilter = ((Object) queryFilter) + " and ";
                }

                queryFilter = ((Object) queryFilter) + "t.transactionDate <= " + end.getTime();
            }

        }

        return new SimpleSQLiteQuery("select t.gId, t.title, a.name as accountTitle, t.accountId, t.categoryId, t.accountIdTransfer, t.type as transactionType, t.transactionDate, t.createdDate, t.updatedDate, c.name as categoryTitle, c.iconId, c.iconName, c.iconColor, t.id as id, t.value, t.comment, (select aa.name from accounts as aa where aa.id == t.accountIdTransfer) as accountNameTransfer, (select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode " + "from transactions as t left join categories as c on t.categoryId == c.id left join accounts as a on t.accountId == a.id " + (queryFilter.length() > 0 ? "where " + ((Object) queryFilter) : "") + " order by t.transactionDate desc");
    }

}
