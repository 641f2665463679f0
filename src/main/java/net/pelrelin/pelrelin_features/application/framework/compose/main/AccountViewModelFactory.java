/*
 * Supplies, on demand, the ViewModelProvider.Factory that Koin builds for AccountsViewModel from
 * the owner, qualifier, parameters and scope captured at construction. MainComposeActivity hands
 * it to a ViewModelLazy, which invokes it only when the accounts view model is first read.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class AccountViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    public AccountViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        // Arity 0 matches the no-argument invoke that Function0 requires.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Each call asks Koin for a new factory. As MainComposeActivity builds this class, the
        // qualifier and parameters are null.
        return GetViewModelKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(AccountsViewModel.class), this.qualifier, this.parameters, null, this.scope);
    }
}
