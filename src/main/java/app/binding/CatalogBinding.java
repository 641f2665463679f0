package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of catalog (net.pelrelin.pelrelin_features.DataBinderMapperImpl). No code binds or looks
 * up a view of it, so it holds just the root.
 */
public class CatalogBinding extends NoVariablesBinding {
    public CatalogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
