/*
 * Shows a call entry's amount and label on a card and hands taps to a call filter. setVariable
 * stores the entry, marks bit 0x1 and requests a rebind, or stores the filter alone.
 * executeBindings takes and clears pendingFlags under the lock. When bit 0x1 or 0x4 is set it
 * formats the amount and picks the label; on bit 0x4 it attaches the click and long-click
 * listeners; then it writes the two texts. A tap calls the filter's process with the entry, and a
 * long press returns the filter's accepts answer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextAdapter;
import app.filters.CallFilter;
import entries.CallEntry;
import listeners.ClickListener;
import listeners.LongClickListener;
import resources.IdRes;
import resources.ResourceIds;
import resources.StateCodes;

public class SummaryCardBinding extends SummaryBinding
    implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Only labelFirst is found through this id map, and it is never written; the constructor
    // clears tags on the card and on the other two labels.
    viewIdMap.put(IdRes.summaryLabel, 3);
  }

  // views
  @NonNull
  private final MaterialCardView cardView;

  // listeners
  private final View.OnClickListener clickListener;

  private final View.OnLongClickListener longClickListener;

  private long pendingFlags = -1L;

  public SummaryCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    this.longClickListener = new LongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean onItemLongClick(int flag, View nada) {
    // Long-click action for the summary card, returns true/false if long click event was consumed or not.
    final CallEntry entry = summaryModel;
    final CallFilter presenter = summaryPresenter;
    // No filter means false, so the long press is not consumed; a null entry is still passed on
    // when a filter is set.
    return presenter != null && presenter.accepts(entry);
  }

  @Override
  public final void onItemClick(int flag, View nada) {
    // Callback, invokes clicked item.
    final CallEntry entry = summaryModel;
    final CallFilter presenter = summaryPresenter;
    if (presenter != null) {
      presenter.process(entry);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }

    final CallEntry entry = summaryModel;
    String labelText = null, amountText = null, entryLabel = null;
    boolean labelEmpty = false;
    // Stays 0.0 when the entry is null, so labelSecond then shows 0.0.
    double amount = 0.0;

    if ((dirtyFlags & 0x5L) != 0) {
      // Batch Variables Assignments;
      if (entry != null) {
        entryLabel = entry.getLabel();
        amount = entry.getAmount();
      }
      // Only a non-null empty label counts as empty, and a null label keeps labelText null. For
      // example, "" shows the defaultLabel string and "Rent" shows Rent.
      labelEmpty = entryLabel != null && entryLabel.equals("");
      // String.valueOf gives Java's double text: 12.5 becomes 12.5 and 10000000.0 becomes 1.0E7.
      amountText = String.valueOf(amount);
      // Records which branch of the label choice was taken.
      if((dirtyFlags & 0x5L) != 0) {
        if(labelEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      if (labelEmpty) {
        labelText = this.labelThird.getResources().getString(ResourceIds.defaultLabel);
      }
      else {
        labelText = entryLabel;
      }
    }
    // Listeners are attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
       {
        this.cardView.setOnClickListener(clickListener);
        this.cardView.setOnLongClickListener(longClickListener);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
       {
        TextAdapter.setText(this.labelSecond, amountText);
        TextAdapter.setText(this.labelThird, labelText);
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
        // Assigning 4 also passes the 0x5 text mask, so a full invalidate redraws both texts and
        // reattaches the listeners.
        pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The entry is shown, so setting it marks bit 0x1 for a rebind; the filter is read when a
    // click happens.
    if (StateCodes.STATE_DONE == variableId) {
      // Casts without checking, so an object of another type throws ClassCastException; the field
      // is set before the flag so that the rebind sees it.
      summaryModel = (CallEntry) variable;
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      notifyPropertyChanged(StateCodes.STATE_DONE);
      requestRebind();
    } else if (StateCodes.STATE_NONE == variableId) {
      summaryPresenter = (CallFilter) variable;
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
  }
}
