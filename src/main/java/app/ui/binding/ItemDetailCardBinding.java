/*
 * Binds a detailed media item card, with title, artist and subtitle text, to an OverviewCallback.
 * A click on the title calls onItemDetailClick, a click on the card calls onItemClick, and a long
 * click on the card calls onItemLongClick, each with the current mediaItem. clickListener carries
 * id 0x3 and is set on the title; secondaryClickListener carries 0x1 and is set on the card.
 * executeBindings attaches them once, on the full-rebind bit. The item and callback are plain
 * fields read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import resources.IdRes;
import resources.StateCodes;
import listeners.ClickListener;
import listeners.LongClickListener;
import media.MediaItem;
import app.overview.OverviewCallback;

public class ItemDetailCardBinding extends ItemInfoBinding implements LongClickListener.LongClickCallback, ClickListener.ClickCallback {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Seven views found by id go to indices 2 to 8 of the bindings array; 0 (the card) and 1
		// (the title) come from binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdRes.itemContent, 2);
		sViewsWithIds.put(IdRes.itemDivider, 3);
		sViewsWithIds.put(IdRes.itemIcon, 4);
		sViewsWithIds.put(IdRes.itemArtwork, 5);
		sViewsWithIds.put(IdRes.itemBadge, 6);
		sViewsWithIds.put(IdRes.itemSubtitle, 7);
		sViewsWithIds.put(IdRes.itemArtist, 8);
	}

	@NonNull
	private final MaterialCardView card;
	private final View.OnLongClickListener longClickListener;
	private final View.OnClickListener clickListener;
	private final View.OnClickListener secondaryClickListener;

	/**
	 * invalidateAll is the only place that sets a bit, 0x4; setVariable changes the fields without
	 * marking anything.
	 */
	private long dirtyFlags = -1L;


	public ItemDetailCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public final boolean onItemLongClick(final int position, final View view) {
		// With no listener the method returns false; a null mediaItem is passed on as it is.
		final MediaItem data = this.mediaItem;
		final OverviewCallback callback = this.listener;
		final boolean isNotNull = callback != null;
		if(isNotNull) {
			return callback.onItemLongClick(data);
		}
		return false;
	}

	@Override
	public final void onItemClick(final int position, final View view) {
		// 0x1 comes from the card's listener and 0x3 from the title's; other positions do nothing.
		switch(position) {
			case 0x1: {
				final MediaItem data = this.mediaItem;
				final OverviewCallback callback = this.listener;
				final boolean isNotNull = callback != null;
				if(isNotNull) {
					callback.onItemClick(data);
				}
				break;
			}
			case 0x3: {
				final MediaItem data = this.mediaItem;
				final OverviewCallback callback = this.listener;
				final boolean isNotNull = callback != null;
				if(isNotNull) {
					callback.onItemDetailClick(data);
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Runs on the first rebind after construction, because the constructor's invalidateAll set
		// 0x4; nothing sets the bit again until invalidateAll is called.
		if((dirtyFlags & 0x4L) != 0L) {
			this.title.setOnClickListener(this.clickListener);
			this.card.setOnClickListener(this.secondaryClickListener);
			this.card.setOnLongClickListener(this.longClickListener);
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
		// The item and the listener are read when a click happens, so setting them changes no view.
		if(StateCodes.STATE_DONE == variableId) {
			this.mediaItem = (MediaItem) variable;
		}
		else if(StateCodes.STATE_NONE == variableId) {
			this.listener = (OverviewCallback) variable;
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

	private ItemDetailCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
		// ItemInfoBinding's order is title, artist, subtitle, artwork, divider, content, icon,
		// badge, hence indices 1, 8, 7, 5, 3, 2, 4, 6.
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[7],
		      (ImageView) bindings[5], (View) bindings[3], (ConstraintLayout) bindings[2],
		      (ImageView) bindings[4], (TextView) bindings[6]);
		this.title.setTag(null);
		this.card = (MaterialCardView) bindings[0];
		this.card.setTag(null);
		this.setRootTag(root);
		// Listeners are built before invalidateAll, so executeBindings has them to attach.
		this.longClickListener = new LongClickListener(this, 0x2);
		this.clickListener = new ClickListener(this, 0x3);
		this.secondaryClickListener = new ClickListener(this, 0x1);
		invalidateAll();
	}
}
