/*
 * Abstract base for a section with a title, a subtitle and two RecyclerViews, plus a bindable
 * expanded flag. ListSectionBinding supplies the views and implements setExpanded. isExpanded
 * returns the value that setExpanded last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected boolean expanded;

	// non-editable views
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final RecyclerView secondaryList;

	/**
	 * Constructor order is list, title, subtitle, secondaryList; ListSectionBinding passes
	 * bindings 3, 4, 1 and 2.
	 */
	protected GroupListBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                           @NonNull final RecyclerView list, @NonNull final TextView title,
	                           @NonNull final TextView subtitle, @NonNull final RecyclerView secondaryList) {
		super(bindingComponent, root, localFieldCount);
		this.list = list;
		this.title = title;
		this.subtitle = subtitle;
		this.secondaryList = secondaryList;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public abstract void setExpanded(final boolean expanded);
}
