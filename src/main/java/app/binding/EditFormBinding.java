/*
 * Declares the view references and the bindable presenter for an edit form. The toolbar has back,
 * close, save and delete buttons, text views show the entry's fields, and there is one text input.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view it is given. Subclasses implement setPresenter, which supplies the
 * ToolbarActions that the layout reads.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import measurement.ui.ToolbarActions;

public abstract class EditFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView categoryView;
    @NonNull
    public final android.widget.TextView noteView;
    @NonNull
    public final android.widget.TextView accountView;
    @NonNull
    public final android.widget.TextView totalView;
    @NonNull
    public final android.widget.TextView balanceView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageButton saveButton;
    /**
     * The only editable view; all other fields are display-only TextViews or buttons.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;

    @NonNull
    public final android.widget.ImageButton deleteButton;


    // variables
    @Bindable
    protected ToolbarActions presenter;

    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageButton backButton, android.widget.TextView titleView, android.widget.TextView descriptionView, android.widget.TextView amountView, android.widget.TextView dateView, android.widget.TextView categoryView, android.widget.TextView noteView, android.widget.TextView accountView, android.widget.TextView totalView, android.widget.TextView balanceView, android.widget.TextView hintView, android.widget.ImageButton closeButton, android.widget.ImageButton saveButton, com.google.android.material.textfield.TextInputEditText inputField, android.widget.ImageButton deleteButton    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.categoryView = categoryView;
        this.noteView = noteView;
        this.accountView = accountView;
        this.totalView = totalView;
        this.balanceView = balanceView;
        this.hintView = hintView;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.inputField = inputField;
        this.deleteButton = deleteButton;
    }

    public abstract void setPresenter(@Nullable ToolbarActions presenter);
}
