/*
 * Calls SettingsActivity.refreshTitle with the held activity whenever the fragment back stack
 * changes, once it is registered with a FragmentManager.
 */
package app.prefs;

import androidx.fragment.app.FragmentManager;

import net.pelrelin.pelrelin_features.preferences.SettingsActivity;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final SettingsActivity activity;

    public BackStackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        SettingsActivity.refreshTitle(this.activity);
    }
}
