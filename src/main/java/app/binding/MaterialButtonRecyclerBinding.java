/*
 * Abstract data-binding base for a layout with a button, a recycler view, a linear-layout
 * container and a title, plus a stored expanded flag. Subclasses store the flag and decide how it
 * affects these views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  protected boolean mExpanded;

  protected MaterialButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView recyclerView, LinearLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value in mExpanded and request a rebind so the views are updated on
   * the next pass.
   */
  public abstract void setExpanded(boolean expanded);
}
