/*
 * Supplies the BudgetStatsUseCase binding as a CategoriesUseCase built straight from the
 * MoneyDatabase.
 */
package app.di3;

import budget.BudgetStatsUseCase;
import budget.CategoriesUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class QueryServiceDefinition extends Lambda<BudgetStatsUseCase> implements Function2<Scope, ParametersHolder, BudgetStatsUseCase> {
    public static final QueryServiceDefinition INSTANCE = new QueryServiceDefinition();

    @Override
    public final BudgetStatsUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // No repository sits between this use case and the database, unlike the budget and
        // category use cases that go through BudgetRepository.
        return new CategoriesUseCase(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    QueryServiceDefinition() {
        super(2);
    }
}
