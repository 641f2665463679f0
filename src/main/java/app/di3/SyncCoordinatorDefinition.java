/*
 * Supplies the AvailableMoneyUseCase binding as an AvailableMoneyUseCaseImpl that takes five
 * repository-level dependencies from the Koin scope.
 */
package app.di3;

import domain.AvailableMoneyUseCase;
import domain.AvailableMoneyUseCaseImpl;
import repository.BudgetRepository;
import repository.CategoryRepository;
import repository.MoneyItemStore;
import repository.MoneyRepository;
import domain.SharedRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncCoordinatorDefinition extends Lambda<AvailableMoneyUseCase> implements Function2<Scope, ParametersHolder, AvailableMoneyUseCase> {
    public static final SyncCoordinatorDefinition INSTANCE = new SyncCoordinatorDefinition();

    /**
     * Lookup order is BudgetRepository, MoneyItemStore, SharedRepository, CategoryRepository,
     * MoneyRepository; MoneyItemStore and CategoryRepository are two distinct RoomMoneyItemStore
     * objects, so the use case holds two separate store instances over one database.
     */
    @Override
    public final AvailableMoneyUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // All five come from registerDomain and the DAO and repository bindings.
        return new AvailableMoneyUseCaseImpl(scope.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(MoneyItemStore.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(SharedRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(MoneyRepository.class), null, null));
    }

    SyncCoordinatorDefinition() {
        super(2);
    }
}
