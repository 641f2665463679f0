/*
 * Supplies the BudgetUseCases2 binding as a BudgetUseCases that bundles seven use-case singletons
 * resolved from the same Koin scope.
 */
package app.di3;

import budget.AvailableMoneyToAssignUseCase;
import budget.BudgetStatsUseCase;
import budget.BudgetUseCase;
import budget.BudgetUseCases;
import budget.BudgetUseCases2;
import budget.GetAccountsUseCase;
import budget.Marker;
import budget.ObserveCategories;
import budget.UpdateBudgetItemUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReportServiceDefinition extends Lambda<BudgetUseCases2> implements Function2<Scope, ParametersHolder, BudgetUseCases2> {
    public static final ReportServiceDefinition INSTANCE = new ReportServiceDefinition();

    @Override
    public final BudgetUseCases2 invoke(Scope scope, ParametersHolder parametersHolder) {
        // Lookups run in argument order: ObserveCategories, Marker, BudgetUseCase,
        // UpdateBudgetItemUseCase, GetAccountsUseCase, BudgetStatsUseCase,
        // AvailableMoneyToAssignUseCase. The first call therefore builds a large part of the
        // graph, including the database and the budget, category, money and rates repositories; if
        // any lookup throws, BudgetUseCases is not constructed, though singletons already built
        // stay cached.
        return new BudgetUseCases(scope.get(Reflection.getOrCreateKotlinClass(ObserveCategories.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(BudgetUseCase.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(UpdateBudgetItemUseCase.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(GetAccountsUseCase.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(BudgetStatsUseCase.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(AvailableMoneyToAssignUseCase.class), null, null));
    }

    ReportServiceDefinition() {
        super(2);
    }
}
