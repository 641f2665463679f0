/*
 * MoneyRepository on a Room database. Transaction rows and category totals share one
 * SqlQueryBuilder query, run through the currency DAO as LiveData, as a Flow, or as a list grouped
 * into Amount2 models. Monthly budget sums come from the budget DAO, and monthly income and
 * expense per currency come from a raw SQL sum. The limit methods return fixed amounts in the
 * requested currency.
 */
package app.money.data;

import kotlin.jvm.internal.Intrinsics;

import repository.MoneyRepository;

import model.Amount;
import model.Amount2;

import app.budget.query.SqlQueryBuilder;

import mapper.CategoryTotalsMappersKt;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.Calendar;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.budget.entity.TransactionEntity;

import androidx.lifecycle.LiveData;

public final class MoneyRepositoryImpl implements MoneyRepository {

    private final MoneyDatabase database;

    public MoneyRepositoryImpl(MoneyDatabase source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.database = source;
    }

    /**
     * Same query as getSummaries, returned as observable raw rows; the null-allowed filters
     * (accountIds, type, categoryIds) go to the builder unchanged.
     */
    @Override
    public LiveData<List<TransactionEntity>> getTransactions(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer type, List<Long> categoryIds) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        return database.currencyDao().observeAllByQuery(SqlQueryBuilder.instance.buildCategoryTotalsQuery(startPeriod, endPeriod, accountIds, type, categoryIds));
    }

    /**
     * Runs the query once and groups its rows by id into Amount2 models; the local models list is
     * not part of the result.
     */
    @Override
    public List<Amount2> getSummaries(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer type, List<Long> categoryIds) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        List models = new ArrayList();
        return CategoryTotalsMappersKt.groupByIdToModels(database.currencyDao().getAllByQuery(SqlQueryBuilder.instance.buildCategoryTotalsQuery(startPeriod, endPeriod, accountIds, type, categoryIds)));
    }

    /**
     * limit and categoryId do not affect the three limit results, only the currency code does.
     */
    @Override
    public Amount getBaseLimit(int limit, int categoryId, String convertCurrencyCode) {
        Intrinsics.checkNotNullParameter(convertCurrencyCode, "convertCurrencyCode");
        return new Amount(50000.0, convertCurrencyCode);
    }

    @Override
    public Amount getStandardLimit(int limit, int categoryId, String convertCurrencyCode) {
        Intrinsics.checkNotNullParameter(convertCurrencyCode, "convertCurrencyCode");
        return new Amount(50000.0, convertCurrencyCode);
    }

    @Override
    public Amount getPremiumLimit(int limit, int categoryId, String convertCurrencyCode) {
        Intrinsics.checkNotNullParameter(convertCurrencyCode, "convertCurrencyCode");
        return new Amount(100000.0, convertCurrencyCode);
    }

    /**
     * The category totals of the period (one Amount2 per category, its sums per account currency);
     * the currency code is applied later, when the sums are converted.
     */
    @Override
    public List<Amount2> getCategoriesForPeriod(Date startPeriod, Date endPeriod, String currencyCode, List<Long> accountIds, List<Long> categoryIds) {
        return getSummaries(startPeriod, endPeriod, accountIds, null, categoryIds);
    }

    /**
     * Observed counterpart of getCategoriesForPeriod; currencyCode is likewise not passed on.
     */
    @Override
    public Flow<List<TransactionEntity>> observeTransactionsForPeriod(Date startPeriod, Date endPeriod, String currencyCode, List<Long> accountIds, List<Long> categoryIds) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        return database.currencyDao().observeFlowByQuery(SqlQueryBuilder.instance.buildCategoryTotalsQuery(startPeriod, endPeriod, accountIds, null, categoryIds));
    }

    /** The budgets of the month (month zero-based, as the budget rows keep it). */
    @Override
    public Amount getBudgetAmount(int month, int year, String currencyCode) {
        return new Amount(database.budgetDao().sumAmountByMonth(month, year), currencyCode);
    }

    /** The expenses of the month in accounts of this currency. */
    @Override
    public Amount getSharedAmount(int month, int year, String currencyCode) {
        return new Amount(sumTransactions(1, month, year, currencyCode), currencyCode);
    }

    /** The income of the month in accounts of this currency. */
    @Override
    public Amount getIncome(int month, int year, String currencyCode) {
        return new Amount(sumTransactions(0, month, year, currencyCode), currencyCode);
    }

    /** Sum of the transactions of one type (0 income, 1 expense) in one month and currency. */
    private double sumTransactions(int type, int month, int year, String currencyCode) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        long end = calendar.getTimeInMillis();
        // Transactions reach their currency through their account, so rows without a matching
        // account or currency fail the c.code test despite the left joins. ifnull turns an empty
        // sum into 0, and the bounds are epoch milliseconds.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                "select ifnull(sum(t.value), 0) from transactions as t left join accounts as a on t.accountId = a.id"
                        + " left join currency as c on a.currencyId = c.id"
                        + " where t.type = ? and c.code = ? and t.transactionDate >= ? and t.transactionDate < ?",
                new Object[]{type, currencyCode, start, end});
        // try-with-resources closes the cursor on every path; a cursor without rows gives 0.
        try (Cursor cursor = database.query(query)) {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        }
    }
}
