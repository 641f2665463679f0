/*
 * Holds three label views, plus the call entry being shown and the call filter used on clicks,
 * which SummaryCardBinding fills through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.filters.CallFilter;
import entries.CallEntry;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  protected CallFilter summaryPresenter;

  protected CallEntry summaryModel;

  /**
   * Labels are positional and all three are TextViews, so swapped arguments compile without any
   * error.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelFirst, TextView labelSecond, TextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }
}
