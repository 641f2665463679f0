/*
 * Abstract data-binding base for a layout with a title text view and a recycler view, plus a
 * stored expanded flag; subclasses decide how the flag is applied to the two views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BoolRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  protected boolean mExpanded;

  protected BoolRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value in mExpanded and request a rebind so the views pick it up on
   * the next binding pass.
   */
  public abstract void setExpanded(boolean expanded);
}
