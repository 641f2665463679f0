package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.warkiz.widget.IndicatorSeekBar;

import app.res.ids.BR;
import measurement.EstimatePresenter;
import net.pelrelin.vp.model.Estimate;

/**
 * Data binding of an estimate row (layout estimate_item_2), as EstimateItemBinding2 fills it: the
 * count field, its label, the count slider, the name and the value texts, and the presenter and
 * estimate variables.
 */
public abstract class EstimateItemBindingBase extends ViewDataBinding {
  @NonNull public final TextInputEditText editText;
  @NonNull public final AppCompatTextView labelText;
  @NonNull public final IndicatorSeekBar seekBar;
  @NonNull public final TextView nameView;
  @NonNull public final TextView valueText;

  @Nullable protected EstimatePresenter presenter;
  @Nullable protected Estimate estimate;

  protected EstimateItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextInputEditText editText, AppCompatTextView labelText, IndicatorSeekBar seekBar,
      TextView nameView, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.labelText = labelText;
    this.seekBar = seekBar;
    this.nameView = nameView;
    this.valueText = valueText;
  }

  public abstract void setPresenter(@Nullable EstimatePresenter presenter);

  public abstract void setEstimate(@Nullable Estimate estimate);

  /** The layout's variables by their BR ids: presenter and estimate. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == BR.presenter) {
      setPresenter((EstimatePresenter) variable);
      return true;
    }
    if (variableId == BR.estimate) {
      setEstimate((Estimate) variable);
      return true;
    }
    return false;
  }

  @Nullable
  public EstimatePresenter getPresenter() {
    return presenter;
  }

  @Nullable
  public Estimate getEstimate() {
    return estimate;
  }
}
