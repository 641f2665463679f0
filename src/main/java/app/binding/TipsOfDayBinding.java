/*
 * Abstract data-binding base for a layout with a title text view, holding a TipsOfDay variable and
 * a TipsHandler variable that subclasses store through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tips.TipsHandler;

import net.pelrelin.vp.model.TipsOfDay;

public abstract class TipsOfDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected TipsOfDay mTipsOfDay;

  protected TipsHandler mHandler;

  protected TipsOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Accepts null. The subclass stores the value in mTipsOfDay.
   */
  public abstract void setTipsOfDay(@Nullable TipsOfDay tipsOfDay);

  /**
   * Accepts null. The subclass stores the value in mHandler.
   */
  public abstract void setHandler(@Nullable TipsHandler handler);
}
