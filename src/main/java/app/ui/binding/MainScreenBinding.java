/*
 * Abstract base for the main screen layout. It holds the app bar, collapsing toolbar and toolbar,
 * the coordinator, the FAB, two RecyclerViews, containers for chips and actions, and text views
 * for the title, subtitle, empty, error, loading, count, info and balance states. It also has a
 * bindable expanded flag. It only stores the views passed to its constructor; a subclass supplies
 * them and implements setExpanded, and screens reach the views through the public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainScreenBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected boolean expanded;

	// non-editable views
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final TextView title;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final TextView errorText;
	@NonNull
	public final TextView loadingText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView infoText;
	@NonNull
	public final LinearLayout chipContainer;
	@NonNull
	public final LinearLayout actionContainer;
	@NonNull
	public final CoordinatorLayout coordinator;
	@NonNull
	public final FloatingActionButton fab;
	@NonNull
	public final MaterialToolbar toolbar;
	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;
	/**
	 * A second RecyclerView, separate from recycler. The two are passed at different constructor
	 * positions, so swapping the arguments binds the wrong list to each field.
	 */
	@NonNull
	public final RecyclerView listRecycler;
	/** The overview's balance (OverviewFragment writes it and its colour). */
	@NonNull
	public final TextView balance;

	// setters / getters

	public abstract void setExpanded(boolean expanded);

	/**
	 * Eighteen views are passed in the same order as the fields are declared, after the binding
	 * component, root and local field count.
	 */
	protected MainScreenBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                            @NonNull final AppBarLayout appBar, @NonNull final TextView subtitle, @NonNull final TextView title,
	                            @NonNull final ConstraintLayout contentLayout, @NonNull final RecyclerView recycler,
	                            @NonNull final TextView emptyText, @NonNull final TextView errorText,
	                            @NonNull final TextView loadingText, @NonNull final TextView countText,
	                            @NonNull final TextView infoText, @NonNull final LinearLayout chipContainer,
	                            @NonNull final LinearLayout actionContainer, @NonNull final CoordinatorLayout coordinator,
	                            @NonNull final FloatingActionButton fab, @NonNull final MaterialToolbar toolbar,
	                            @NonNull final CollapsingToolbarLayout collapsingToolbar, @NonNull final RecyclerView listRecycler,
	                            @NonNull final TextView balance) {
		// ViewDataBinding's constructor runs first, so the view fields are still unset while it
		// runs.
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.subtitle = subtitle;
		this.title = title;
		this.contentLayout = contentLayout;
		this.recycler = recycler;
		this.emptyText = emptyText;
		this.errorText = errorText;
		this.loadingText = loadingText;
		this.countText = countText;
		this.infoText = infoText;
		this.chipContainer = chipContainer;
		this.actionContainer = actionContainer;
		this.coordinator = coordinator;
		this.fab = fab;
		this.toolbar = toolbar;
		this.collapsingToolbar = collapsingToolbar;
		this.listRecycler = listRecycler;
		this.balance = balance;
	}
}
