/*
 * Koin factory supplier for the AccessViewModel lazy in OfferActivity; ViewModelLazy calls invoke
 * when the view model is first needed, using the stored owner, qualifier and parameters.
 */
package net.pelrelin.vp.presentations.ui.offer;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.billing2.AccessViewModel;

public final class ViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
    final rw.a_2 scope;

    public ViewModelCreator(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, rw.a_2 scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The Koin scope is read from the rw.a_2 value only at this point, not when the creator is
        // constructed.
        return org.koin.androidx.viewmodel.GetViewModelKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(AccessViewModel.class), this.qualifier, this.parameters, null, this.scope.getScope());
    }
}
