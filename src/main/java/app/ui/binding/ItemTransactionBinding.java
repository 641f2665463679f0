package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import app.filters.CallFilter;
import items.CallEntry;
import net.pelrelin.money.R;

/**
 * Binding for item_transaction (a transaction row of app.transactions.TransactionsAdapter): the
 * icon on its tinted background, the title, subtitle, description and amount; the adapter writes
 * the views itself. The variables are the row (item) and the list's callback, which the row's
 * clicks reach.
 */
public class ItemTransactionBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon_background, 1);
		sViewsWithIds.put(R.id.icon, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.subtitle, 4);
		sViewsWithIds.put(R.id.description, 5);
		sViewsWithIds.put(R.id.amount, 6);
	}

	@NonNull
	public final View iconBackground;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final TextView description;
	@NonNull
	public final TextView amount;
	@Nullable
	protected CallEntry item;
	@Nullable
	protected CallFilter callback;

	public ItemTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ItemTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.iconBackground = (View) bindings[1];
		this.icon = (ImageView) bindings[2];
		this.title = (TextView) bindings[3];
		this.subtitle = (TextView) bindings[4];
		this.description = (TextView) bindings[5];
		this.amount = (TextView) bindings[6];
		// The row's clicks go to the list's callback with the row's entry (CallFilter: a click hands it to process,
		// a long click asks accepts whether it was consumed).
		root.setOnClickListener(v -> {
			if (callback != null) callback.process(entry(item));
		});
		root.setOnLongClickListener(v -> callback != null && callback.accepts(entry(item)));
	}

	/** The row's transaction as the callback takes it (entries.CallEntry, the edit sheet's form of it). */
	@Nullable
	private static entries.CallEntry entry(@Nullable CallEntry row) {
		if (row == null) return null;
		entries.CallEntry entry = new entries.CallEntry();
		entry.setId(row.getTransactionId());
		entry.setType(row.getType());
		entry.setValue(row.getSum());
		entry.setDate(row.getDate());
		entry.setDescription(row.getDescription());
		entry.setAccountName(row.getAccountName());
		entry.setAccountTransferName(row.getTargetAccountName());
		entry.setCategoryName(row.getCategoryName());
		return entry;
	}

	@Nullable
	public CallEntry getItem() {
		return item;
	}

	public void setItem(@Nullable CallEntry item) {
		this.item = item;
	}

	@Nullable
	public CallFilter getCallback() {
		return callback;
	}

	public void setCallback(@Nullable CallFilter callback) {
		this.callback = callback;
	}
}
