package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import adapter2.ItemActionListener;
import app.list.items.DetailItem;
import resources.StateCodes;

/**
 * The button bar (ButtonBarBinding) under the names DetailItemBinding binds: its five buttons show
 * the detail, title, value, code and hint of the detail item, and the item and handler that
 * adapter2.RecordingListAdapter sets through setGroup and setHandler are the detailItem and
 * actionListener the clicks read.
 */
public abstract class DetailBaseBinding extends ButtonBarBinding {
	@NonNull
	public final MaterialButton detailButton;
	@NonNull
	public final MaterialButton titleButton;
	@NonNull
	public final MaterialButton valueButton;
	@NonNull
	public final MaterialButton codeButton;
	@NonNull
	public final MaterialButton hintButton;

	@Nullable
	protected DetailItem detailItem;
	@Nullable
	protected ItemActionListener actionListener;

	/**
	 * The argument order is detail, title, value, the label, code, hint: ButtonBarBinding's
	 * positive, negative, neutral, title, left, right.
	 */
	protected DetailBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                            @NonNull final MaterialButton detailButton, @NonNull final MaterialButton titleButton,
	                            @NonNull final MaterialButton valueButton, @NonNull final TextView label,
	                            @NonNull final MaterialButton codeButton, @NonNull final MaterialButton hintButton) {
		super(bindingComponent, root, localFieldCount, detailButton, titleButton, valueButton, label, codeButton, hintButton);
		this.detailButton = detailButton;
		this.titleButton = titleButton;
		this.valueButton = valueButton;
		this.codeButton = codeButton;
		this.hintButton = hintButton;
	}

	/**
	 * Stores the item and rebinds all, which re-reads its texts into the buttons.
	 */
	@Override
	public void setGroup(@Nullable final DetailItem item) {
		this.item = item;
		this.detailItem = item;
		notifyPropertyChanged(StateCodes.STATE_DONE);
		invalidateAll();
	}

	/**
	 * The handler is read when a click happens, so no view changes.
	 */
	@Override
	public void setHandler(@Nullable final ItemActionListener handler) {
		this.handler = handler;
		this.actionListener = handler;
		notifyPropertyChanged(StateCodes.STATE_NONE);
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		if (StateCodes.STATE_DONE == variableId) {
			setGroup((DetailItem) variable);
		} else if (StateCodes.STATE_NONE == variableId) {
			setHandler((ItemActionListener) variable);
		} else {
			return false;
		}
		return true;
	}
}
