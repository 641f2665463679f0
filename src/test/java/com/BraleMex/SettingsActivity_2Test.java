package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.Preference;

import com.ElmeRen.R;
import com.PelvoVia.General.Service.AutoClearIService;
import com.PelvoVia.license.LicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The older recorder's settings screen on settings_activity_3 (nothing in the built program opens it: only com.ElmeRen.MainActivity did). */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivity_2Test {

    private SettingsActivity_2 open() {
        return Robolectric.buildActivity(SettingsActivity_2.class).setup().get();
    }

    @Test
    public void opensSignedOutOnAmrAndChoosingWavWarnsAndSwitchesItsQualityOn() {
        SettingsActivity_2 activity = open();
        assertEquals(activity.getString(R.string.sign_in_to_your_account), activity.userProfilePref.getTitle().toString());
        assertEquals(activity.getString(R.string.svTF_AMR_k), activity.fileTypePref.getValue());
        assertFalse(activity.qualityAacPref.isEnabled());
        assertFalse(activity.qualityWavPref.isEnabled());

        assertTrue(activity.onPreferenceChange(activity.fileTypePref, activity.getString(R.string.svTF_WAV_k)));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_warning_when_select_wav_format),
                Shadows.shadowOf(dialog).getMessage().toString());
        assertTrue(activity.qualityWavPref.isEnabled());
        assertFalse(activity.qualityAacPref.isEnabled());
        assertEquals(activity.getString(R.string.file_format_wav), activity.fileTypePref.getSummary().toString());
    }

    @Test
    public void autoClearDaysAboveZeroRunTheClearingAndZeroOrJunkIsStoredAsOff() {
        SettingsActivity_2 activity = open();
        EditTextPreference days = activity.autoClearDayPref;

        assertTrue(activity.onPreferenceChange(days, "7"));
        assertEquals(activity.getResources().getQuantityString(R.plurals.delete_records_older, 7, 7), days.getSummary().toString());
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(AutoClearIService.class.getName(), started.getComponent().getClassName());

        assertFalse(activity.onPreferenceChange(days, "soon"));
        assertEquals("0", days.getText());
        assertEquals(activity.getString(R.string.summary_auto_clear_day), days.getSummary().toString());
    }

    @Test
    public void theExceptionsAndBuyEntriesOpenTheirScreens() {
        SettingsActivity_2 activity = open();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        activity.onPreferenceClick(activity.exceptionsScreen);
        assertEquals(ExceptionsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Preference buy = activity.buyFullVersionPref;
        activity.onPreferenceClick(buy);
        assertEquals(LicenseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
