/*
 * Supplies the ViewModelProvider.Factory for MainViewModel on demand by calling Koin's
 * getViewModelFactory with the stored owner, qualifier, parameters and scope.
 * PreferencesComposeActivity builds it with a null qualifier and null parameters and hands it to
 * ViewModelLazy as the factory producer.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.main.MainViewModel;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final ViewModelStoreOwner storeOwner;
    private final Qualifier qualifier;
    private final Function0 parameters;
    private final Scope scope;

    @Override
    public final ViewModelProvider.Factory invoke() {

        ViewModelStoreOwner owner = this.storeOwner;
        Qualifier qualifierValue = this.qualifier;
        Function0 parametersValue = this.parameters;
        Scope scopeValue = this.scope;
        // Each invoke calls getViewModelFactory again, and no factory is kept in this object.
        return GetViewModelKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifierValue, parametersValue, null, scopeValue);
    }

    /**
     * Arguments are stored as given, and the activity passes null for qualifier and parameters.
     */
    public ViewModelFactoryProvider(ViewModelStoreOwner storeOwner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

}
