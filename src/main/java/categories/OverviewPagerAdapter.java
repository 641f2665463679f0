/*
 * Serves a single overview page, built from the filter most recently given to setFilter.
 * FragmentPagerAdapter reuses a fragment it has already added, so setFilter must be called before
 * the pager first asks for the page; later calls do not reach an existing page.
 */
package categories;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.money.presentation.ui.overview.OverviewFragmentV2;

/**
 * Pager adapter with a single overview page for the current filter.
 */
public final class OverviewPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    private FilterData filter;


    public OverviewPagerAdapter(Context context, FragmentManager fm) {
        // 1 selects BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        super(fm, 1);
        this.context = context;
    }


    @Override
    public int getCount() {
        return 1;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from 1: position 0 gives "1".
        return String.valueOf(position + 1);
    }


    @Override
    public Fragment getItem(int position) {
        return OverviewFragmentV2.Companion.newInstance(this.filter);
    }

    public final void setFilter(FilterData filterData) {
        this.filter = filterData;
    }
}
