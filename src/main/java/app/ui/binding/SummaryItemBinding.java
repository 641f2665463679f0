package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

import categories.CategoryCallback;
import com.ElmeRen.R;
import items.SummaryItem;

/**
 * Binding for summary_item (a summary row of the categories page's list,
 * categories.CategoryListAdapter: income, expenses or balance): the label and the value; the
 * adapter writes the views itself, the row's clicks go to the callback. The variables are the row and the list's callback.
 */
public class SummaryItemBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.label_view, 1);
		sViewsWithIds.put(R.id.value_view, 2);
	}

	@NonNull
	public final TextView labelView;
	@NonNull
	public final TextView valueView;
	@Nullable
	protected SummaryItem item;
	@Nullable
	protected CategoryCallback callback;

	public SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.labelView = (TextView) bindings[1];
		this.valueView = (TextView) bindings[2];
		// The row's clicks go to the list's callback with the row's item.
		root.setOnClickListener(v -> {
			if (callback != null) callback.onSummaryClick(item);
		});
		root.setOnLongClickListener(v -> callback != null && callback.onSummaryLongClick(item));
	}

	@Nullable
	public SummaryItem getItem() {
		return item;
	}

	public void setItem(@Nullable SummaryItem item) {
		this.item = item;
	}

	@Nullable
	public CategoryCallback getCallback() {
		return callback;
	}

	public void setCallback(@Nullable CategoryCallback callback) {
		this.callback = callback;
	}
}
