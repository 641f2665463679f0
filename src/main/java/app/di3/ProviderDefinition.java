package app.di3;

import budget.UpdateCategoryUseCase;
import budget.UpdateCategoryUseCaseImpl;

import repository.MoneyItemStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for UpdateCategoryUseCaseImpl. It receives the MoneyItemStore binding, not the
 * CategoryRepository or ItemReader instances, even though all three are backed by
 * RoomMoneyItemStore.
 */
final class ProviderDefinition extends Lambda<UpdateCategoryUseCase> implements Function2<Scope, ParametersHolder, UpdateCategoryUseCase> {
    public static final ProviderDefinition INSTANCE = new ProviderDefinition();

    @Override
    public final UpdateCategoryUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        return new UpdateCategoryUseCaseImpl(scope.get(Reflection.getOrCreateKotlinClass(MoneyItemStore.class), null, null));
    }

    ProviderDefinition() {
        super(2);
    }
}
