/*
 * Runs the clicks of a card layout against a ledger item listener. onItemClick sends number 1, the
 * card listener's number, to onItemDelete and number 3, the frame listener's number, to
 * onItemEdit; a long press returns the listener's isItemSelectable answer. The constructor fills a
 * seven-slot array with mapBindings, passes the views to CardItemBinding, and builds two click
 * listeners and one long-click listener around this object. invalidateAll sets bit 0x4 and
 * requests a rebind, and executeBindings then attaches the listeners. The model and listener sit
 * in protected base fields and are read at click time, not bound into views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.budget.AmountFormatter;
import ledger.ui.LedgerItemListener;
import listeners.ClickListener;
import listeners.LongClickListener;
import resources.IdRes;

public class CardDetailBinding extends CardItemBinding
    implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.cardDivider, 2);
    viewIdMap.put(IdRes.cardIcon, 3);
    viewIdMap.put(IdRes.itemName, 4);
    viewIdMap.put(IdRes.cardSubtitle, 5);
    viewIdMap.put(IdRes.cardTitle, 6);
  }

  // listeners
  private final View.OnClickListener clickListenerOne;

  private final View.OnClickListener clickListenerTwo;

  private final View.OnLongClickListener longClickListener;

  private long pendingFlags = -1L;

  public CardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and must follow CardItemBinding's parameter order; the footer view
    // comes from the slot the itemName id maps to, and the title from the cardTitle slot.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (View) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[4]
        );
    this.cardView.setTag(null);
    this.frameContainer.setTag(null);
    setRootTag(root);
    // listeners
    clickListenerOne = new ClickListener(this, 3);
    // The numbers 1 and 3 are the cases onItemClick switches on, so changing one here means
    // changing its case too.
    this.clickListenerTwo = new ClickListener(this, 1);
    this.longClickListener = new LongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean onItemLongClick(int position, View nada) {
    // Long-click action for card detail, returns true/false if event was consumed or not.
    final AmountFormatter card = cardModel;
    final LedgerItemListener cardListener = cardPresenter;
    // A missing listener gives false, so the long press is not consumed; the card model is passed
    // even when it is null.
    return cardListener != null && cardListener.isItemSelectable(card);
  }

  @Override
  public final void onItemClick(int position, View nada) {
    // Any number other than 1 or 3 falls through without a call, and only the listener is
    // null-checked, not the card.
    switch(position) {
      case 1: {
        // Callback, invokes clicked item.
        final AmountFormatter card = cardModel;
        final LedgerItemListener cardListener = cardPresenter;
        // Null checks;
        if (cardListener != null) {
          cardListener.onItemDelete(card);
        }
        break;
      }
      case 3: {
        // Callback, invokes clicked item.
        final AmountFormatter card = cardModel;
        final LedgerItemListener cardListener = cardPresenter;
        // Null checks;
        if (cardListener != null) {
          cardListener.onItemEdit(card);
        }
        break;
      }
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
        this.cardView.setOnClickListener(clickListenerTwo);
        this.cardView.setOnLongClickListener(longClickListener);
        // All three go on together: the card takes listener 1 and the long-press handler, and the
        // frame takes listener 3.
        this.frameContainer.setOnClickListener(clickListenerOne);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The card's layout declares no variable set by id; the model and listener stay as they are.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
  }
}
