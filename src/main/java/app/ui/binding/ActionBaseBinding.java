package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.overview.OverviewCallback;
import media.MediaItem;
import resources.StateCodes;

/**
 * Base for an overview category row (fragment_overview_category_item): icon, divider, container,
 * badge, name and detail, bound to a media item and the overview callback that its clicks go to.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected MediaItem mediaItem;
	@Bindable
	protected OverviewCallback overviewCallback;

	// non-editable views
	@NonNull
	public final ImageView itemIcon;
	@NonNull
	public final View itemDivider;
	@NonNull
	public final LinearLayout itemContainer;
	@NonNull
	public final ImageView itemBadge;
	@NonNull
	public final TextView itemName;
	@NonNull
	public final TextView itemDetail;

	/**
	 * The argument order is icon, divider, container, badge, name, detail.
	 */
	protected ActionBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                            @NonNull final ImageView itemIcon, @NonNull final View itemDivider,
	                            @NonNull final LinearLayout itemContainer, @NonNull final ImageView itemBadge,
	                            @NonNull final TextView itemName, @NonNull final TextView itemDetail) {
		super(bindingComponent, root, localFieldCount);
		this.itemIcon = itemIcon;
		this.itemDivider = itemDivider;
		this.itemContainer = itemContainer;
		this.itemBadge = itemBadge;
		this.itemName = itemName;
		this.itemDetail = itemDetail;
	}

	/**
	 * The item and the callback are read when a click happens, so setting them changes no view.
	 */
	public void setMediaItem(@Nullable final MediaItem mediaItem) {
		this.mediaItem = mediaItem;
		notifyPropertyChanged(StateCodes.STATE_DONE);
	}

	public void setListener(@Nullable final OverviewCallback listener) {
		this.overviewCallback = listener;
		notifyPropertyChanged(StateCodes.STATE_NONE);
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		if (StateCodes.STATE_DONE == variableId) {
			setMediaItem((MediaItem) variable);
		} else if (StateCodes.STATE_NONE == variableId) {
			setListener((OverviewCallback) variable);
		} else {
			return false;
		}
		return true;
	}
}
