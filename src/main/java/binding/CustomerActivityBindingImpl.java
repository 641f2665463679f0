package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import app.binding.CustomerDetailsBinding;
import customers.CustomerResultListener;
import net.pelrelin.vp.db.entity.CustomerEntity;

/**
 * Fills the form from the customer when one is set, and calls the listener with that customer
 * (null for a new one) when the save button is pressed.
 */
public class CustomerActivityBindingImpl extends CustomerActivityBinding {
  private long dirtyFlags = -1L;

  public CustomerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.toolbar),
        root.findViewById(R.id.full_name),
        root.findViewById(R.id.number),
        new CustomerDetailsBinding(root.findViewById(R.id.address)),
        root.findViewById(R.id.save_button),
        root.findViewById(R.id.fab));
    this.saveButton.setOnClickListener(view -> {
      CustomerResultListener listener = mListener;
      if (listener != null) {
        listener.onCustomerResult(mCustomer);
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
  public void setCustomer(@Nullable CustomerEntity customer) {
    this.mCustomer = customer;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable CustomerResultListener listener) {
    this.mListener = listener;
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
    CustomerEntity customer = mCustomer;
    if ((flags & 0x1L) != 0 && customer != null) {
      fullName.setText(customer.getFullName());
      number.setText(customer.getNumber());
      address.city.setText(customer.getCity());
      address.street.setText(customer.getStreet());
      address.house.setText(customer.getHouse());
      address.apartment.setText(customer.getApartment());
      address.entrance.setText(customer.getEntrance());
      address.storey.setText(customer.getStorey());
      address.doorphoneCode.setText(customer.getDoorphoneCode());
      address.mail.setText(customer.getMail());
      address.comment.setText(customer.getComment());
    }
  }
}
