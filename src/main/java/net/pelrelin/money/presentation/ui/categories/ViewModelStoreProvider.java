/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models created through it
 * are scoped to the activity and shared by its fragments. It needs the fragment to be attached,
 * since requireActivity throws otherwise.
 */
package net.pelrelin.money.presentation.ui.categories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ViewModelStoreProvider(Fragment outer_fragment) {
        super(0);
        this.fragment = outer_fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
