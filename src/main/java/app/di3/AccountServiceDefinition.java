/*
 * Supplies Koin with the recipe for the ObserveCategories singleton: when the binding is first
 * looked up, invoke pulls both repositories from the calling scope and wraps them, leaving the
 * parameters holder unread.
 */
package app.di3;

import budget.BudgetItemsUseCase;
import budget.ObserveCategories;

import repository.BudgetRepository;
import repository.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory that returns BudgetItemsUseCase as ObserveCategories. It needs BudgetRepository and
 * CategoryRepository, both of which are registered in registerDomain.
 */
final class AccountServiceDefinition extends Lambda<ObserveCategories> implements Function2<Scope, ParametersHolder, ObserveCategories> {
    /**
     * Stateless shared instance that AppModules.registerServices hands to the BeanDefinition for
     * ObserveCategories.
     */
    public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

    @Override
    public final ObserveCategories invoke(Scope scope, ParametersHolder parametersHolder) {
        return new BudgetItemsUseCase(scope.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null));
    }

    AccountServiceDefinition() {
        // Arity 2 records that Koin calls this lambda with exactly a Scope and a ParametersHolder.
        super(2);
    }
}
