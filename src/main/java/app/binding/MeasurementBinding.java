package app.binding;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.ElmeRen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel3.MeasurementItemViewModel;
import measurement.ui.ToolbarActions;
import net.pelrelin.vp.drawing_engine.canvas.Canvas;
import net.pelrelin.vp.model.MeasurementItem;

/**
 * Data binding of the ceiling drawing editor (layout measurement_fragment): the canvas, the
 * measurement form (its unit picker and the measurement it shows, which follows the view model's
 * bindable measurement), the length input, the status, area/perimeter and summary texts, and the
 * tool buttons, whose clicks go to the listener: the done button and the keyboard's done action
 * hand the typed length on, the draw-mode button toggles the drawer mode, the area button the
 * area calculation and the delete button resets the view.
 */
public class MeasurementBinding extends ViewDataBinding {
  /** The measurement form at the top. */
  public static class ItemForm {
    @NonNull public final AutoCompleteTextView unitMode;
    @Nullable private MeasurementItem item;

    ItemForm(@NonNull View root) {
      this.unitMode = root.findViewById(R.id.unit_mode);
    }

    @Nullable
    public MeasurementItem getItem() {
      return item;
    }

    public void setItem(@Nullable MeasurementItem item) {
      this.item = item;
    }
  }

  /** The length input under the canvas. */
  public static class Input {
    @NonNull private final LinearLayout root;
    @NonNull public final TextInputEditText valueInput;

    Input(@NonNull LinearLayout root) {
      this.root = root;
      this.valueInput = root.findViewById(R.id.value_input);
    }

    @NonNull
    public LinearLayout getRoot() {
      return root;
    }
  }

  @NonNull public final Canvas canvas;
  @NonNull public final ItemForm itemForm;
  @NonNull public final Input includeInput;
  @NonNull public final TextView statusText;
  @NonNull public final TextView areaPerimeterText;
  @NonNull public final TextView summaryText;
  @NonNull public final MaterialButton doneButton;
  @NonNull public final MaterialButton drawModeButton;
  @NonNull public final MaterialButton calcAreaButton;
  @NonNull public final MaterialButton deleteButton;

  @Nullable protected MeasurementItemViewModel mViewModel;
  @Nullable protected ToolbarActions mListener;

  private final Observable.OnPropertyChangedCallback measurementChanged =
      new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          showMeasurement();
        }
      };

  public MeasurementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.canvas = root.findViewById(R.id.canvas);
    this.itemForm = new ItemForm(root.findViewById(R.id.item_form));
    this.includeInput = new Input(root.findViewById(R.id.include_input));
    this.statusText = root.findViewById(R.id.status_text);
    this.areaPerimeterText = root.findViewById(R.id.area_perimeter_text);
    this.summaryText = root.findViewById(R.id.summary_text);
    this.doneButton = root.findViewById(R.id.done_button);
    this.drawModeButton = root.findViewById(R.id.draw_mode_button);
    this.calcAreaButton = root.findViewById(R.id.calc_area_button);
    this.deleteButton = root.findViewById(R.id.delete_button);
    doneButton.setOnClickListener(v -> enterValue());
    includeInput.valueInput.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId != EditorInfo.IME_ACTION_DONE) {
        return false;
      }
      enterValue();
      return true;
    });
    drawModeButton.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onToggleDrawerMode();
      }
    });
    calcAreaButton.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onToggleAreaCalc();
      }
    });
    deleteButton.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onResetDrawing();
      }
    });
    setRootTag(root);
  }

  private void enterValue() {
    if (mListener != null) {
      mListener.onValueInput(String.valueOf(includeInput.valueInput.getText()));
    }
  }

  private void showMeasurement() {
    itemForm.setItem(mViewModel == null ? null : mViewModel.measurementField.get());
  }

  @Nullable
  public MeasurementItemViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable MeasurementItemViewModel viewModel) {
    if (mViewModel != null) {
      mViewModel.measurementField.removeOnPropertyChangedCallback(measurementChanged);
    }
    this.mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.measurementField.addOnPropertyChangedCallback(measurementChanged);
    }
    showMeasurement();
  }

  @Nullable
  public ToolbarActions getListener() {
    return mListener;
  }

  public void setListener(@Nullable ToolbarActions listener) {
    this.mListener = listener;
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
