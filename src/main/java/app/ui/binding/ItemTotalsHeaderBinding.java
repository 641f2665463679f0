package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import items.TotalsHeaderItem;
import net.pelrelin.money.R;

/**
 * Binding for item_totals_header (the planned transactions' header of
 * app.transactions.TransactionsAdapter): the title, the income (balance) and the expenses (total);
 * the adapter writes the views itself.
 */
public class ItemTotalsHeaderBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.balance, 2);
		sViewsWithIds.put(R.id.total, 3);
	}

	@NonNull
	public final TextView title;
	@NonNull
	public final TextView balance;
	@NonNull
	public final TextView total;
	@Nullable
	protected TotalsHeaderItem item;

	public ItemTotalsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ItemTotalsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.title = (TextView) bindings[1];
		this.balance = (TextView) bindings[2];
		this.total = (TextView) bindings[3];
	}

	@Nullable
	public TotalsHeaderItem getItem() {
		return item;
	}

	public void setItem(@Nullable TotalsHeaderItem item) {
		this.item = item;
	}
}
