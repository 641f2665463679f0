package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

import app.overview.OverviewCallback;
import com.ElmeRen.R;
import com.google.android.material.card.MaterialCardView;
import media.MediaItem;

/**
 * Binding for item_base (a category card of the overview's grid, app.overview.OverviewAdapter):
 * the card, the icon on its tinted background, the name, the amount and the marker; the adapter
 * writes the views itself, and the row's clicks go to the overview callback.
 */
public class BaseItemBinding extends NoVariablesBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_view, 1);
		sViewsWithIds.put(R.id.icon_container, 2);
		sViewsWithIds.put(R.id.icon_background, 3);
		sViewsWithIds.put(R.id.icon_view, 4);
		sViewsWithIds.put(R.id.name_text, 5);
		sViewsWithIds.put(R.id.value_text, 6);
		sViewsWithIds.put(R.id.marker_view, 7);
	}

	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final View iconContainer;
	@NonNull
	public final View iconBackground;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final View markerView;
	@Nullable
	protected MediaItem item;
	@Nullable
	protected OverviewCallback callback;

	public BaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private BaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root);
		this.cardView = (MaterialCardView) bindings[1];
		this.iconContainer = (View) bindings[2];
		this.iconBackground = (View) bindings[3];
		this.iconView = (ImageView) bindings[4];
		this.nameText = (TextView) bindings[5];
		this.valueText = (TextView) bindings[6];
		this.markerView = (View) bindings[7];
	}

	@Nullable
	public MediaItem getItem() {
		return item;
	}

	public void setItem(@Nullable MediaItem item) {
		this.item = item;
	}

	/** The row's clicks go to the overview's callback: a click, a long click. */
	public void setCallback(@Nullable OverviewCallback callback) {
		this.callback = callback;
		getRoot().setOnClickListener(v -> {
			if (this.callback != null) this.callback.onItemClick(item);
		});
		getRoot().setOnLongClickListener(v -> this.callback != null && this.callback.onItemLongClick(item));
	}
}
