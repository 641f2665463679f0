package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.CustomerDetailsBinding;
import customers.CustomerResultListener;
import net.pelrelin.vp.db.entity.CustomerEntity;

/**
 * Data binding of the customer form (layout layout_customer): name, number, the included address
 * part, the save button that hands the shown customer to the listener, the toolbar and the fab.
 */
public abstract class CustomerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText number;

  @NonNull
  public final CustomerDetailsBinding address;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Null until the stored customer is loaded, and for a new customer.
   */
  @Nullable
  protected CustomerEntity mCustomer;

  @Nullable
  protected CustomerResultListener mListener;

  protected CustomerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, EditText fullName, EditText number, CustomerDetailsBinding address,
      Button saveButton, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.fullName = fullName;
    this.number = number;
    this.address = address;
    this.saveButton = saveButton;
    this.fab = fab;
  }

  public abstract void setCustomer(@Nullable CustomerEntity customer);

  public abstract void setListener(@Nullable CustomerResultListener listener);
}
