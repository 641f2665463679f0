package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.NewMeasurementBinding;
import app.measurement.MeasurementHandler;
import net.pelrelin.vp.model.NewMeasurement;

/**
 * The new-measurement form (layout new_measurement_details) with its nine inputs under the names
 * the screen reads them by (city, street, house, apartment, entrance, storey, doorphone, mail,
 * comment, in the order of NewMeasurementBinding's first to ninth); its save button hands the
 * measurement to the handler.
 */
public class NewMeasurementDetailsBinding extends NewMeasurementBinding {
  @NonNull public final TextInputEditText city;
  @NonNull public final TextInputEditText street;
  @NonNull public final TextInputEditText house;
  @NonNull public final TextInputEditText apartment;
  @NonNull public final TextInputEditText entrance;
  @NonNull public final TextInputEditText storey;
  @NonNull public final TextInputEditText doorphone;
  @NonNull public final TextInputEditText mail;
  @NonNull public final TextInputEditText comment;

  public NewMeasurementDetailsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.nm_save),
        root.findViewById(R.id.nm_date_picker),
        root.findViewById(R.id.nm_city), root.findViewById(R.id.nm_street),
        root.findViewById(R.id.nm_house), root.findViewById(R.id.nm_apartment),
        root.findViewById(R.id.nm_entrance), root.findViewById(R.id.nm_storey),
        root.findViewById(R.id.nm_doorphone), root.findViewById(R.id.nm_mail),
        root.findViewById(R.id.nm_comment),
        root.findViewById(R.id.nm_city_layout), root.findViewById(R.id.nm_street_layout),
        root.findViewById(R.id.nm_house_layout), root.findViewById(R.id.nm_apartment_layout),
        root.findViewById(R.id.nm_entrance_layout), root.findViewById(R.id.nm_storey_layout),
        root.findViewById(R.id.nm_doorphone_layout), root.findViewById(R.id.nm_mail_layout),
        root.findViewById(R.id.nm_comment_layout),
        root.findViewById(R.id.nm_time_picker));
    this.city = firstEdit;
    this.street = secondEdit;
    this.house = thirdEdit;
    this.apartment = fourthEdit;
    this.entrance = fifthEdit;
    this.storey = sixthEdit;
    this.doorphone = seventhEdit;
    this.mail = eighthEdit;
    this.comment = ninthEdit;
    saveButton.setOnClickListener(view -> {
      MeasurementHandler handler = mHandler;
      if (handler != null) {
        handler.onSave(mMeasurement);
      }
    });
  }

  @Override
  public void setMeasurement(@Nullable NewMeasurement measurement) {
    this.mMeasurement = measurement;
  }

  @Override
  public void setHandler(@Nullable MeasurementHandler handler) {
    this.mHandler = handler;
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
