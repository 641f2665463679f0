package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

/**
 * Data binding of the order list (layout layout_orders): the list, the footer that adds an
 * order, and the progress and empty texts that the loading and empty variables show.
 */
public class OrdersBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final View footer;
  @NonNull public final ProgressBar progress;
  @NonNull public final TextView emptyText;

  protected boolean mLoading;
  protected boolean mEmpty;
  private boolean dirty = true;

  public OrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.recyclerView = root.findViewById(R.id.orders_recycler_view);
    this.footer = root.findViewById(R.id.orders_footer);
    this.progress = root.findViewById(R.id.orders_progress);
    this.emptyText = root.findViewById(R.id.orders_empty_text);
    setRootTag(root);
    invalidateAll();
  }

  public boolean getLoading() {
    return mLoading;
  }

  public void setLoading(boolean loading) {
    this.mLoading = loading;
    invalidateAll();
  }

  public boolean getEmpty() {
    return mEmpty;
  }

  public void setEmpty(boolean empty) {
    this.mEmpty = empty;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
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
    synchronized (this) {
      dirty = false;
    }
    progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
    emptyText.setVisibility(mEmpty ? View.VISIBLE : View.GONE);
  }
}
