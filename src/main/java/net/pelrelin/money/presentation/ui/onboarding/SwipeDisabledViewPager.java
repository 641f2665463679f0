/*
 * Stops a ViewPager from reacting to touch. By returning false from both touch hooks it neither
 * intercepts its children's touches nor consumes its own, so pages change only when code calls
 * setCurrentItem.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * View pager for onboarding activity in order to disable free swiping
 */
public final class SwipeDisabledViewPager extends ViewPager {
  public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    // Returning false leaves touch events to the child views inside the current page.
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    return false;
  }
}
