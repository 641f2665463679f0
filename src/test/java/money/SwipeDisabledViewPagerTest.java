package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import net.pelrelin.money.presentation.ui.onboarding.SwipeDisabledViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The onboarding pager takes no swipes: touches are neither intercepted nor handled, so the page
 * changes only through setCurrentItem (the Next button and the fragments' confirmations).
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeDisabledViewPagerTest {

    @Test
    public void swipesDoNotMoveThePager() {
        Context context = ApplicationProvider.getApplicationContext();
        SwipeDisabledViewPager pager = new SwipeDisabledViewPager(context, null);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 10f, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10f, 10f, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onTouchEvent(move));
        assertEquals(0, pager.getCurrentItem());
    }
}
