package binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ElmeRen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import manufacturers.ManufacturerResultListener;
import net.pelrelin.vp.db.entity.ManufacturerModel;
import net.pelrelin.vp.model.Manufacturer;

/**
 * Data binding of the manufacturer card (layout layout_manufacturer): name, number, the address
 * form, the toolbar, the floating button and the save button, which hands the shown manufacturer
 * (a new one when none is shown) to the listener. Setting a manufacturer fills the form.
 */
public class ManufacturerActivityBinding extends ViewDataBinding {
  /** The address part of the card. */
  public static final class Address {
    @NonNull public final EditText city;
    @NonNull public final EditText street;
    @NonNull public final EditText room;
    @NonNull public final EditText storey;
    @NonNull public final EditText mail;
    @NonNull public final EditText comment;

    Address(View root) {
      city = root.findViewById(R.id.manufacturer_city);
      street = root.findViewById(R.id.manufacturer_street);
      room = root.findViewById(R.id.manufacturer_room);
      storey = root.findViewById(R.id.manufacturer_storey);
      mail = root.findViewById(R.id.manufacturer_mail);
      comment = root.findViewById(R.id.manufacturer_comment);
    }
  }

  @NonNull public final Toolbar toolbar;
  @NonNull public final EditText fullName;
  @NonNull public final EditText number;
  @NonNull public final Address address;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final View saveButton;

  @Nullable protected Manufacturer mManufacturer;
  @Nullable protected ManufacturerResultListener mListener;

  public ManufacturerActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    toolbar = root.findViewById(R.id.toolbar);
    fullName = root.findViewById(R.id.manufacturer_full_name);
    number = root.findViewById(R.id.manufacturer_number);
    address = new Address(root);
    fab = root.findViewById(R.id.fab);
    saveButton = root.findViewById(R.id.manufacturer_save_button);
    saveButton.setOnClickListener(view -> {
      ManufacturerResultListener listener = mListener;
      if (listener != null) {
        listener.onManufacturerResult(mManufacturer != null ? mManufacturer : new ManufacturerModel());
      }
    });
    setRootTag(root);
  }

  public void setManufacturer(@Nullable Manufacturer manufacturer) {
    mManufacturer = manufacturer;
    if (manufacturer != null) {
      fullName.setText(manufacturer.getFullName());
      number.setText(manufacturer.getNumber());
      address.city.setText(manufacturer.getCity());
      address.street.setText(manufacturer.getStreet());
      address.room.setText(manufacturer.getRoom());
      address.storey.setText(manufacturer.getStorey());
      address.mail.setText(manufacturer.getMail());
      address.comment.setText(manufacturer.getComment());
    }
  }

  public void setListener(@Nullable ManufacturerResultListener listener) {
    mListener = listener;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
