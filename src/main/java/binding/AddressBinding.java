package binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.AddressDetailsBinding;
import app.order.OrderListener;
import net.pelrelin.vp.model.view.OrderView;

/**
 * Data binding of an object's address screen (layout activity_address): the included address form
 * and the save button that hands the shown order to the save listener.
 */
public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final AddressDetailsBinding addressForm;

  @NonNull
  public final Button saveButton;

  /**
   * Null until the order is loaded.
   */
  @Nullable
  protected OrderView mOrder;

  @Nullable
  protected OrderListener mSaveListener;

  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressDetailsBinding addressForm, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressForm = addressForm;
    this.saveButton = saveButton;
  }

  public abstract void setOrder(@Nullable OrderView order);

  public abstract void setSaveListener(@Nullable OrderListener saveListener);
}
