package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import com.ElmeRen.R;
import rows.RowItem;

/**
 * Binding for title_item (a section header of the accounts page's list, listing.MixedItemAdapter): the
 * title and the subtitle (the section's total); the adapter writes the views itself.
 */
public class TitleItemBinding extends NoVariablesBinding {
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
	protected RowItem item;

	public TitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private TitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.titleText = (TextView) bindings[1];
		this.subtitleText = (TextView) bindings[2];
	}

	@Nullable
	public RowItem getItem() {
		return item;
	}

	public void setItem(@Nullable RowItem item) {
		this.item = item;
	}
}
