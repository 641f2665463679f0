/*
 * Logs the onboarding pager's scroll state changes and page selections under the tag
 * "OnPageChangeListener"; scroll offsets are ignored.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

/**
 * Logs page changes of the onboarding pager
 */
public final class OnboardingPageChangeListener implements ViewPager.OnPageChangeListener {
  OnboardingPageChangeListener() {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    Log.d("OnPageChangeListener", "onPageScrollStateChanged: state - " + state);
  }

  /**
   * Called for every scroll frame and left empty, so nothing is logged per frame.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    Log.d("OnPageChangeListener", "onPageSelected: position - " + position);
  }
}
