package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import app.binding.AddressDetailsBinding;
import app.order.OrderListener;
import net.pelrelin.vp.model.view.OrderView;

/**
 * Fills the form from the order when it is set, and calls the save listener with that order when
 * the save button is pressed (nothing happens before the order has loaded).
 */
public class AddressBindingImpl extends AddressBinding {
  private long dirtyFlags = -1L;

  public AddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        new AddressDetailsBinding(root.findViewById(R.id.address_form)),
        root.findViewById(R.id.save_button));
    this.saveButton.setOnClickListener(view -> {
      OrderListener listener = mSaveListener;
      OrderView order = mOrder;
      if (listener != null && order != null) {
        listener.onOrderSelected(order);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x3L;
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
  public void setOrder(@Nullable OrderView order) {
    this.mOrder = order;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSaveListener(@Nullable OrderListener saveListener) {
    this.mSaveListener = saveListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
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
    OrderView order = mOrder;
    if ((flags & 0x1L) != 0 && order != null) {
      addressForm.city.setText(order.getCity());
      addressForm.street.setText(order.getStreet());
      addressForm.house.setText(order.getHouse());
      addressForm.apartment.setText(order.getApartment());
      addressForm.entrance.setText(order.getEntrance());
      addressForm.storey.setText(order.getStorey());
    }
  }
}
