package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class CVRSettingsActivityTest {

    private CVRSettingsActivity start(String action) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CVRSettingsActivity.class);
        intent.setAction(action);
        return Robolectric.buildActivity(CVRSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void theActionOpensItsSectionAndASwitchIsStoredWhereAppPrefsReadsIt() {
        CVRSettingsActivity activity = start("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES");
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(fragment);
        String key = activity.getString(R.string.pref_ShowDlgSaveRecord_k);
        CheckBoxPreference askToSave = fragment.findPreference(key);
        assertTrue(askToSave.isChecked());
        askToSave.performClick();

        assertFalse(new AppPrefs(activity).getRecordPrefs().getShowDlgSaveRecord());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnknownActionClosesTheScreen() {
        assertTrue(start("com.PelvoVia.General.Activity.action.ACTION_PREF_NONE").isFinishing());
    }
}
