/*
 * Holds two RecyclerViews and a TextView, plus a selected flag that subclasses set through
 * setSelected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView secondaryRecycler;

  protected boolean selected;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, RecyclerView secondaryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.secondaryRecycler = secondaryRecycler;
  }

  /**
   * Implementations receive the flag; the base stores nothing itself and leaves the protected
   * selected field to them.
   */
  public abstract void setSelected(boolean selected);
}
