package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Binding for fragment_categories (net.pelrelin.money.DataBinderMapperImpl), as the categories page
 * (CategoriesFragment) reads it: the list, the balance and its currency, the add hint, the three add
 * buttons, and the empty flag.
 */
public class FragmentCategoriesBinding extends NoVariablesBinding {
	@NonNull
	public final RecyclerView categoriesList;
	@NonNull
	public final TextView balanceText;
	@NonNull
	public final TextView currencyText;
	@NonNull
	public final View hintView;
	@NonNull
	public final View incomeButton;
	@NonNull
	public final View expenseButton;
	@NonNull
	public final View addOperationButton;

	private boolean isEmpty;

	public FragmentCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
		this.categoriesList = root.findViewById(resources.R.id.categories_list);
		this.balanceText = root.findViewById(resources.R.id.balance_text);
		this.currencyText = root.findViewById(resources.R.id.currency_text);
		this.hintView = root.findViewById(resources.R.id.hint_view);
		this.incomeButton = root.findViewById(resources.R.id.income_button);
		this.expenseButton = root.findViewById(resources.R.id.expense_button);
		this.addOperationButton = root.findViewById(resources.R.id.add_operation_button);
	}

	public void setIsEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public boolean getIsEmpty() {
		return isEmpty;
	}
}
