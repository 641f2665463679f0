/*
 * Each time the back stack changes in the FragmentManager this listener is registered with, it
 * calls SettingsActivity.resetTitle on the activity it was given.
 */
package app.settings;

import androidx.fragment.app.FragmentManager;

import net.pelrelin.vp.preferences.SettingsActivity;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final SettingsActivity settingsActivity;

    public BackStackListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onBackStackChanged() {
        SettingsActivity.resetTitle(this.settingsActivity);
    }
}
