package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.CategoriesBinding;

import net.pelrelin.money.R;

/**
 * Binding for fragment_categories_swipe (net.pelrelin.money.DataBinderMapperImpl): the views of
 * CategoriesBinding, which CategoriesSwipeFragment fills itself.
 */
public class FragmentCategoriesSwipeBinding extends CategoriesBinding {
	public FragmentCategoriesSwipeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0, root.findViewById(R.id.accounts_text), root.findViewById(R.id.period_text),
				root.findViewById(R.id.view_pager));
		setRootTag(root);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
