package com.ElmeRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.logic.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private Preference find(SettingsActivity activity, int key) {
        return activity.findPreference(activity.getString(key));
    }

    @Test
    public void opensWithTheDefaultFolderAndTheChosenFileTypeShown() {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString(ApplicationProvider.getApplicationContext().getString(R.string.svFileType_k), "MP4")
                .commit();
        SettingsActivity activity = start();

        EditTextPreference folder = (EditTextPreference) find(activity, R.string.svFolderSave_k);
        assertEquals(Utils.getDefaultPath(), folder.getText());
        assertEquals(Utils.getDefaultPath(), folder.getSummary());
        assertEquals("MP4", find(activity, R.string.svFileType_k).getSummary());
    }

    @Test
    public void aNewFolderIsReportedToTheCaller() {
        SettingsActivity activity = start();
        Preference folder = find(activity, R.string.svFolderSave_k);

        assertTrue(activity.onPreferenceChange(folder, "/sdcard/calls"));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("путьИзменился", false));
        assertEquals("/sdcard/calls", folder.getSummary());
    }

    @Test
    public void lockedOptionsOnlyOfferTheFullVersion() {
        SettingsActivity activity = start();

        activity.onPreferenceClick(find(activity, R.string.svExcept_k));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.svMessageBuyFullVersion),
                Shadows.shadowOf(dialog).getMessage().toString());
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity() == null);

        CheckBoxPreference askToSave = (CheckBoxPreference) find(activity, R.string.svShowDlgSaveRecord_k);
        askToSave.setChecked(true);
        askToSave.getOnPreferenceClickListener().onPreferenceClick(askToSave);
        assertFalse(askToSave.isChecked());
    }

    @Test
    public void anUnknownLanguageLeavesTheSummaryAndTheScreen() {
        SettingsActivity activity = start();
        ListPreference language = (ListPreference) find(activity, R.string.svLanguage_k);
        CharSequence before = language.getSummary();

        assertTrue(activity.onPreferenceChange(language, "xx"));

        assertEquals(before, language.getSummary());
        assertFalse(activity.isFinishing());
    }
}
