/*
 * Deferred provider that, on each invoke, returns this.activity.D() after passing it to q_2.h with
 * the label viewModelStore.
 */
package app.compose.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.v0_2;

import collections.q_2;
import collections.r_2;

public final class ViewModelStoreProvider extends r_2<v0_2> implements gm.a_2<v0_2> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final v0_2 invoke() {
        v0_2 viewModelStore = this.activity.D();
        q_2.h(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
