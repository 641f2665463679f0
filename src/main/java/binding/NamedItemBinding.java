package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.billing.NamedItem;

/**
 * Data binding of the footer row of the licence screen's feature list (app.list.RecordingListAdapter,
 * layout feature_list_footer): one text showing the item's name.
 */
public abstract class NamedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Nullable
  protected NamedItem mItem;

  protected NamedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable NamedItem item);
}
