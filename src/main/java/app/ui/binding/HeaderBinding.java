/*
 * Abstract base for a header with a RecyclerView, a title, a subtitle and a bindable selected
 * flag. It declares no setter for the flag and only stores the views passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected boolean selected;

	// non-editable views
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;


	/**
	 * The views are assigned after ViewDataBinding's constructor returns, in parameter order.
	 */
	protected HeaderBinding(@Nullable final Object bindingComponent, @NonNull final View root,
	                        final int localFieldCount, @NonNull final RecyclerView recycler,
	                        @NonNull final TextView title, @NonNull final TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		this.recycler = recycler;
		this.title = title;
		this.subtitle = subtitle;
	}
}
