package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import app.binding.NoVariablesBinding;

/**
 * Binding for fragment_transactions_swipe (net.pelrelin.money.DataBinderMapperImpl), as the history's swipe page
 * (TransactionsSwipeFragment) reads it: the pager of history pages, the period and accounts texts of its header and
 * the add button.
 */
public class FragmentTransactionsSwipeBinding extends NoVariablesBinding {
	@NonNull
	public final ViewPager viewPager;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView accountsText;
	@NonNull
	public final View addButton;

	public FragmentTransactionsSwipeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
		this.viewPager = root.findViewById(resources.R.id.view_pager);
		this.dateText = root.findViewById(resources.R.id.date_text);
		this.accountsText = root.findViewById(resources.R.id.accounts_text);
		this.addButton = root.findViewById(resources.R.id.add_button);
	}
}
