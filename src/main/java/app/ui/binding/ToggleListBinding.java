/*
 * Binds a titled list whose visibility follows the expanded flag: when expanded the title shows
 * and the list hides, and when collapsed the title hides and the list shows. setExpanded, also
 * reached through setVariable, stores the flag, sets bit 0x1 and requests a rebind.
 * executeBindings reacts to that bit or to the full-rebind bit 0x2 from invalidateAll. Both views
 * come from binding tags, so no id map is needed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.StateCodes;
import app.ui.ViewUtils;

public class ToggleListBinding extends ExpandableListBinding {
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
	private final LinearLayout container;

	/**
	 * Bits: 0x1 expanded changed, 0x2 full rebind. The constructor's invalidateAll replaces the
	 * initial all-ones value.
	 */
	private long dirtyFlags = -1L;


	public ToggleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The one variable, expanded, is announced under StateCodes.STATE_PAUSED (see setExpanded).
		if (StateCodes.STATE_PAUSED == variableId) {
			// A null or non-Boolean value fails in the cast or in unboxing.
			setExpanded((Boolean) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setExpanded(final boolean expanded) {
		this.expanded = expanded;
		synchronized(this) {
			dirtyFlags |= 0x1L;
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
		boolean listVisible = false;
		// Example: after invalidateAll with expanded still false, flags 0x2 make listVisible true,
		// so the list shows and the title hides.
		final long dirtyFlagsExpanded = dirtyFlags & 0x3L;
		if(dirtyFlagsExpanded != 0L) {
			listVisible = !expanded;
		}
		if(dirtyFlagsExpanded != 0L) {
			ViewUtils.setVisible(this.title, expanded);
			ViewUtils.setVisible(this.list, listVisible);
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
			dirtyFlags = 0x2L;
		}
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	private ToggleListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
	                          @NonNull final Object[] bindings) {
		// Index 0 is the root container, 1 the title and 2 the list.
		super(bindingComponent, root, 0,
		      (TextView) bindings[1], (RecyclerView) bindings[2]);
		this.title.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.list.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}
}
