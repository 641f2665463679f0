/*
 * Shows analytics summary cards in an expandable list. onCreateView reads the filter from the
 * navigation arguments and wires the RecyclerView. onActivityCreated, which Android calls after
 * onCreateView, builds AnalyticsViewModel with that filter, subscribes it to filter changes from
 * the activity-wide TotalsViewModel, and binds it to the base fragment. showProgress expands the
 * binding, and showItems collapses it again before it hands the cards to the adapter.
 */
package net.pelrelin.money.presentation.ui.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsFragmentArgs;
import app.analytics.ItemAdapter;
import app.di4.ScopeResolverKt;
import app.ui.binding.ExpandableListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.BaseBindingFragment;

import items.ListItem;

import java.util.List;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import totals.TotalsViewModel;

import lang.ViewModelLazy;

import navigation.LazyValue;

import resources.LayoutRes;
import resources.MenuRes;

public final class AnalyticsFragment extends BaseBindingFragment<List<? extends ListItem>, ItemAdapter, AnalyticsViewModel, ExpandableListBinding> {
    public static final Companion Companion = new Companion();

    private AnalyticsViewModel viewModel;
    /**
     * Taken from the DI scope when the fragment is constructed, looked up by MoneyDatabase's
     * Kotlin class with no qualifier and no parameters.
     */
    private MoneyDatabase database = ((MoneyDatabase) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    /**
     * The ViewModel sits in the activity's store and is built with the activity's factory, so
     * fragments of the same activity that use TotalsViewModel this way receive the same instance
     * and see the same filter LiveData.
     */
    private final ViewModelLazy sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TotalsViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    /**
     * Parsed from the fragment's Bundle on first access. ArgumentsProvider throws if the fragment
     * has no arguments.
     */
    private final LazyValue navArgs = new LazyValue<>(Reflection.getOrCreateKotlinClass(AnalyticsFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Stored in onCreateView and read once by onActivityCreated for the factory; it may be null.
     */
    private FilterData filterData;

    @Override
    public void showItems(List<? extends ListItem> list) {
        // checkNotNull throws if the view binding does not exist yet, that is, before onCreateView
        // or after the view is gone.
        ViewDataBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ((ExpandableListBinding) binding).setExpanded(false);
        ItemAdapter adapter = getAdapter();
        Intrinsics.checkNotNull(adapter);
        // The wildcard list is cast without a check so it matches the adapter's List<ListItem>
        // parameter.
        adapter.submitList((List<ListItem>) list);
    }

    /**
     * Creates and binds the view model. It has to run after onCreateView, because filterData is
     * only set there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        MoneyDatabase aDatabase = this.database;
        FilterData fd = this.filterData;
        // If this fragment's store already holds an AnalyticsViewModel, for example after a
        // configuration change, ViewModelProvider returns that instance and ignores this factory
        // and its filter.
        AnalyticsViewModel.ViewModelFactory factory = new AnalyticsViewModel.ViewModelFactory(application, aDatabase, fd);
        this.viewModel = new ViewModelProvider(this, factory).get(AnalyticsViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        // Each filter value delivered, including any value already held once the view starts,
        // calls setFilter and reloads the totals.
        getSharedViewModel().getFilterLiveData().observe(getViewLifecycleOwner(), new Observer<FilterData>() {
            @Override
            public void onChanged(FilterData value) {
                AnalyticsViewModel currentViewModel = AnalyticsFragment.this.viewModel;
                if (currentViewModel == null) {
                    // This call always throws, so the null assignment after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    currentViewModel = null;
                }
                currentViewModel.setFilter(value);
            }
        });
        // Without this the fragment would not receive onCreateOptionsMenu.
        setHasOptionsMenu(true);
        AnalyticsViewModel storedViewModel = this.viewModel;
        AnalyticsViewModel boundViewModel = storedViewModel;
        if (storedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            boundViewModel = null;
        }

        bindViewModel(boundViewModel);
    }


    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(optionsMenu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(optionsMenu, menuInflater);
        menuInflater.inflate(MenuRes.resId, optionsMenu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // This runs after super.onCreateView, and the args are parsed here on first use.
        this.filterData = this.getArgs().getFilter();
        ViewDataBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        RecyclerView listView = ((ExpandableListBinding) binding).list;
        // The layout manager and adapter both come from the base fragment's getters.
        listView.setLayoutManager(getLayoutManager());
        listView.setAdapter(getAdapter());
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The superclass decides whether the item was handled.
        boolean handled = super.onOptionsItemSelected(menuItem);
        menuItem.getItemId();
        return handled;
    }

    private AnalyticsFragmentArgs getArgs() {
        return (AnalyticsFragmentArgs) navArgs.getValue();
    }

    private TotalsViewModel getSharedViewModel() {
        return (TotalsViewModel) sharedViewModel.getValue();
    }

    @Override
    public void refresh() {
        ViewDataBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);

        ((ExpandableListBinding) binding).notifyChanged();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.resId;
    }


    @Override
    public void showProgress() {
        ViewDataBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);

        ((ExpandableListBinding) binding).setExpanded(true);
    }

    @Override
    public ItemAdapter createAdapter() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Each adapter gets its own listener, and that listener's callbacks do nothing.
        ValueListener listener = new ValueListener();
        return new ItemAdapter(context, listener);
    }

    /**
     * Has no members. The private constructor means the only instance is the static field above.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
