/*
 * Supplies Koin with the BillingRepository singleton, built from the application's Android context
 * and the AccountRepository that loadCore registers.
 */
package app.di3;

import app.preferences.AccountRepository;

import app.billing.BillingRepository;
import billing.BillingRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CategoryStoreDefinition extends Lambda<BillingRepository> implements Function2<Scope, ParametersHolder, BillingRepository> {
    public static final CategoryStoreDefinition INSTANCE = new CategoryStoreDefinition();

    @Override
    public final BillingRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // androidContext(scope) throws if Koin was started without an Android context, so this
        // binding can only be resolved after one has been supplied.
        return new BillingRepositoryImpl(ModuleExtKt.androidContext(scope), scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }

    CategoryStoreDefinition() {
        super(2);
    }
}
