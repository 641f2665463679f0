package app.money.data;

import kotlin.jvm.internal.Intrinsics;

import repository.MoneyRepository;

import model.Amount;
import model.CategoryTotal;

import app.budget.query.SqlQueryBuilder;

import app.mapping.ModelMappers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.budget.entity.TransactionEntity;

import vm.c_2;

/**
 * Repository backed by the Room money database; every query goes through the currency DAO.
 */
public final class MoneyRepositoryImpl implements MoneyRepository {

    private final MoneyDatabase database;

    public MoneyRepositoryImpl(MoneyDatabase source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.database = source;
    }

    @Override
    public c_2<List<TransactionEntity>> getTransactions(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer type, List<Long> categoryIds) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        // Returns an observable stream, so subscribers see new results when the underlying tables
        // change, unlike getSummaries.
        return database.currencyDao().observeByQuery(SqlQueryBuilder.instance.buildCategoryTotalsQuery(startPeriod, endPeriod, accountIds, type, categoryIds));
    }

    @Override
    public List<CategoryTotal> getSummaries(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer type, List<Long> categoryIds) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        List models = new ArrayList();
        // Runs the same category-totals query synchronously and groups rows by id into models; the
        // local list above is never used.
        return ModelMappers.groupByIdToModels(database.currencyDao().findByQuery(SqlQueryBuilder.instance.buildCategoryTotalsQuery(startPeriod, endPeriod, accountIds, type, categoryIds)));
    }

    /**
     * The limit getters ignore limit and categoryId and return a fixed amount in the requested
     * currency code.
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
        // The premium tier is twice the base and standard amount.
        return new Amount(100000.0, convertCurrencyCode);
    }
}
