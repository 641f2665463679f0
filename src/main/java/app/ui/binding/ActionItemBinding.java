/*
 * Runs the clicks of an item layout against the media item and callback held by its base class;
 * neither is shown in any view. The constructor fills a six-slot array with mapBindings, passes
 * the views to the base, and builds one click and one long-click listener around this object,
 * which lead back to onItemClick and onItemLongClick. invalidateAll sets bit 0x4 and requests a
 * rebind. executeBindings then takes and clears pendingFlags under the lock and attaches both
 * listeners to the item container. Taps reach the callback only if one is set when the tap
 * happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.overview.OverviewCallback;
import listeners.ClickListener;
import listeners.LongClickListener;
import media.MediaItem;
import resources.IdRes;

public class ActionItemBinding extends ActionBaseBinding
    implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps the ids of the name, divider, icon, badge and detail views to slots 1 to 5 of the array
   * that mapBindings fills; slot 0 holds the container.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.itemName, 1);
    viewIdMap.put(IdRes.itemDivider, 2);
    viewIdMap.put(IdRes.itemIcon, 3);
    viewIdMap.put(IdRes.itemBadge, 4);
    viewIdMap.put(IdRes.itemDetail, 5);
  }

  // listeners
  private final View.OnClickListener clickListener;

  private final View.OnLongClickListener longClickListener;

  /**
   * Bit 0x4 asks for the listeners to be attached; the starting all-bits value is replaced by 4
   * when the constructor calls invalidateAll.
   */
  private long pendingFlags = -1L;

  public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (View) bindings[2]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    this.itemContainer.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    this.longClickListener = new LongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean onItemLongClick(int flag, View nada) {
    // Long-click action for the overview item, returns true/false if event was consumed or not.
    final MediaItem mediaItemInstance = mediaItem;
    final OverviewCallback callback = overviewCallback;
    // Returns false, so the long press is not consumed, when no callback is set; the fields are
    // copied to locals so the check and the call use the same reference.
    return callback != null && callback.onItemLongClick(mediaItemInstance);
  }

  @Override
  public final void onItemClick(int flag, View nada) {
    final MediaItem mediaItemInstance = mediaItem;
    final OverviewCallback callback = overviewCallback;
    // Callback, invokes clicked item.
    if (callback != null) {
      callback.onItemClick(mediaItemInstance);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Listeners are attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
       {
        this.itemContainer.setOnClickListener(clickListener);
        this.itemContainer.setOnLongClickListener(longClickListener);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
  }
}
