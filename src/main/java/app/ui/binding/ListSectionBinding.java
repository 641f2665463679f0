/*
 * Binds a section in which two lists and a subtitle switch visibility with a single expanded flag:
 * when expanded the subtitle shows and both lists hide, and when collapsed the reverse applies.
 * setExpanded, also reached through setVariable, stores the flag, sets bit 0x1 and requests a
 * rebind. executeBindings makes the three visibility calls whenever bit 0x1 or the full-rebind bit
 * 0x2 is set.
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

import resources.IdRes;
import resources.StateCodes;
import app.ui.ViewUtils;

public class ListSectionBinding extends GroupListBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the section title has an id without a binding tag; it goes to index 4.
		sViewsWithIds.put(IdRes.sectionTitle, 4);
	}

	// views
	@NonNull
	private final LinearLayout container;

	private long dirtyFlags = -1L;


	public ListSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The one variable, expanded, is announced under StateCodes.STATE_PAUSED (see setExpanded).
		if (StateCodes.STATE_PAUSED == variableId) {
			// Unboxing means a null value throws NullPointerException, and a non-Boolean value
			// throws ClassCastException in the cast.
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
		// Example: setExpanded(false) leaves flags at 0x1, so listVisible is true, both lists show
		// and the subtitle hides.
		final long dirtyFlagsExpanded = dirtyFlags & 0x3L;
		if(dirtyFlagsExpanded != 0L) {
			listVisible = !expanded;
		}
		if(dirtyFlagsExpanded != 0L) {
			ViewUtils.setVisible(this.list, listVisible);
			ViewUtils.setVisible(this.subtitle, expanded);
			ViewUtils.setVisible(this.secondaryList, listVisible);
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
			// Here bit 0x2 means full rebind, where the card bindings use 0x4.
			dirtyFlags = 0x2L;
		}
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	private ListSectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
	                           @NonNull final Object[] bindings) {
		// Index 0 is the root container. The title at 4 was found by id, not by tag, so it has no
		// tag to clear.
		super(bindingComponent, root, 0,
		      (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[1],
		      (RecyclerView) bindings[2]);
		this.list.setTag(null);
		this.subtitle.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.secondaryList.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}
}
