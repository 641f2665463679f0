package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

import app.overview.OverviewCallback;
import com.ElmeRen.R;
import records.SelectionItem;

/**
 * Binding for item_summary (a summary row of the overview list, app.overview.OverviewAdapter:
 * balance, income or expenses): the title and the value; the adapter writes the views itself, and
 * the row's clicks go to the overview callback.
 */
public class SummaryItemBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_text, 1);
		sViewsWithIds.put(R.id.value_text, 2);
	}

	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView valueText;
	@Nullable
	protected SelectionItem item;
	@Nullable
	protected OverviewCallback callback;

	public SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.titleText = (TextView) bindings[1];
		this.valueText = (TextView) bindings[2];
	}

	@Nullable
	public SelectionItem getItem() {
		return item;
	}

	public void setItem(@Nullable SelectionItem item) {
		this.item = item;
	}

	/** The row's clicks go to the overview's callback: a click, a long click. */
	public void setCallback(@Nullable OverviewCallback callback) {
		this.callback = callback;
		getRoot().setOnClickListener(v -> {
			if (this.callback != null) this.callback.onSummaryClick(item);
		});
		getRoot().setOnLongClickListener(v -> this.callback != null && this.callback.onSummaryLongClick(item));
	}
}
