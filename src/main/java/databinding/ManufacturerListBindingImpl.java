package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

/**
 * Shows the empty text while hasData is set, the list otherwise.
 */
public class ManufacturerListBindingImpl extends ManufacturerListBinding {
  private long dirtyFlags = -1L;

  public ManufacturerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.manufacturer_list),
        root.findViewById(R.id.add_shop_fab), root.findViewById(R.id.empty_text));
    setRootTag(root);
    invalidateAll();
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
  public void setHasData(boolean hasData) {
    this.mHasData = hasData;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
      emptyText.setVisibility(mHasData ? View.VISIBLE : View.GONE);
      manufacturerList.setVisibility(mHasData ? View.GONE : View.VISIBLE);
    }
  }
}
