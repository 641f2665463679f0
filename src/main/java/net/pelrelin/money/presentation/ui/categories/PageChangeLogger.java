/*
 * Writes every ViewPager page callback (scroll state, selection, scroll offsets) to the debug log
 * under the tag OnPageChangeListener, and changes nothing else. The constructor is
 * package-private, so only classes in this package can create one.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeLogger implements ViewPager.OnPageChangeListener {
    PageChangeLogger() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("OnPageChangeListener", "onPageScrollStateChanged: state - " + state);
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("OnPageChangeListener", "onPageSelected: position - " + position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("OnPageChangeListener", "onPageScrolled: position - " + position + ", positionOffset - " + positionOffset + ", positionOffsetPixels - " + positionOffsetPixels);
    }
}
