/*
 * Abstract base for a row with a title, a plain view, and positive and negative buttons, plus two
 * bindable variables: an OptionItem and an ItemActionListener. ActionCardBinding extends it. It
 * casts views from its bindings array and passes them to this constructor, and it implements
 * setItem and setHandler to store the variables and request a rebind.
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
import app.list.items.OptionItem;

public abstract class ButtonRowBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected OptionItem item;
	@Bindable
	protected ItemActionListener handler;

	// non-editable views
	@NonNull
	public final View view;
	@NonNull
	public final TextView title;
	@NonNull
	public final MaterialButton positiveButton;
	@NonNull
	public final MaterialButton negativeButton;

	/**
	 * Parameters come in a different order from the fields: the two buttons first, then the view
	 * and the title.
	 */
	protected ButtonRowBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                           @NonNull final MaterialButton positiveButton, @NonNull final MaterialButton negativeButton,
	                           @NonNull final View view, @NonNull final TextView title) {
		super(bindingComponent, root, localFieldCount);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.view = view;
		this.title = title;
	}

	public abstract void setItem(@Nullable OptionItem item);

	public abstract void setHandler(@Nullable ItemActionListener handler);
}
