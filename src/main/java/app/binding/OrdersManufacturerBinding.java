/*
 * Declares a one-title row bound to an OrdersItem state and an OrdersManufacturer. Subclasses
 * implement both nullable setters, and the constructor stores the single view after handing the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.orders2.OrdersItem;

import net.pelrelin.vp.model.OrdersManufacturer;

public abstract class OrdersManufacturerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;

    // variables
    @Bindable
    protected OrdersItem state;
    @Bindable
    protected OrdersManufacturer manufacturer;
    protected OrdersManufacturerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setState(@Nullable OrdersItem state);
    public abstract void setManufacturer(@Nullable OrdersManufacturer manufacturer);
}
