// Stand-in for the lollipin library's LockManager (not served by any registry): holds the one
// AppLock of the process, which the Application enables with its PIN activity. Own code.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;

public class LockManager {

    private static LockManager instance;

    private AppLock appLock;

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }

    public void enableAppLock(Context context, Class<? extends Activity> pinActivity) {
        appLock = new AppLock(context.getApplicationContext(), pinActivity);
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
