package com.PelvoVia.license;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.widget.Toolbar;

import com.ElmeRen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The licence (subscription) screen opens with its toolbar as the action bar. */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    @Test
    public void opensWithItsToolbar() {
        try (ActivityController<LicenseActivity> c = Robolectric.buildActivity(LicenseActivity.class).setup()) {
            LicenseActivity activity = c.get();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertNotNull(toolbar);
            assertNotNull(activity.getSupportActionBar());
            assertSame(activity.getWindow().getDecorView(), toolbar.getRootView());
        }
    }
}
