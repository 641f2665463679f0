/*
 * Abstract base for a titled list that can be expanded: it holds the title, a RecyclerView and a
 * bindable expanded flag, and ToggleListBinding decides from the flag which view is shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableListBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected boolean expanded;

	// non-editable views
	@NonNull
	public final TextView title;
	@NonNull
	public final RecyclerView list;

	protected ExpandableListBinding(@Nullable final Object bindingComponent, @NonNull final View root,
	                                final int localFieldCount, @NonNull final TextView title,
	                                @NonNull final RecyclerView list) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.list = list;
	}

	/**
	 * ToggleListBinding stores the flag, marks it dirty and requests a rebind.
	 */
	public abstract void setExpanded(final boolean expanded);
}
