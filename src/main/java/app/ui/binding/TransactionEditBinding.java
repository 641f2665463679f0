package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

import com.google.android.material.chip.ChipGroup;

import entries.CallEntry;

import net.pelrelin.money.R;

/**
 * Binding for fragment_transaction_edit (the transaction edit sheet, TransactionEditDialogFragment):
 * the value input, the type chips, the account, category (or transfer account), date, currency and
 * description fields, the save buttons, the switch to keep adding and the delete option. The one
 * variable, data, is the entry being edited; the sheet writes the fields itself.
 */
public class TransactionEditBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tbr_save, 1);
		sViewsWithIds.put(R.id.account_button, 2);
		sViewsWithIds.put(R.id.transaction_input_category_button, 3);
		sViewsWithIds.put(R.id.description_input, 4);
		sViewsWithIds.put(R.id.date_button, 5);
		sViewsWithIds.put(R.id.currency_code, 6);
		sViewsWithIds.put(R.id.options_button, 7);
		sViewsWithIds.put(R.id.filter_transfer, 8);
		sViewsWithIds.put(R.id.transaction_value, 9);
		sViewsWithIds.put(R.id.transaction_input_type_chip_group, 10);
		sViewsWithIds.put(R.id.transaction_input_save_button, 11);
		sViewsWithIds.put(R.id.transaction_input_toolbar, 12);
	}

	@NonNull
	public final View tbrSave;
	@NonNull
	public final Button accountButton;
	@NonNull
	public final Button transactionInputCategoryButton;
	@NonNull
	public final TextView descriptionInput;
	@NonNull
	public final Button dateButton;
	@NonNull
	public final TextView currencyCode;
	@NonNull
	public final View optionsButton;
	@NonNull
	public final CompoundButton filterTransfer;
	@NonNull
	public final EditText transactionValue;
	@NonNull
	public final ChipGroup transactionInputTypeChipGroup;
	@NonNull
	public final View transactionInputSaveButton;
	@NonNull
	public final View transactionInputToolbar;

	@Nullable
	protected CallEntry data;

	public TransactionEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private TransactionEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.tbrSave = (View) bindings[1];
		this.accountButton = (Button) bindings[2];
		this.transactionInputCategoryButton = (Button) bindings[3];
		this.descriptionInput = (TextView) bindings[4];
		this.dateButton = (Button) bindings[5];
		this.currencyCode = (TextView) bindings[6];
		this.optionsButton = (View) bindings[7];
		this.filterTransfer = (CompoundButton) bindings[8];
		this.transactionValue = (EditText) bindings[9];
		this.transactionInputTypeChipGroup = (ChipGroup) bindings[10];
		this.transactionInputSaveButton = (View) bindings[11];
		this.transactionInputToolbar = (View) bindings[12];
	}

	@Nullable
	public CallEntry getData() {
		return data;
	}

	public void setData(@Nullable CallEntry data) {
		this.data = data;
	}
}
