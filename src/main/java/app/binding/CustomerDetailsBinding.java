package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

/**
 * The address part of the customer form (layout customer_details), included by layout_customer:
 * its fields looked up once under the included root.
 */
public final class CustomerDetailsBinding extends NoVariablesBinding {
  @NonNull
  public final View root;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText street;

  @NonNull
  public final EditText house;

  @NonNull
  public final EditText apartment;

  @NonNull
  public final EditText entrance;

  @NonNull
  public final EditText storey;

  @NonNull
  public final EditText doorphoneCode;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText comment;

  public CustomerDetailsBinding(@NonNull View root) {
    this(null, root);
  }

  public CustomerDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.root = root;
    this.city = root.findViewById(R.id.city);
    this.street = root.findViewById(R.id.street);
    this.house = root.findViewById(R.id.house);
    this.apartment = root.findViewById(R.id.apartment);
    this.entrance = root.findViewById(R.id.entrance);
    this.storey = root.findViewById(R.id.storey);
    this.doorphoneCode = root.findViewById(R.id.doorphone_code);
    this.mail = root.findViewById(R.id.mail);
    this.comment = root.findViewById(R.id.comment);
  }
}
