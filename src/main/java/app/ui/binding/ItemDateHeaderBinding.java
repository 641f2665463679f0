package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import items.DateHeaderItem;
import net.pelrelin.money.R;

/**
 * Binding for item_date_header (a day's header of app.transactions.TransactionsAdapter): the day
 * and its net total; the adapter writes the views itself.
 */
public class ItemDateHeaderBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.amount, 2);
	}

	@NonNull
	public final TextView title;
	@NonNull
	public final TextView amount;
	@Nullable
	protected DateHeaderItem item;

	public ItemDateHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemDateHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.title = (TextView) bindings[1];
		this.amount = (TextView) bindings[2];
	}

	@Nullable
	public DateHeaderItem getItem() {
		return item;
	}

	public void setItem(@Nullable DateHeaderItem item) {
		this.item = item;
	}
}
