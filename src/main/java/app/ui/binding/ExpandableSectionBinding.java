/*
 * Binds a section whose title, label and list visibility follow two flags, expanded and selected,
 * inherited from BaseSectionBinding. Each setter stores its flag, sets a dirty bit and requests a
 * rebind. executeBindings then reads both flags and updates only the views whose inputs changed.
 * No ids are mapped, so all four views come from binding tags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.StateCodes;
import app.ui.ViewUtils;

public class ExpandableSectionBinding extends BaseSectionBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Bits: 0x1 expanded changed, 0x2 selected changed, 0x4 full rebind. 0x8 and 0x10 are set
	 * inside executeBindings, on its local copy only.
	 */
	private long dirtyFlags = -1L;

	public ExpandableSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public void setExpanded(final boolean expanded) {
		this.expanded = expanded;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(StateCodes.STATE_ACTIVE);
		super.requestRebind();
	}

	@Override
	public void setSelected(final boolean selected) {
		this.selected = selected;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(StateCodes.STATE_PAUSED);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final boolean expanded = this.expanded;
		final boolean selected = this.selected;
		boolean invertVisibility = false;
		boolean titleVisible = false;
		// Mask 0x7 covers all three inputs, because the title depends on both flags.
		final long dirtyFlagsExpandedSelected = dirtyFlags & 0x7L;
		if(dirtyFlagsExpandedSelected != 0L && (dirtyFlagsExpandedSelected != 0L)) {
			if(expanded) {
				dirtyFlags |= 0x10L;
			}
			else {
				dirtyFlags |= 0x8L;
			}
		}
		// The label and list depend only on selected, so they refresh on bit 0x2 or 0x4.
		final long dirtyFlagsSelected = dirtyFlags & 0x6L;
		if(dirtyFlagsSelected != 0L) {
			if(!selected) {
				invertVisibility = true;
			}
		}
		if((dirtyFlags & 0x10L) != 0L) {
			if(!selected) {
				invertVisibility = true;
			}
		}
		// Net effect: the title shows only when expanded and not selected. Example: after
		// setExpanded(true) with selected false, flags 0x1 gain 0x10, invertVisibility becomes
		// true and the title shows, while the label and list are left as they were.
		if(dirtyFlagsExpandedSelected != 0L) {
			if(expanded) {
				titleVisible = invertVisibility;
			}
		}
		if(dirtyFlagsExpandedSelected != 0L) {
			ViewUtils.setVisible(this.title, titleVisible);
		}
		// The label shows when selected and the list shows when not.
		if(dirtyFlagsSelected != 0L) {
			ViewUtils.setVisible(this.label, selected);
			ViewUtils.setVisible(this.list, invertVisibility);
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

	private ExpandableSectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
	                                 @NonNull final Object[] bindings) {
		super(bindingComponent, root, 0,
		      (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
		this.title.setTag(null);
		this.label.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.list.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
}
