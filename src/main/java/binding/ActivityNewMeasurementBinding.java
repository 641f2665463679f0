package binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ElmeRen.R;

import app.measurement.MeasurementHandler;

/**
 * Data binding of the new-measurement screen (layout activity_new_measurement): the toolbar, the
 * customer's name and number, the form (content) and the floating button. The listener set here
 * is the form's save handler.
 */
public class ActivityNewMeasurementBinding extends ViewDataBinding {
  @NonNull public final Toolbar toolbar;
  @NonNull public final EditText fullName;
  @NonNull public final EditText number;
  @NonNull public final NewMeasurementDetailsBinding content;
  @NonNull public final View saveButton;

  @Nullable protected MeasurementHandler mListener;

  public ActivityNewMeasurementBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.fullName = root.findViewById(R.id.nm_full_name);
    this.number = root.findViewById(R.id.nm_number);
    this.content = new NewMeasurementDetailsBinding(bindingComponent, root.findViewById(R.id.nm_content));
    this.saveButton = root.findViewById(R.id.nm_fab);
    setRootTag(root);
  }

  public void setListener(@Nullable MeasurementHandler listener) {
    this.mListener = listener;
    content.setHandler(listener);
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
