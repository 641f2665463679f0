/*
 * Supplies the Marker binding as a BudgetItemsObservableUseCase built from the budget and category
 * repositories.
 */
package app.di3;

import budget.BudgetItemsObservableUseCase;
import budget.Marker;

import repository.BudgetRepository;
import repository.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TransactionServiceDefinition extends Lambda<Marker> implements Function2<Scope, ParametersHolder, Marker> {
    public static final TransactionServiceDefinition INSTANCE = new TransactionServiceDefinition();

    @Override
    public final Marker invoke(Scope scope, ParametersHolder parametersHolder) {
        // AccountServiceDefinition builds a different class, BudgetItemsUseCase, from the same two
        // singletons, so Marker and ObserveCategories share their repositories but are separate
        // objects.
        return new BudgetItemsObservableUseCase(scope.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null));
    }

    TransactionServiceDefinition() {
        super(2);
    }
}
