/*
 * Binds an action card: the card, a title, a plain view and two buttons are taken from the
 * inflated tree, and a click on the negative button is passed through a ClickListener to
 * onItemClick, which reports the bound item's id to the handler. setItem and setHandler only store
 * their values, set dirty bits and request a rebind. executeBindings acts only on bit 0x4, which
 * invalidateAll sets, so the listener is attached once after construction. The item and handler
 * are read at click time, so they can be set in any order, before or after the first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapter2.ItemActionListener;
import resources.IdRes;
import resources.StateCodes;
import app.list.items.OptionItem;
import listeners.ClickListener;

public class ActionCardBinding extends ButtonRowBinding implements ClickListener.ClickCallback {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views that have an id but no binding expression, each paired with its index in the
		// bindings array; mapBindings puts each view at that index.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdRes.actionTitle, 2);
		sViewsWithIds.put(IdRes.actionButton, 3);
		sViewsWithIds.put(IdRes.actionView, 4);
	}

	// views
	@NonNull
	private final MaterialCardView card;
	private final View.OnClickListener clickListener;

	/**
	 * Bits: 0x1 item changed, 0x2 handler changed, 0x4 full rebind. The constructor's
	 * invalidateAll replaces the initial all-ones value with 0x4.
	 */
	private long dirtyFlags = -1L;


	public ActionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public void setHandler(@Nullable final ItemActionListener handler) {
		this.handler = handler;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(StateCodes.STATE_NONE);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable final OptionItem item) {
		this.item = item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(StateCodes.STATE_DONE);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(final int position, final View view) {
		final OptionItem data0 = this.item;
		final ItemActionListener callback = this.handler;
		final boolean isNotNull0 = callback != null;
		final boolean isNotNull1 = data0 != null;
		// Both values must be set; a click before that does nothing. The position argument is not
		// used.
		if(isNotNull0 && isNotNull1) {
			callback.onAction(data0.getId());
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Only a full rebind attaches the listener, so item or handler changes leave the views
		// untouched.
		if((dirtyFlags & 0x4L) != 0L) {
			this.negativeButton.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		if(StateCodes.STATE_DONE == variableId) {
			setItem((OptionItem) variable);
		}
		else if(StateCodes.STATE_NONE == variableId) {
			setHandler((ItemActionListener) variable);
		}
		else {
			// False tells the caller that this layout has no variable with that id.
			return false;
		}
		return true;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	private ActionCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
	                          @NonNull final Object[] bindings) {
		// Index 0 is the card root, 1 the negative button, 2 the title, 3 the positive button and
		// 4 the view; 2 to 4 match sViewsWithIds.
		super(bindingComponent, root, 0,
		      (MaterialButton) bindings[3], (MaterialButton) bindings[1], (View) bindings[4],
		      (TextView) bindings[2]);
		this.negativeButton.setTag(null);
		this.card = (MaterialCardView) bindings[0];
		this.card.setTag(null);
		this.setRootTag(root);
		// Built before invalidateAll, because the executeBindings pass it schedules attaches this
		// listener.
		this.clickListener = new ClickListener(this, 0x1);
		invalidateAll();
	}
}
