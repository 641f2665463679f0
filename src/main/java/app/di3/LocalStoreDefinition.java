/*
 * Supplies the RatesRepository binding as a RatesRepositoryImpl built with no arguments.
 */
package app.di3;

import repository.RatesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import rates.RatesRepositoryImpl;

final class LocalStoreDefinition extends Lambda<RatesRepository> implements Function2<Scope, ParametersHolder, RatesRepository> {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    @Override
    public final RatesRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // Nothing is taken from the scope, so resolving rates never creates the database or needs
        // the Android context.
        return new RatesRepositoryImpl();
    }

    LocalStoreDefinition() {
        super(2);
    }
}
