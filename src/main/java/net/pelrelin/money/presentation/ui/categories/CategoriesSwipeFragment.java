/*
 * Shows category pages in a ViewPager, with a header that lists the current filter's account ids
 * and period. onCreate builds the pager adapter on the child fragment manager. onCreateView
 * inflates the data binding, wires up the adapter and the page logger, and observes the filter
 * LiveData of a TotalsViewModel. That view model comes from the activity's store and default
 * factory, so fragments of the same activity using those providers share one instance and its
 * filter. Each filter change goes to the adapter first and then to the header texts.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import binding.CategoriesBinding;

import app.util.datetime.DateUtilsKt;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import categories.OverviewPagerAdapter;

import resources.IdRes;
import resources.LayoutRes;
import resources.MenuRes;

import totals.TotalsViewModel;

import app.ui.UiHelper;

public final class CategoriesSwipeFragment extends Fragment {

    private CategoriesBinding binding;
    /**
     * Created in onCreate, which runs before onCreateView reads it to attach it to the pager.
     */
    private OverviewPagerAdapter categoriesPagerAdapter;
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on the first getViewModel call. The store, creation extras and factory all come
     * from requireActivity, so it must not be touched before the fragment is attached.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TotalsViewModel.class), new ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(this));
    private String firstParam;
    private String secondParam;
    private ViewPager viewPager;

    /**
     * Static accessors that let the anonymous filter observer below reach the binding and the
     * adapter.
     */
    public static final CategoriesBinding getBinding(CategoriesSwipeFragment categoriesSwipeFragment) {
        return categoriesSwipeFragment.binding;
    }

    public static final OverviewPagerAdapter getPagerAdapter(CategoriesSwipeFragment categoriesSwipeFragment) {
        return categoriesSwipeFragment.categoriesPagerAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            firstParam = extras.getString("param1");
            secondParam = extras.getString("param2");
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Pages are fragments nested inside this one, so they belong to the child fragment manager
        // rather than the activity's.
        categoriesPagerAdapter = new OverviewPagerAdapter(context, childFragmentManager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuRes.menuCategories, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutRes.fragmentCategories, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = (CategoriesBinding) inflate;
        CategoriesBinding categoriesBinding = this.binding;
        // These checks follow lateinit rules: a null field throws at once, so the null assignment
        // after the throw is never reached.
        if (categoriesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            categoriesBinding = null;
        }
        ViewPager viewPager = categoriesBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        this.viewPager = viewPager;
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager2 = null;
        }
        OverviewPagerAdapter overviewPagerAdapter = this.categoriesPagerAdapter;
        if (overviewPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesPagerAdapter");
            overviewPagerAdapter = null;
        }
        viewPager2.setAdapter(overviewPagerAdapter);
        ViewPager viewPager3 = this.viewPager;
        if (viewPager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager3 = null;
        }
        viewPager3.addOnPageChangeListener(new PageChangeLogger());
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. The
        // next onCreateView then registers afresh without piling up observers.
        getViewModel().getFilterLiveData().observe(getViewLifecycleOwner(), new Observer<FilterData>() {
            @Override
            public void onChanged(FilterData data) {
                getPagerAdapter(CategoriesSwipeFragment.this).setFilter(data);
                TextView accountsText = CategoriesSwipeFragment.getBinding(CategoriesSwipeFragment.this).accountsText;
                List<Long> accountIds = data == null ? null : data.getAccountIds();
                // A null filter or a null id list passes null to setText, which empties the text.
                // Otherwise the ids are joined with a comma separator.
                accountsText.setText(accountIds != null ? util.CollectionUtils.joinToString$default(accountIds, ",", null, null, 0, null, null, 62, null) : null);
                // With a null filter the period text keeps its previous content.
                if (data != null) {
                    CategoriesSwipeFragment categoriesSwipeFragment = CategoriesSwipeFragment.this;
                    Date startPeriod = data.getStartPeriod();
                    String startStr = null;
                    if (startPeriod != null) {
                        Context context = categoriesSwipeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        startStr = DateUtilsKt.formatDateAndTime(context, startPeriod);
                    }
                    Date endPeriod = data.getEndPeriod();
                    String endStr = null;
                    if (endPeriod != null) {
                        Context context2 = categoriesSwipeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                        endStr = DateUtilsKt.formatDateAndTime(context2, endPeriod);
                    }
                    CategoriesBinding binding3 = getBinding(categoriesSwipeFragment);
                    // Java string concatenation writes a null bound as the word null, so a filter
                    // with only a start date shows the start followed by " - null".
                    binding3.periodText.setText(startStr + " - " + endStr);
                }
            }
        });
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        CategoriesBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");
        // The superclass result is kept, so items other than the add action return whatever the
        // default handling reported.
        boolean handled = super.onOptionsItemSelected(item);
        if (item.getItemId() == IdRes.actionAdd) {
            showDialog(-1L);
            return true;
        }
        return handled;
    }

    /**
     * Uses the activity's fragment manager, not the child one, so the editor is hosted by the
     * activity rather than nested under this fragment. The add action calls it with -1.
     */
    private final void showDialog(long categoryId) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        UiHelper.showCategoryEdit(fragmentManager, categoryId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Casts the lazily obtained instance. The first call creates it, or fetches it from the
     * activity's store.
     */
    private final TotalsViewModel getViewModel() {
        return (TotalsViewModel) this.viewModel$delegate.getValue();
    }
}
