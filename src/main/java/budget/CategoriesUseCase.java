/*
 * Runs a category totals query for a period and a set of accounts and returns the observable
 * result from the currency DAO inside a result holder.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.budget.query.SqlQueryBuilder;

public final class CategoriesUseCase implements BudgetStatsUseCase {
    private final MoneyDatabase database;

    public CategoriesUseCase(MoneyDatabase repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.database = repo;
    }

    @Override
    public BudgetStatsUseCase.ResultHolder execute(BudgetStatsUseCase.Params params) {
        Intrinsics.checkNotNullParameter(params, "params");

        BudgetStatsUseCase.ResultHolder categories = new BudgetStatsUseCase.ResultHolder();

        // Start, end and account ids come from params; the remaining optional query arguments are
        // left at their defaults.
        categories.setResult(this.database.currencyDao().observeAllByQuery(SqlQueryBuilder.buildCategoryTotalsQuery$default(SqlQueryBuilder.instance, params.getStartPeriod(), params.getEndPeriod(), params.getAccountIds(), null, null, 16, null)));
        return categories;
    }

}
