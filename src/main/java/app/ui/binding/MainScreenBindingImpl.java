package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The binding of fragment_main (the money overview, OverviewFragment): the root coordinator, the
 * app bar with the title, subtitle, balance and the income/expense buttons, the category and
 * transaction lists with the state texts, and the add button. Expanded is the "nothing to show
 * yet" state: the lists hide and the empty text shows.
 */
public class MainScreenBindingImpl extends MainScreenBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar, 1);
		sViewsWithIds.put(R.id.subtitle, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.content_layout, 4);
		sViewsWithIds.put(R.id.recycler, 5);
		sViewsWithIds.put(R.id.empty_text, 6);
		sViewsWithIds.put(R.id.error_text, 7);
		sViewsWithIds.put(R.id.loading_text, 8);
		sViewsWithIds.put(R.id.count_text, 9);
		sViewsWithIds.put(R.id.info_text, 10);
		sViewsWithIds.put(R.id.chip_container, 11);
		sViewsWithIds.put(R.id.action_container, 12);
		sViewsWithIds.put(R.id.fab, 13);
		sViewsWithIds.put(R.id.toolbar, 14);
		sViewsWithIds.put(R.id.collapsing_toolbar, 15);
		sViewsWithIds.put(R.id.list_recycler, 16);
		sViewsWithIds.put(R.id.balance, 17);
	}

	public MainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(AppBarLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
				(ConstraintLayout) bindings[4], (RecyclerView) bindings[5],
				(TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
				(TextView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12],
				(CoordinatorLayout) bindings[0], (FloatingActionButton) bindings[13], (MaterialToolbar) bindings[14],
				(CollapsingToolbarLayout) bindings[15], (RecyclerView) bindings[16], (TextView) bindings[17]);
		setRootTag(root);
	}

	@Override
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		recycler.setVisibility(expanded ? View.GONE : View.VISIBLE);
		listRecycler.setVisibility(expanded ? View.GONE : View.VISIBLE);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
