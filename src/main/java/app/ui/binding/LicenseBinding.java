package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pelrelin.money.R;

/**
 * Binding for fragment_license (the money licence screen): the features list, the buy button,
 * the progress bar and the discount texts. The one variable, loading, hides the features list and
 * disables the buy button while the products are still being fetched.
 */
public class LicenseBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.features_list, 1);
		sViewsWithIds.put(R.id.buy_button, 2);
		sViewsWithIds.put(R.id.progress_bar, 3);
		sViewsWithIds.put(R.id.discount_text, 4);
		sViewsWithIds.put(R.id.discount_label, 5);
	}

	@NonNull
	public final RecyclerView featuresList;
	@NonNull
	public final Button buyButton;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView discountText;
	@NonNull
	public final TextView discountLabel;

	protected boolean loading;

	private long dirtyFlags = -1L;

	public LicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0);
		this.featuresList = (RecyclerView) bindings[1];
		this.buyButton = (Button) bindings[2];
		this.progressBar = (ProgressBar) bindings[3];
		this.discountText = (TextView) bindings[4];
		this.discountLabel = (TextView) bindings[5];
		setRootTag(root);
		invalidateAll();
	}

	public boolean getLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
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
			featuresList.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
			buyButton.setEnabled(!loading);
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
