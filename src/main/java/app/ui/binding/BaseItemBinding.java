package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.overview.OverviewCallback;
import media.MediaItem;
import resources.StateCodes;

/**
 * Base for a media item card (overview_category_item_v3): card, artwork, divider, content, icon,
 * badge and title, bound to the media item and the overview callback its clicks go to.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected MediaItem mediaItem;
	@Bindable
	protected OverviewCallback listener;

	// non-editable views
	@NonNull
	public final MaterialCardView card;
	@NonNull
	public final ImageView artwork;
	@NonNull
	public final View divider;
	@NonNull
	public final LinearLayout content;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView badge;
	@NonNull
	public final TextView title;

	/**
	 * The argument order is card, artwork, divider, content, icon, badge, title.
	 */
	protected BaseItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                          @NonNull final MaterialCardView card, @NonNull final ImageView artwork,
	                          @NonNull final View divider, @NonNull final LinearLayout content,
	                          @NonNull final ImageView icon, @NonNull final TextView badge,
	                          @NonNull final TextView title) {
		super(bindingComponent, root, localFieldCount);
		this.card = card;
		this.artwork = artwork;
		this.divider = divider;
		this.content = content;
		this.icon = icon;
		this.badge = badge;
		this.title = title;
	}

	public abstract void setListener(@Nullable OverviewCallback listener);

	public abstract void setMediaItem(@Nullable MediaItem mediaItem);

	/**
	 * The name the overview adapter (app.overview.OverviewAdapter) sets the callback by.
	 */
	public void setCallback(@Nullable final OverviewCallback callback) {
		setListener(callback);
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		if (StateCodes.STATE_NONE == variableId) {
			setListener((OverviewCallback) variable);
		} else if (StateCodes.STATE_DONE == variableId) {
			setMediaItem((MediaItem) variable);
		} else {
			return false;
		}
		return true;
	}
}
