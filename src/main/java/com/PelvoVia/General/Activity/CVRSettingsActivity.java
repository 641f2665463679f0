package com.PelvoVia.General.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.ElmeRen.R;

/**
 * The recorder's settings screen. Callers (settings.AppSettingsController.openSection) start it
 * with one of the ACTION_PREF_* actions; the action alone selects which section of the recorder's
 * preferences (the keys prefs.AppPrefs reads) is shown. An intent without a known action shows
 * nothing and closes the screen.
 */
public class CVRSettingsActivity extends AppCompatActivity {

    public static final String ACTION_PREF_RECORDING_RULES = "com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES";
    public static final String ACTION_PREF_STORAGE_RULES = "com.PelvoVia.General.Activity.action.ACTION_PREF_STORAGE_RULES";
    public static final String ACTION_PREF_RECORDING_QUALITY = "com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_QUALITY";
    public static final String ACTION_PREF_NOTIFICATIONS = "com.PelvoVia.General.Activity.action.ACTION_PREF_NOTIFICATIONS";
    public static final String ACTION_PREF_UI = "com.PelvoVia.General.Activity.action.ACTION_PREF_UI";
    public static final String ACTION_PREF_GESTURE_CONTROL = "com.PelvoVia.General.Activity.action.ACTION_PREF_GESTURE_CONTROL";
    public static final String ACTION_PREF_BACKUP = "com.PelvoVia.General.Activity.action.ACTION_PREF_BACKUP";
    public static final String ACTION_PREF_DEBUG = "com.PelvoVia.General.Activity.action.ACTION_PREF_DEBUG";

    /** The preference screen (res/xml) of the section that {@code action} names, or 0 when none does. */
    public static int sectionOf(@Nullable String action) {
        if (action == null) return 0;
        switch (action) {
            case ACTION_PREF_RECORDING_RULES: return R.xml.cvr_pref_recording_rules;
            case ACTION_PREF_STORAGE_RULES: return R.xml.cvr_pref_storage_rules;
            case ACTION_PREF_RECORDING_QUALITY: return R.xml.cvr_pref_recording_quality;
            case ACTION_PREF_NOTIFICATIONS: return R.xml.cvr_pref_notifications;
            case ACTION_PREF_UI: return R.xml.cvr_pref_ui;
            case ACTION_PREF_GESTURE_CONTROL: return R.xml.cvr_pref_gesture_control;
            case ACTION_PREF_BACKUP: return R.xml.cvr_pref_backup;
            case ACTION_PREF_DEBUG: return R.xml.cvr_pref_debug;
            default: return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int screen = sectionOf(intent == null ? null : intent.getAction());
        if (screen == 0) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            SectionFragment fragment = new SectionFragment();
            Bundle args = new Bundle();
            args.putInt(SectionFragment.ARG_SCREEN, screen);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
    }

    /** Whether the recorder's settings show a signed-in account (com.BraleMex.SettingsActivity_2's account entry). */
    public enum AccountState { NO_CONNECT, CONNECT }

    /** Shows one section's preferences; they are stored in the default shared preferences that AppPrefs reads. */
    public static class SectionFragment extends PreferenceFragmentCompat {
        static final String ARG_SCREEN = "screen";

        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            setPreferencesFromResource(requireArguments().getInt(ARG_SCREEN), rootKey);
        }
    }
}
