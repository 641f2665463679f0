/*
 * Supplies the NoParamsUseCase2 binding as a NoParamsUseCase that needs no dependencies.
 */
package app.di3;

import budget.NoParamsUseCase;
import budget.NoParamsUseCase2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SimpleServiceDefinition extends Lambda<NoParamsUseCase2> implements Function2<Scope, ParametersHolder, NoParamsUseCase2> {
    public static final SimpleServiceDefinition INSTANCE = new SimpleServiceDefinition();

    @Override
    public final NoParamsUseCase2 invoke(Scope scope, ParametersHolder parametersHolder) {
        // Nothing is read from the scope or the parameters, so resolution cannot fail on a missing
        // binding.
        return new NoParamsUseCase();
    }

    SimpleServiceDefinition() {
        super(2);
    }
}
