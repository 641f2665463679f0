/*
 * Abstract base for a button bar layout. It holds six views, which a subclass takes from the
 * inflated tree, and two bindable variables, item and handler, which subclasses store through
 * setGroup and setHandler. The views are public final fields, so callers reach them directly. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * assigns the views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapter2.ItemActionListener;
import app.list.items.DetailItem;

public abstract class ButtonBarBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected DetailItem item;
	@Bindable
	protected ItemActionListener handler;

	// non-editable views
	@NonNull
	public final MaterialButton positiveButton;
	@NonNull
	public final MaterialButton negativeButton;
	@NonNull
	public final MaterialButton neutralButton;
	@NonNull
	public final TextView title;
	@NonNull
	public final MaterialButton leftButton;
	@NonNull
	public final MaterialButton rightButton;

	// setters / getters

	public abstract void setGroup(@Nullable DetailItem item);

	public abstract void setHandler(@Nullable ItemActionListener handler);

	protected ButtonBarBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                           @NonNull final MaterialButton positiveButton, @NonNull final MaterialButton negativeButton,
	                           @NonNull final MaterialButton neutralButton, @NonNull final TextView title,
	                           @NonNull final MaterialButton leftButton, @NonNull final MaterialButton rightButton) {
		super(bindingComponent, root, localFieldCount);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.neutralButton = neutralButton;
		this.title = title;
		this.leftButton = leftButton;
		this.rightButton = rightButton;
	}
}
