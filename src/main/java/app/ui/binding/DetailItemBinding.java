/*
 * Binds a detail item's texts to five buttons and sends six kinds of tap to an item action
 * listener, each with the item's id. The constructor fills a seven-slot array with mapBindings,
 * keeps slot 0's ConstraintLayout itself, gives the other views to DetailBaseBinding and creates
 * six click listeners numbered 1 to 6. executeBindings takes and clears pendingFlags under the
 * lock. It reads the item's five strings when bit 0x1 or 0x4 is set, attaches the listeners when
 * bit 0x4 is set, and then writes the strings to the buttons. The item and the listener come from
 * base class fields and are read at each bind or tap.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapter2.ItemActionListener;
import adapters.TextAdapter;
import app.list.items.DetailItem;
import listeners.ClickListener;
import resources.IdRes;

public class DetailItemBinding extends DetailBaseBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Only slot 6, the title view, is looked up by id; the constructor clears tags on the other
    // six views but not on this one.
    viewIdMap.put(IdRes.detailTitle, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout contentLayout;

  // listeners
  private final View.OnClickListener clickListenerOne;

  private final View.OnClickListener clickListenerTwo;

  private final View.OnClickListener clickListenerThree;

  private final View.OnClickListener clickListenerFour;

  private final View.OnClickListener clickListenerFive;

  private final View.OnClickListener clickListenerSix;

  private long pendingFlags = -1L;

  public DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        , (TextView) bindings[6]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[3]
        );
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.detailButton.setTag(null);
    this.titleButton.setTag(null);
    this.valueButton.setTag(null);
    this.codeButton.setTag(null);
    this.hintButton.setTag(null);
    setRootTag(root);
    // listeners
    clickListenerOne = new ClickListener(this, 2);
    this.clickListenerTwo = new ClickListener(this, 3);
    this.clickListenerThree = new ClickListener(this, 1);
    this.clickListenerFour = new ClickListener(this, 5);
    this.clickListenerFive = new ClickListener(this, 6);
    this.clickListenerSix = new ClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int action, View nada) {
    // Every case needs both a listener and an item, and passes the id from getId rather than the
    // item itself; numbers outside 1 to 6 do nothing.
    switch(action) {
      case 1: {
        // Callback, invokes clicked item.
        final DetailItem itemInstance = detailItem;
        final ItemActionListener callbackInstance = actionListener;
        // Null checks;
        if (callbackInstance != null && itemInstance != null) {
          callbackInstance.onItemSelected(itemInstance.getId());
        }
        break;
      }
      case 2: {
        // Callback, invokes clicked item.
        final DetailItem itemInstance = detailItem;
        final ItemActionListener callbackInstance = actionListener;
        // Null checks;
        if (callbackInstance != null && itemInstance != null) {
          callbackInstance.onTitleSelected(itemInstance.getId());
        }
        break;
      }
      case 3: {
        // Callback, invokes clicked item.
        final DetailItem itemInstance = detailItem;
        final ItemActionListener callbackInstance = actionListener;
        // Null checks;
        if (callbackInstance != null && itemInstance != null) {
          callbackInstance.onValueSelected(itemInstance.getId());
        }
        break;
      }
      case 4: {
        // Callback, invokes clicked item.
        final DetailItem itemInstance = detailItem;
        final ItemActionListener callbackInstance = actionListener;
        // Null checks;
        if (callbackInstance != null && itemInstance != null) {
          callbackInstance.onHintSelected(itemInstance.getId());
        }
        break;
      }
      case 5: {
        // Callback, invokes clicked item.
        final DetailItem itemInstance = detailItem;
        final ItemActionListener callbackInstance = actionListener;
        // Null checks;
        if (callbackInstance != null && itemInstance != null) {
          callbackInstance.onDetailSelected(itemInstance.getId());
        }
        break;
      }
      case 6: {
        // Callback, invokes clicked item.
        final DetailItem itemInstance = detailItem;
        final ItemActionListener callbackInstance = actionListener;
        // Null checks;
        if (callbackInstance != null && itemInstance != null) {
          callbackInstance.onCodeSelected(itemInstance.getId());
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    final DetailItem item = this.detailItem;
    // All five stay null when the item is null, and null is then handed to TextAdapter.setText for
    // every button.
    String title = null, hint = null, detail = null, code = null, value = null;

    // Mask 0x5 covers bits 0x1 and 0x4. A full invalidate gives flags 4, and 4 & 5 = 4, so it
    // re-reads the texts as well as reattaching the listeners.
    if ((dirtyFlags & 0x5L) != 0) {
      // Batch Variables Assignments;
      if (item != null) {
        value = item.getValue();
        title = item.getTitle();
        hint = item.getHint();
        detail = item.getDetail();
        code = item.getCode();
      }
    }
    // Listeners are attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
       {
        this.contentLayout.setOnClickListener(this.clickListenerThree);
        this.detailButton.setOnClickListener(this.clickListenerFour);
        this.titleButton.setOnClickListener(this.clickListenerOne);
        this.valueButton.setOnClickListener(this.clickListenerTwo);
        this.codeButton.setOnClickListener(this.clickListenerFive);
        this.hintButton.setOnClickListener(this.clickListenerSix);
      }
    }
    // All values are read before any button is written, so every button shows the same snapshot of
    // the item.
    if ((dirtyFlags & 0x5L) != 0) {
       {
        TextAdapter.setText(this.detailButton, detail);
        TextAdapter.setText(this.titleButton, title);
        TextAdapter.setText(this.valueButton, value);
        TextAdapter.setText(this.codeButton, code);
        TextAdapter.setText(this.hintButton, hint);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts, including the all-bits value held before the constructor's
      // invalidateAll.
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any other pending bit is dropped; 4 alone still passes the
        // 0x5 text mask.
        pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
  }
}
