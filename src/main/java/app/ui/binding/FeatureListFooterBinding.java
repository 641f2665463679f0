package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextAdapter;
import app.billing.NamedItem;
import binding.NamedItemBinding;
import resources.StateCodes;

/**
 * Binding for feature_list_footer (net.pelrelin.money.DataBinderMapperImpl), the footer row of the
 * licence screen's feature list: the root at tag 0 and the name text at tag 1, which shows the
 * item's name.
 */
public class FeatureListFooterBinding extends NamedItemBinding {
	@NonNull
	private final View rootView;

	private long dirtyFlags = -1L;

	public FeatureListFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private FeatureListFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.rootView = (View) bindings[0];
		this.rootView.setTag(null);
		this.nameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setItem(@Nullable NamedItem item) {
		this.mItem = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(StateCodes.STATE_DONE);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (StateCodes.STATE_DONE == variableId) {
			setItem((NamedItem) variable);
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final NamedItem item = this.mItem;
		String name = null;
		// Bit 0x1 is the item, 0x2 a full rebind.
		if ((dirtyFlags & 0x3L) != 0L) {
			if (item != null) {
				name = item.getName();
			}
			TextAdapter.setText(this.nameView, name);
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
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
