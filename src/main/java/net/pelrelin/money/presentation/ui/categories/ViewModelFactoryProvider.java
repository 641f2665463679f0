/*
 * Supplies a ViewModel factory on demand for the lazy view model in CategoriesSwipeFragment,
 * returning the hosting activity's default factory. invoke calls requireActivity, so it throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package net.pelrelin.money.presentation.ui.categories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    public ViewModelFactoryProvider(Fragment outer_fragment) {
        super(0);
        this.fragment = outer_fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
