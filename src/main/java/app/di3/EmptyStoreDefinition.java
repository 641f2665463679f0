/*
 * Supplies the AppExecutors singleton, built with its no-argument constructor and no lookups in
 * the Koin scope.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.threading.AppExecutors;

final class EmptyStoreDefinition extends Lambda<AppExecutors> implements Function2<Scope, ParametersHolder, AppExecutors> {
    public static final EmptyStoreDefinition INSTANCE = new EmptyStoreDefinition();

    @Override
    public final AppExecutors invoke(Scope scope, ParametersHolder parametersHolder) {
        // MoneyDatabaseDefinition resolves this instance when it builds the database.
        return new AppExecutors();
    }

    EmptyStoreDefinition() {
        super(2);
    }
}
