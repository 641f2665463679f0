package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.RecordingItem;
import app.list.ItemListener;
import binding.RecordingItemBinding;
import listeners.ClickListener;
import listeners.LongClickListener;
import resources.StateCodes;

/**
 * Binding for feature_list_item (net.pelrelin.money.DataBinderMapperImpl), a row of the licence
 * screen's feature list: the root at tag 0, then the icon, title, subtitle and detail at tags 1 to
 * 4. The adapter fills in the texts; a click on the row hands the item to the callback's
 * onItemClick, a long click to onItemLongClick.
 */
public class FeatureListItemBinding extends RecordingItemBinding
		implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {
	@NonNull
	private final View rootView;
	private final View.OnClickListener clickListener;
	private final View.OnLongClickListener longClickListener;

	private long dirtyFlags = -1L;

	public FeatureListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}

	private FeatureListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[4]);
		this.rootView = (View) bindings[0];
		this.rootView.setTag(null);
		this.iconView.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.detailView.setTag(null);
		setRootTag(root);
		this.clickListener = new ClickListener(this, 0x1);
		this.longClickListener = new LongClickListener(this, 0x2);
		invalidateAll();
	}

	@Override
	public void setItem(@Nullable RecordingItem item) {
		this.mItem = item;
		notifyPropertyChanged(StateCodes.STATE_DONE);
	}

	@Override
	public void setCallback(@Nullable ItemListener callback) {
		this.mCallback = callback;
		notifyPropertyChanged(StateCodes.STATE_NONE);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (StateCodes.STATE_DONE == variableId) {
			setItem((RecordingItem) variable);
		} else if (StateCodes.STATE_NONE == variableId) {
			setCallback((ItemListener) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public final void onItemClick(int position, View view) {
		final RecordingItem item = this.mItem;
		final ItemListener callback = this.mCallback;
		if (callback != null) {
			callback.onItemClick(item);
		}
	}

	@Override
	public final boolean onItemLongClick(int position, View view) {
		final RecordingItem item = this.mItem;
		final ItemListener callback = this.mCallback;
		return callback != null && callback.onItemLongClick(item);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// The item and the callback are read when a click happens; the listeners go on once.
		if ((dirtyFlags & 0x4L) != 0L) {
			this.rootView.setOnClickListener(this.clickListener);
			this.rootView.setOnLongClickListener(this.longClickListener);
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
