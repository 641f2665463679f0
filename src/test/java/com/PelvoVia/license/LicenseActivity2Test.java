package com.PelvoVia.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ElmeRen.R;
import com.facebook.FacebookSdk;
import com.PelvoVia.passcode.CustomPinActivity;
import com.github.omadahealth.lollipin.lib.managers.AppLock;
import com.github.omadahealth.lollipin.lib.managers.LockManager;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pinlock.BasePinActivity;

/** The licence screen of the recorder: its toolbar, and the app lock that guards it. */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivity2Test {

    /** What the manifest's FacebookInitProvider does when the app starts. */
    @Before
    public void startFacebookSdk() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    private AppLock lockWithPin(String pin) {
        LockManager.getInstance().enableAppLock(RuntimeEnvironment.getApplication(), CustomPinActivity.class);
        AppLock lock = LockManager.getInstance().getAppLock();
        lock.setPasscode(pin);
        return lock;
    }

    @Test
    public void opensWithItsToolbarWhenNoPinIsSet() {
        lockWithPin(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity2.class).putExtra("source", "menu");
        try (ActivityController<LicenseActivity2> c = Robolectric.buildActivity(LicenseActivity2.class, intent).setup()) {
            LicenseActivity2 activity = c.get();
            assertNotNull(activity.getSupportActionBar());
            assertEquals(activity.findViewById(R.id.toolbar_layout), activity.getToolbarLayout());
            assertNotNull((CollapsingToolbarLayout) activity.getToolbarLayout());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void aSetPinIsAskedForBeforeTheScreenShows() {
        lockWithPin("1234");
        try (ActivityController<LicenseActivity2> c = Robolectric.buildActivity(LicenseActivity2.class).setup()) {
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(CustomPinActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(BasePinActivity.UNLOCK, next.getIntExtra("type", -1));
        }
    }
}
