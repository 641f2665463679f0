package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ElmeRen.R;

import app.measurement.MeasurementListener;
import net.pelrelin.vp.model.MeasurementItem;

/**
 * Data binding of a measurement row (layout item_measurement): the perimeter, area and total
 * texts the adapter fills. A click on the row hands the bound item to the listener's click, a
 * long click to its long click.
 */
public class ItemMeasurementBinding extends ViewDataBinding {
  @NonNull public final TextView perimeterView;
  @NonNull public final TextView areaView;
  @NonNull public final TextView totalView;

  @Nullable protected MeasurementListener mListener;
  @Nullable protected MeasurementItem mItem;

  public ItemMeasurementBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    this.perimeterView = root.findViewById(R.id.perimeter_view);
    this.areaView = root.findViewById(R.id.area_view);
    this.totalView = root.findViewById(R.id.total_view);
    root.setOnClickListener(v -> {
      if (mListener != null && mItem != null) {
        mListener.onMeasurementClick(mItem);
      }
    });
    root.setOnLongClickListener(v ->
        mListener != null && mItem != null && mListener.onMeasurementLongClick(mItem));
    setRootTag(root);
  }

  public void setListener(@Nullable MeasurementListener listener) {
    this.mListener = listener;
  }

  public void setItem(@Nullable MeasurementItem item) {
    this.mItem = item;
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
