package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.budget.entity.EditableItem;

import net.pelrelin.money.R;

/**
 * Binding for item_sheet (the category edit sheet, TransactionEditSheet): name and amount inputs,
 * the type chips, icon and colour pickers, the flag box and the save, cancel and delete buttons.
 * The one variable, item, is the category being edited; binding it writes its name into the name
 * input.
 */
public class ItemSheetBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.name_input, 1);
		sViewsWithIds.put(R.id.amount_input, 2);
		sViewsWithIds.put(R.id.type_group, 3);
		sViewsWithIds.put(R.id.icon_button, 4);
		sViewsWithIds.put(R.id.icon_image, 5);
		sViewsWithIds.put(R.id.color_button, 6);
		sViewsWithIds.put(R.id.color_preview, 7);
		sViewsWithIds.put(R.id.check_box, 8);
		sViewsWithIds.put(R.id.save_button, 9);
		sViewsWithIds.put(R.id.cancel_button, 10);
		sViewsWithIds.put(R.id.delete_button, 11);
	}

	@NonNull
	public final EditText nameInput;
	@NonNull
	public final EditText amountInput;
	@NonNull
	public final ChipGroup typeGroup;
	@NonNull
	public final View iconButton;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final View colorButton;
	@NonNull
	public final View colorPreview;
	@NonNull
	public final CheckBox checkBox;
	@NonNull
	public final View saveButton;
	@NonNull
	public final View cancelButton;
	@NonNull
	public final View deleteButton;

	@Nullable
	protected EditableItem item;

	private long dirtyFlags = -1L;

	public ItemSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ItemSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0);
		this.nameInput = (EditText) bindings[1];
		this.amountInput = (EditText) bindings[2];
		this.typeGroup = (ChipGroup) bindings[3];
		this.iconButton = (View) bindings[4];
		this.iconImage = (ImageView) bindings[5];
		this.colorButton = (View) bindings[6];
		this.colorPreview = (View) bindings[7];
		this.checkBox = (CheckBox) bindings[8];
		this.saveButton = (View) bindings[9];
		this.cancelButton = (View) bindings[10];
		this.deleteButton = (View) bindings[11];
		setRootTag(root);
		invalidateAll();
	}

	@Nullable
	public EditableItem getItem() {
		return item;
	}

	public void setItem(@Nullable EditableItem item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		if ((flags & 0x3L) != 0L) {
			nameInput.setText(item != null ? item.getName() : null);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
