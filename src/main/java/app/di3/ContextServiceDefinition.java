/*
 * Supplies the AccountRepository singleton, which needs only the Android context and no other
 * binding from the graph.
 */
package app.di3;

import app.preferences.AccountRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextServiceDefinition extends Lambda<AccountRepository> implements Function2<Scope, ParametersHolder, AccountRepository> {
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    ContextServiceDefinition() {
        super(2);
    }

    @Override
    public final AccountRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // BillingRepositoryImpl and SharedRepositoryImpl both receive this same cached instance.
        return new AccountRepository(ModuleExtKt.androidContext(scope));
    }
}
