package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ElmeRen.R;

import estimates.EstimateListener;
import net.pelrelin.vp.model.Estimate;

/**
 * Data binding of the estimate card (layout estimate_item_activity): the toolbar, name, value, the
 * length unit and calculation spinners and the save button, which hands the shown estimate to the
 * listener. Setting an estimate fills the form (the spinners at the stored positions).
 */
public class EstimateItemBinding extends ViewDataBinding {
  @NonNull public final Toolbar toolbar;
  @NonNull public final EditText name;
  @NonNull public final EditText value;
  @NonNull public final Spinner lengthUnit;
  @NonNull public final Spinner calculation;
  @NonNull public final View saveButton;

  @Nullable protected Estimate mEstimate;
  @Nullable protected EstimateListener mListener;

  public EstimateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    toolbar = root.findViewById(R.id.toolbar);
    name = root.findViewById(R.id.estimate_name);
    value = root.findViewById(R.id.estimate_value);
    lengthUnit = root.findViewById(R.id.length_unit);
    calculation = root.findViewById(R.id.calculation);
    saveButton = root.findViewById(R.id.estimate_save_button);
    saveButton.setOnClickListener(view -> {
      EstimateListener listener = mListener;
      if (listener != null) {
        listener.onSave(mEstimate);
      }
    });
    setRootTag(root);
  }

  @Nullable
  public Estimate getEstimate() {
    return mEstimate;
  }

  public void setEstimate(@Nullable Estimate estimate) {
    mEstimate = estimate;
    if (estimate != null) {
      name.setText(estimate.getName());
      value.setText(String.valueOf(estimate.getValue()));
      if (estimate.getUnit() < lengthUnit.getCount()) {
        lengthUnit.setSelection(estimate.getUnit());
      }
      if (estimate.getCalculation() < calculation.getCount()) {
        calculation.setSelection(estimate.getCalculation());
      }
    }
  }

  @Nullable
  public EstimateListener getListener() {
    return mListener;
  }

  public void setListener(@Nullable EstimateListener listener) {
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
