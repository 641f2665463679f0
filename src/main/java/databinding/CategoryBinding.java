package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

import model.AmountHolder;

import net.pelrelin.money.core.R;

/**
 * Binding for category (the category sheet, categories.CategoryFragment): the category's icon,
 * what was spent and its limit, and the edit and limit buttons. The one variable, holder, is the
 * category's budget row; the sheet writes the texts and the icon itself.
 */
public class CategoryBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.category_image, 1);
		sViewsWithIds.put(R.id.amount_text, 2);
		sViewsWithIds.put(R.id.limit_text, 3);
		sViewsWithIds.put(R.id.edit_button, 4);
		sViewsWithIds.put(R.id.limit_button, 5);
	}

	@NonNull
	public final ImageView categoryImage;
	@NonNull
	public final TextView amountText;
	@NonNull
	public final TextView limitText;
	@NonNull
	public final View editButton;
	@NonNull
	public final View limitButton;

	@Nullable
	protected AmountHolder holder;

	public CategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private CategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.categoryImage = (ImageView) bindings[1];
		this.amountText = (TextView) bindings[2];
		this.limitText = (TextView) bindings[3];
		this.editButton = (View) bindings[4];
		this.limitButton = (View) bindings[5];
		invalidateAll();
	}

	@Nullable
	public AmountHolder getHolder() {
		return holder;
	}

	public void setHolder(@Nullable AmountHolder holder) {
		this.holder = holder;
	}
}
