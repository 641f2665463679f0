package com.PelvoVia.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.github.omadahealth.lollipin.lib.managers.AppLock;
import com.github.omadahealth.lollipin.lib.managers.LockManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomPinActivityTest {

    @Test
    public void onlyTheRightPinUnlocksTheApp() {
        LockManager.getInstance().enableAppLock(RuntimeEnvironment.getApplication(), CustomPinActivity.class);
        AppLock lock = LockManager.getInstance().getAppLock();
        lock.setPasscode("2468");
        lock.setUnlocked(false);
        CustomPinActivity pin = Robolectric.buildActivity(CustomPinActivity.class).setup().get();

        pin.checkPin("1357");
        assertFalse(lock.isUnlocked());
        assertFalse(pin.isFinishing());

        pin.checkPin("2468");
        assertTrue(lock.isUnlocked());
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
    }
}
