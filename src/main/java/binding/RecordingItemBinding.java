package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.billing.RecordingItem;
import app.list.ItemListener;

/**
 * Data binding of a feature row of the licence screen's list (app.list.RecordingListAdapter,
 * layout feature_list_item): icon, title, subtitle and detail, which the adapter fills in, and the
 * row's item that a click or long click hands to the callback.
 */
public abstract class RecordingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @Nullable
  protected RecordingItem mItem;

  @Nullable
  protected ItemListener mCallback;

  protected RecordingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  public abstract void setItem(@Nullable RecordingItem item);

  public abstract void setCallback(@Nullable ItemListener callback);
}
