/*
 * Lazily gives ViewModelLazy an activity's ViewModelStore.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Looked up at invoke time, not at construction: the provider is made in the activity's
        // initializer, and ComponentActivity throws from getViewModelStore before it is attached
        // to the application.
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

}
