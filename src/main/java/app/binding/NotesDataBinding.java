package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared bookkeeping of the notes screens' data bindings: their views are found by id in the
 * inflated layout, a set variable marks the binding dirty and asks for a rebind, and the next
 * pass (executePendingBindings or the frame callback) applies all variables to the views.
 */
public abstract class NotesDataBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected NotesDataBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // As a generated binding does: ViewDataBinding finds the binding by its root's tag (a rebind asked for
        // before the root is attached runs once it is attached, through this tag).
        setRootTag(root);
    }

    /** Applies the variables to the views. */
    protected abstract void bindViews();

    /** Marks the variables changed and asks for a rebind. */
    protected final void changed() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        changed();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) return;
            dirty = false;
        }
        bindViews();
    }
}
