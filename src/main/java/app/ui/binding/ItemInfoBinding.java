/*
 * Abstract base for a media item view with title, artist, subtitle, artwork, icon, badge, divider
 * and content views, plus bindable mediaItem and listener variables. ItemDetailCardBinding fills
 * the views from its bindings array and reads the two variables when a click arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import media.MediaItem;
import app.overview.OverviewCallback;

public abstract class ItemInfoBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected MediaItem mediaItem;
	@Bindable
	protected OverviewCallback listener;

	// non-editable views
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView artist;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final ImageView artwork;
	@NonNull
	public final View divider;
	@NonNull
	public final ConstraintLayout content;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView badge;

	/**
	 * Views are stored in parameter order after ViewDataBinding is constructed. Subclasses cast
	 * each view before passing it in, so a layout with a different view type fails there with a
	 * ClassCastException.
	 */
	protected ItemInfoBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                          @NonNull final TextView title, @NonNull final TextView artist, @NonNull final TextView subtitle,
	                          @NonNull final ImageView artwork, @NonNull final View divider,
	                          @NonNull final ConstraintLayout content, @NonNull final ImageView icon, @NonNull final TextView badge) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.artist = artist;
		this.subtitle = subtitle;
		this.artwork = artwork;
		this.divider = divider;
		this.content = content;
		this.icon = icon;
		this.badge = badge;
	}
}
