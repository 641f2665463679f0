// Stand-in for the lollipin library's PinCompatActivity (not served by any registry): an
// AppCompatActivity guarded by the app lock. While a PIN is set and has not been entered in this
// process, resuming the screen opens the lock's PIN screen (so going back from it opens it again).
// Own code.
package com.github.omadahealth.lollipin.lib;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.github.omadahealth.lollipin.lib.managers.AppLock;
import com.github.omadahealth.lollipin.lib.managers.LockManager;

import pinlock.BasePinActivity;

public class PinCompatActivity extends AppCompatActivity {

    /** The extra that tells the PIN screen what to do (lollipin's AppLock.EXTRA_TYPE). */
    public static final String EXTRA_TYPE = "type";

    @Override
    protected void onResume() {
        super.onResume();
        AppLock lock = LockManager.getInstance().getAppLock();
        if (lock != null && lock.isPasscodeSet() && !lock.isUnlocked()) {
            Intent intent = new Intent(this, lock.getPinActivity());
            intent.putExtra(EXTRA_TYPE, BasePinActivity.UNLOCK);
            startActivity(intent);
        }
    }
}
