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
import app.budget.entity.Account;
import app.filters.RecordFilter;
import com.ElmeRen.R;

/**
 * Binding for row_item (an account row of the accounts page's list, listing.MixedItemAdapter): the icon,
 * the detail, the hidden mark, the badge, the name, the note and the balance; the adapter writes the views itself,
 * the row's tap and long press go to the callback (app.filters.RecordFilter) with the row's account.
 */
public class RowItemBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon_view, 1);
		sViewsWithIds.put(R.id.detail_view, 2);
		sViewsWithIds.put(R.id.hidden_indicator, 3);
		sViewsWithIds.put(R.id.badge_view, 4);
		sViewsWithIds.put(R.id.name_text, 5);
		sViewsWithIds.put(R.id.note_text, 6);
		sViewsWithIds.put(R.id.amount_text, 7);
	}

	@NonNull
	public final ImageView iconView;
	@NonNull
	public final View detailView;
	@NonNull
	public final View hiddenIndicator;
	@NonNull
	public final View badgeView;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView noteText;
	@NonNull
	public final TextView amountText;
	@Nullable
	protected Account item;
	@Nullable
	protected RecordFilter callback;

	public RowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private RowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.iconView = (ImageView) bindings[1];
		this.detailView = (View) bindings[2];
		this.hiddenIndicator = (View) bindings[3];
		this.badgeView = (View) bindings[4];
		this.nameText = (TextView) bindings[5];
		this.noteText = (TextView) bindings[6];
		this.amountText = (TextView) bindings[7];
		// The row's clicks go to the list's callback with the row's item.
		root.setOnClickListener(v -> {
			if (callback != null) callback.process(item);
		});
		root.setOnLongClickListener(v -> callback != null && callback.accepts(item));
	}

	@Nullable
	public Account getItem() {
		return item;
	}

	public void setItem(@Nullable Account item) {
		this.item = item;
	}

	@Nullable
	public RecordFilter getCallback() {
		return callback;
	}

	public void setCallback(@Nullable RecordFilter callback) {
		this.callback = callback;
	}
}
