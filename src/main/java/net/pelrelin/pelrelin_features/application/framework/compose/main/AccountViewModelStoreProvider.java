/*
 * Gives ViewModelLazy the activity's ViewModelStore as a zero-argument function, so the accounts
 * view model is kept in the store the activity owns and lives as long as that store.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public AccountViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
