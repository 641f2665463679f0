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

import categories.CategoryCallback;
import com.ElmeRen.R;
import items.CategoryItem2;

/**
 * Binding for category_item (a category row of the categories page's list,
 * categories.CategoryListAdapter): the card, the colour dot, the icon, the name, the amount and
 * the badge; the adapter writes the views itself, the card's clicks go to the callback. The variables are the row and the list's callback.
 */
public class CategoryItemBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_view, 1);
		sViewsWithIds.put(R.id.color_view, 2);
		sViewsWithIds.put(R.id.icon_view, 3);
		sViewsWithIds.put(R.id.name_view, 4);
		sViewsWithIds.put(R.id.amount_view, 5);
		sViewsWithIds.put(R.id.badge_view, 6);
	}

	@NonNull
	public final View cardView;
	@NonNull
	public final View colorView;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView nameView;
	@NonNull
	public final TextView amountView;
	@NonNull
	public final View badgeView;
	@Nullable
	protected CategoryItem2 item;
	@Nullable
	protected CategoryCallback callback;

	public CategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private CategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.cardView = (View) bindings[1];
		this.colorView = (View) bindings[2];
		this.iconView = (ImageView) bindings[3];
		this.nameView = (TextView) bindings[4];
		this.amountView = (TextView) bindings[5];
		this.badgeView = (View) bindings[6];
		// The card's clicks go to the list's callback with the row's item.
		this.cardView.setOnClickListener(v -> {
			if (callback != null) callback.onCategoryClick(item);
		});
		this.cardView.setOnLongClickListener(v -> callback != null && callback.onCategoryLongClick(item));
	}

	@Nullable
	public CategoryItem2 getItem() {
		return item;
	}

	public void setItem(@Nullable CategoryItem2 item) {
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
