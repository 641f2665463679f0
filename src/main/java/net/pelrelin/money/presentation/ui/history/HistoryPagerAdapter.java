/*
 * A single-page pager adapter whose page is a HistoryFragment built from the filter last given to
 * setFilter. The page title is the 1-based position.
 */
package net.pelrelin.money.presentation.ui.history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.pelrelin.money.presentation.ui.filter.FilterData;

public final class HistoryPagerAdapter extends FragmentPagerAdapter {
   private FilterData filter;
   private final Context context;

   public HistoryPagerAdapter(Context context, FragmentManager fm) {
      // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is moved to the
      // resumed state.
      super(fm, 1);
      this.context = context;
   }

   @Override
   public Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when it has no cached fragment for the page, so a
      // filter set afterwards does not reach an existing page; filter may be null.
      return HistoryFragment.Companion.newInstance(this.filter);
   }

   @Override
   public int getCount() {
      return 1;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // Position 0 is titled "1".
      return String.valueOf(position + 1);
   }

   public final void setFilter(FilterData filter) {
      this.filter = filter;
   }
}
