package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the data bindings whose layouts declare no variables: there is nothing to bind,
 * so a binding is never pending and the views stay as the layout inflates them.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

    protected NoVariablesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** executePendingBindings under the obfuscated name the adapters and pages call. */
    public final void q() {
        executePendingBindings();
    }
}
