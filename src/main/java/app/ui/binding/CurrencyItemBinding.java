package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import app.budget.entity.CurrencyItem;
import com.ElmeRen.R;
import listing.CurrencyCallback;

/**
 * Binding for currency_item (a total row above the accounts page's list, listing.CurrencyAdapter): the
 * title and the amount's text; the adapter writes the views itself, a tap goes to the callback.
 */
public class CurrencyItemBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_text, 1);
		sViewsWithIds.put(R.id.subtitle_text, 2);
	}

	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@Nullable
	protected CurrencyItem item;
	@Nullable
	protected CurrencyCallback callback;

	public CurrencyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private CurrencyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.titleText = (TextView) bindings[1];
		this.subtitleText = (TextView) bindings[2];
		// The row's clicks go to the list's callback with the row's item.
		root.setOnClickListener(v -> {
			if (callback != null) callback.process(item);
		});
	}

	@Nullable
	public CurrencyItem getItem() {
		return item;
	}

	public void setItem(@Nullable CurrencyItem item) {
		this.item = item;
	}

	@Nullable
	public CurrencyCallback getCallback() {
		return callback;
	}

	public void setCallback(@Nullable CurrencyCallback callback) {
		this.callback = callback;
	}
}
