/*
 * Declares a title-and-value row bound to an Item and a Listener. Subclasses implement both
 * nullable setters, and the Item can be read back through getAccount.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.Listener;
import app.model3.Item;

public abstract class SummaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;

    // variables
    @Bindable
    protected Item account;
    /**
     * account is typed Item and item is typed Listener; setAccount and setItem follow the field
     * names.
     */
    @Bindable
    protected Listener item;
    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView, android.widget.TextView valueView    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setItem(@Nullable Listener item);
    @Nullable
    public Item getAccount() {
        return account;
    }
    public abstract void setAccount(@Nullable Item account);
}
