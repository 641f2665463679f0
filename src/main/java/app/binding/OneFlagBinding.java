package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the data bindings whose variables only show or hide views: one dirty flag, set by
 * invalidateAll and by the setters (markDirty); executeBindings hands a flagged rebind to bindFlagged.
 */
public abstract class OneFlagBinding extends ViewDataBinding {
  private long dirtyFlags = -1L;

  protected OneFlagBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** Shows or hides the views after the variables changed. */
  protected abstract void bindFlagged();

  /** Marks the variables changed and asks for a rebind (the setters call it after storing the value). */
  protected void markDirty() {
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((flags & 0x1L) != 0) {
      bindFlagged();
    }
  }
}
