/*
 * Binds a media item card to an OverviewCallback. A click on the card calls onItemClick, a long
 * click on it calls onItemLongClick, and a click on the title calls onItemDetailClick, each with
 * the current mediaItem. The switch in onItemClick matches the ids 0x1 and 0x3 given to the two
 * click listener objects. setMediaItem and setListener set dirty bits, but executeBindings acts
 * only on the full-rebind bit 0x4. As a result the listeners are attached once, and the item and
 * callback are read when the user clicks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import resources.IdRes;
import resources.StateCodes;
import listeners.ClickListener;
import listeners.LongClickListener;
import media.MediaItem;
import app.overview.OverviewCallback;

public class ItemCardBinding extends BaseItemBinding implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views with ids and their indices 2 to 6 in the bindings array; 0 and 1 come from binding
		// tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdRes.itemContent, 2);
		sViewsWithIds.put(IdRes.itemDivider, 3);
		sViewsWithIds.put(IdRes.itemArtwork, 4);
		sViewsWithIds.put(IdRes.itemIcon, 5);
		sViewsWithIds.put(IdRes.itemBadge, 6);
	}

	private final View.OnLongClickListener longClickListener;
	private final View.OnClickListener clickListener;
	private final View.OnClickListener secondaryClickListener;

	/**
	 * Bits: 0x1 mediaItem changed, 0x2 listener changed, 0x4 full rebind.
	 */
	private long dirtyFlags = -1L;


	public ItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public void setListener(@Nullable final OverviewCallback listener) {
		this.listener = listener;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(StateCodes.STATE_NONE);
		super.requestRebind();
	}

	@Override
	public void setMediaItem(@Nullable final MediaItem mediaItem) {
		this.mediaItem = mediaItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(StateCodes.STATE_DONE);
		super.requestRebind();
	}

	@Override
	public final boolean onItemLongClick(final int position, final View view) {
		// A null mediaItem is passed on as it is. With no listener the method returns false.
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
		// 0x1 is the card's clickListener and 0x3 the title's secondaryClickListener; any other
		// position is ignored.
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
		// Item or listener changes need no view update, because the handlers read the fields at
		// click time.
		if((dirtyFlags & 0x4L) != 0L) {
			this.card.setOnClickListener(this.clickListener);
			this.card.setOnLongClickListener(this.longClickListener);
			this.title.setOnClickListener(this.secondaryClickListener);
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
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	private ItemCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
	                        @NonNull final Object[] bindings) {
		// Index 0 is the card root and 1 the title; 2 to 6 are the views listed in sViewsWithIds.
		super(bindingComponent, root, 0,
		      (MaterialCardView) bindings[0], (ImageView) bindings[4], (View) bindings[3],
		      (LinearLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[6],
		      (TextView) bindings[1]);
		this.card.setTag(null);
		this.title.setTag(null);
		this.setRootTag(root);
		this.clickListener = new ClickListener(this, 0x1);
		this.longClickListener = new LongClickListener(this, 0x2);
		this.secondaryClickListener = new ClickListener(this, 0x3);
		invalidateAll();
	}
}
