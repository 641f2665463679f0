// Stand-in for ActionBarSherlock's SherlockPreferenceActivity (the library is served only as an
// apklib): a platform PreferenceActivity whose support action bar hands on to the platform one.
package com.actionbarsherlock.app;

import android.preference.PreferenceActivity;

public class SherlockPreferenceActivity extends PreferenceActivity {

    /** The window's action bar, or null when the activity's theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
