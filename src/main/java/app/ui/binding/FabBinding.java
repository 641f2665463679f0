/*
 * Abstract base for a floating action button with a label and two bindable variables, a GroupItem
 * state and an ItemClickListener callback; subclasses implement the two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.ItemClickListener;
import app.model2.GroupItem;

public abstract class FabBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected GroupItem state;
	@Bindable
	protected ItemClickListener callback;

	// non-editable views
	@NonNull
	public final FloatingActionButton fab;
	@NonNull
	public final TextView label;

	// setters / getters

	public abstract void setCallback(@Nullable ItemClickListener callback);

	public abstract void setState(@Nullable GroupItem state);

	/**
	 * Stores the two views once ViewDataBinding has been set up with the root and local field
	 * count.
	 */
	protected FabBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final FloatingActionButton fab,
	                     @NonNull final TextView label) {
		super(bindingComponent, root, localFieldCount);
		this.fab = fab;
		this.label = label;
	}
}
