/*
 * Declares the views and bindable variables of a manufacturer card. The card holds name, phone,
 * email and address text views and an edit button, and it is bound to a Manufacturer and a
 * ManufacturerViewState. The constructor passes the binding component, root and local field count
 * up and stores the given views. Subclasses implement the two setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import manufacturers.ManufacturerViewState;

import net.pelrelin.vp.model.Manufacturer;

public abstract class ManufacturerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView emailView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final com.google.android.material.button.MaterialButton editButton;

    // variables
    @Bindable
    protected ManufacturerViewState viewState;
    @Bindable
    protected Manufacturer manufacturer;
    protected ManufacturerBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView card, android.widget.TextView nameView, android.widget.TextView phoneView, android.widget.TextView emailView, android.widget.TextView addressView, com.google.android.material.button.MaterialButton editButton    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.editButton = editButton;
    }

    /**
     * Both setters accept null, and each variable can be set without touching the other.
     */
    public abstract void setViewState(@Nullable ManufacturerViewState viewState);
    public abstract void setManufacturer(@Nullable Manufacturer manufacturer);
}
