/*
 * Abstract binding built on OneFlagBinding for a layout with an included sub-layout binding, a
 * title, a recycler view and a FrameLayout container. It also stores three variables, an expanded
 * flag, a MeasurementViewModel3 and a ClickListener. Subclasses implement the setters; only the
 * model has a getter here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.viewmodel3.MeasurementViewModel3;

public abstract class RecyclerFrameBinding extends OneFlagBinding {
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  protected boolean mExpanded;

  protected MeasurementViewModel3 mModel;

  protected ClickListener mListener;

  protected RecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding included, TextView titleView, RecyclerView recyclerView,
      FrameLayout container) {
    // The binding component, root and local field count are passed to OneFlagBinding unchanged;
    // the view arguments are kept in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setModel(@Nullable MeasurementViewModel3 model);

  /**
   * Returns whatever was last stored in mModel, or null if nothing has been stored.
   */
  @Nullable
  public MeasurementViewModel3 getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ClickListener listener);
}
