package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of orders_manufacturer_list_fragment (net.pelrelin.pelrelin_features.DataBinderMapperImpl). No code binds or looks
 * up a view of it, so it holds just the root.
 */
public class OrdersManufacturerListFragmentBinding extends NoVariablesBinding {
    public OrdersManufacturerListFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
