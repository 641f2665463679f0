package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ElmeRen.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for account_bottom_sheet (net.pelrelin.money.presentation.ui.account.AccountBottomSheet): the
 * account's name, its amount (a button: a tap edits the start balance), the favourite toggle, the edit
 * button and the list of actions; the sheet writes the views and sets the clicks itself.
 */
public class AccountBottomSheetBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.amount, 2);
		sViewsWithIds.put(R.id.toggle, 3);
		sViewsWithIds.put(R.id.edit, 4);
		sViewsWithIds.put(R.id.actions, 5);
	}

	@NonNull
	public final TextView title;
	@NonNull
	public final MaterialButton amount;
	@NonNull
	public final MaterialButton toggle;
	@NonNull
	public final View edit;
	@NonNull
	public final RecyclerView actions;
	@Nullable
	protected model.AccountItem item;

	public AccountBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private AccountBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.title = (TextView) bindings[1];
		this.amount = (MaterialButton) bindings[2];
		this.toggle = (MaterialButton) bindings[3];
		this.edit = (View) bindings[4];
		this.actions = (RecyclerView) bindings[5];
	}

	@Nullable
	public model.AccountItem getItem() {
		return item;
	}

	public void setItem(@Nullable model.AccountItem item) {
		this.item = item;
	}
}
