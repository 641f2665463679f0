/*
 * Settings screen that loads preferences from XML, connects their change and click listeners, and
 * keeps summaries and enabled states in step with the stored values. onCreate looks up each
 * preference by its string-resource key and fills in defaults: AMR file type, the default folder,
 * and "0" auto-clear days. It also registers this activity as the listener. onPreferenceChange
 * dispatches by comparing keys: it updates summaries, turns quality options on or off per file
 * type, switches the auto-clear scheduler, changes locale and restarts the app, or reports a
 * folder change through setResult. onPreferenceClick opens the license screen, sign-in or
 * sign-out, the exceptions list, help, rating and the site. Account state comes from the lazily
 * injected Auth and is refreshed by updateAccountTitle.
 */
package com.BraleMex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.InputType;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ElmeRen.R;
import com.BraleMex.customview.DurationSeekBarPreference;
import com.BraleMex.customview.PauseSeekBarPreference;
import com.PelvoVia.license.LicenseActivity;
import com.PelvoVia.General.Activity.CVRSettingsActivity;

import java.util.Locale;

import net.pelrelin.pelrelin_features.auth.Auth;

import account.AccountChangeHandler;
import base.AppCompatPreferenceActivity;
import base.AutoClearScheduler;
import utils.ActivityLauncher;
import app.recordings.AppUtils;
import prefs.AppPrefs;

import kotlin.Lazy;

public class SettingsActivity_2 extends AppCompatPreferenceActivity implements
		Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Tags for showInfoDialog. They are compile-time constants, so they can serve as switch case
     * labels; any other tag shows an empty dialog.
     */
    private final int dialogWavType = 1;
    private final int dialogMp4Type = 2;
    private final int dialogLogoutType = 9;
    public Boolean pendingFlag = false;
    public Preference userProfilePref;

    /**
	 * Application context
	 */
	public Context appContext;

	/**
	 * Koin returns a Lazy, so Auth is resolved only on the first getValue() call.
	 */
	private Lazy<Auth> authHolder = org.koin.java.KoinJavaComponent.inject(Auth.class);

	public CheckBoxPreference powerPref;
	public ListPreference fileTypePref;
	public ListPreference qualityAacPref;
	public ListPreference qualityWavPref;
	public ListPreference actionIncPref;
	public ListPreference actionOutPref;
	public ListPreference audioSourceIncPref;
	public ListPreference audioSourceOutPref;
	public ListPreference languagePref;
	public EditTextPreference folderSavePref;
    public EditTextPreference autoClearDayPref;
	public PreferenceScreen exceptionsScreen;
    public PreferenceScreen recordsScreen;
    public PreferenceScreen actionsScreen;
    public PreferenceScreen interfaceScreen;
    public CheckBoxPreference hideMediaPref;
    public CheckBoxPreference showDlgSavePref;
    public DurationSeekBarPreference durationForDelPref;
    public PauseSeekBarPreference pauseBeforeIncPref;
    public PauseSeekBarPreference pauseBeforeOutPref;
	public Preference readHelpPref;
	public Preference rateAppPref;
	public Preference sitePelreLinPref;
    public Preference buyFullVersionPref;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = this.getApplicationContext();
		setTitle(getString(R.string.title_activity_settings));
		// The XML must be loaded before any findPreference call below, or every lookup returns
		// null.
		addPreferencesFromResource(R.xml.settings_activity_3);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);

        // Each lookup below is followed by a null check before the listener is attached, so a key
        // that is missing from the XML is skipped rather than crashing.
        buyFullVersionPref = findPreference(getString(R.string.svBuyFullVersion_k));
        if (buyFullVersionPref != null) {
            buyFullVersionPref.setOnPreferenceClickListener(this);
        }

        userProfilePref = findPreference(getString(R.string.pref_item_user_profile_k));
        if (userProfilePref != null) {
            userProfilePref.setOnPreferenceClickListener(this);
        }

        // This must run after userProfilePref is assigned above, because the method writes the
        // title into it.
        updateAccountTitle();

		powerPref = ((CheckBoxPreference) this.findPreference(this.getString(R.string.svPower_k)));
		if (powerPref != null) {
			powerPref.setOnPreferenceChangeListener(this);
		}

		readHelpPref = findPreference(getString(R.string.svReadHelp_k));
		if (readHelpPref != null) {
			readHelpPref.setOnPreferenceClickListener(this);
		}

		rateAppPref = findPreference(getString(R.string.svRatingApp_k));
		if (rateAppPref != null) {
			rateAppPref.setOnPreferenceClickListener(this);
		}

        sitePelreLinPref = findPreference(getString(R.string.svSitePelreLin_k));
        if (sitePelreLinPref != null) {
            sitePelreLinPref.setOnPreferenceClickListener(this);
        }

		fileTypePref = (ListPreference) this.findPreference(this.getString(R.string.svFileType_k));
		if(fileTypePref != null) {
            // The entries and values arrays are parallel. Index 0 is AMR, index 1 pairs the MP4
            // label with the AAC key, and index 2 is WAV.
            CharSequence[] arrEntries = {
                    getString(R.string.file_format_amr),
                    getString(R.string.file_format_mp4),
                    getString(R.string.file_format_wav)};

            CharSequence[] arrValues = {
                    getString(R.string.svTF_AMR_k),
                    getString(R.string.svTF_AAC_k),
                    getString(R.string.svTF_WAV_k)};

            fileTypePref.setEntries(arrEntries);
            fileTypePref.setEntryValues(arrValues);
            fileTypePref.setDefaultValue(getString(R.string.svTF_AMR_k)); // По умолчанию всегда AMR
            // When nothing is stored yet, index 0 (AMR) is selected so that getValue() below
            // returns a value.
            if(fileTypePref.getValue() == null) {
			  fileTypePref.setValueIndex(0); // По умолчанию всегда AMR
            }
			// The summary shows the human-readable label of the current value, not its key.
			fileTypePref.setSummary(fileTypePref.getEntry());
			fileTypePref.setOnPreferenceChangeListener(this);
        }

        {
            recordsScreen = (PreferenceScreen) findPreference(getString(R.string.svPSSettingsRecords_k));
            actionsScreen = (PreferenceScreen) this.findPreference(this.getString(R.string.svPSActionsForFiles_k));
            interfaceScreen = (PreferenceScreen) this.findPreference(this.getString(R.string.svPSInterface_k));
        }


		qualityAacPref = (ListPreference) this.findPreference(this.getString(R.string.svQualityAAC_k));
		if(qualityAacPref != null) {
			qualityAacPref.setSummary(qualityAacPref.getEntry());
			qualityAacPref.setOnPreferenceChangeListener(this);
		}

		// AAC quality stays enabled only while the stored file type equals the AAC key; WAV
		// quality follows the same rule below.
		if(!fileTypePref.getValue().equals(appContext.getString(R.string.svTF_AAC_k))) {
			qualityAacPref.setEnabled(false);
		}


		qualityWavPref = (ListPreference) this.findPreference(this.getString(R.string.svQualityWAV_k));
		if(qualityWavPref != null) {
			qualityWavPref.setSummary(qualityWavPref.getEntry());
			qualityWavPref.setOnPreferenceChangeListener(this);		
			if(!fileTypePref.getValue().equals(appContext.getString(R.string.svTF_WAV_k))) {
				qualityWavPref.setEnabled(false);
			}
		}

		actionIncPref = (ListPreference) this.findPreference(this.getString(R.string.svActionInc_k));
		if (actionIncPref != null) {
			actionIncPref.setSummary(actionIncPref.getEntry());
			actionIncPref.setOnPreferenceChangeListener(this);
		}

		actionOutPref = (ListPreference) this.findPreference(this.getString(R.string.svActionOut_k));
		if (actionOutPref != null) {
			actionOutPref.setSummary(actionOutPref.getEntry());
			actionOutPref.setOnPreferenceChangeListener(this);
		}

		audioSourceIncPref = (ListPreference) this.findPreference(this.getString(R.string.svAudioSourceInc_k));
		if (audioSourceIncPref != null) {
			audioSourceIncPref.setSummary(audioSourceIncPref.getEntry());
			audioSourceIncPref.setOnPreferenceChangeListener(this);
		}
		audioSourceOutPref = (ListPreference) this.findPreference(this.getString(R.string.svAudioSourceOut_k));
		if (audioSourceOutPref != null) {
			audioSourceOutPref.setSummary(audioSourceOutPref.getEntry());
			audioSourceOutPref.setOnPreferenceChangeListener(this);
		}

		languagePref = (ListPreference) this.findPreference(this.getString(R.string.svLanguage_k));
		if (languagePref != null) {
			languagePref.setSummary(languagePref.getEntry());
			languagePref.setOnPreferenceChangeListener(this);
		}

		folderSavePref = (EditTextPreference) this.findPreference(this.getString(R.string.svFolderSave_k));
		if (folderSavePref != null) {
            // A null or empty folder is replaced with ActivityLauncher.defaultFolder(appContext,
            // false) before the summary is shown.
            if(folderSavePref.getText() == null || folderSavePref.getText().equals("")) {
                folderSavePref.setText(ActivityLauncher.defaultFolder(appContext, false));
            }
			folderSavePref.setSummary(folderSavePref.getText());
			folderSavePref.setOnPreferenceChangeListener(this);
		}

        autoClearDayPref = (EditTextPreference) this.findPreference(this.getString(R.string.svAutoClearDay_k));
        if(autoClearDayPref != null){
            // Restricts the editor to digits so the day count can be parsed.
            autoClearDayPref.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            final String desc = autoClearDayPref.getText();
            try {
                // The null check comes first so equals() and parseInt() never see null. Empty,
                // non-positive or unparsable text such as "abc" (caught below) resets the value to
                // "0" with the generic summary. A value of "30" gives the plural summary for 30.
                if (desc == null || desc.equals("") || Integer.parseInt(desc) <= 0) {
                    autoClearDayPref.setSummary(getString(R.string.summary_auto_clear_day));
                    autoClearDayPref.setText("0");
                } else {
                    autoClearDayPref.setSummary(getResources().getQuantityString(R.plurals.delete_records_older, Integer.parseInt(desc), Integer.parseInt(desc)));
                }
            } catch (NumberFormatException ex){
                autoClearDayPref.setSummary(getString(R.string.summary_auto_clear_day));
                autoClearDayPref.setText("0");
            }
            autoClearDayPref.setOnPreferenceChangeListener(this);
        }

		exceptionsScreen = (PreferenceScreen) this.findPreference(this.getString(R.string.svExcept_k));
		if (exceptionsScreen != null) {
			exceptionsScreen.setOnPreferenceClickListener(this);
		}

        hideMediaPref = (CheckBoxPreference) findPreference(getString(R.string.svHideMediaResources_k));
        // The framework toggles the checkbox before calling this listener, so isChecked() already
        // holds the new state. That state is applied to the save, temp and backup directories.
        // Returning false leaves the default click handling in place.
        hideMediaPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AppPrefs appPrefs = new AppPrefs(appContext);
                Boolean flagValue = ((CheckBoxPreference) preference).isChecked();
                ActivityLauncher.markFolder(appPrefs.getSaveDir(), flagValue);
                ActivityLauncher.markFolder(appPrefs.getTempDir(), flagValue);
                ActivityLauncher.markFolder(appPrefs.getBackupDir(), flagValue);
                return false;
            }
        });

        showDlgSavePref = (CheckBoxPreference) findPreference(getString(R.string.svShowDlgSaveRecord_k));
        if (showDlgSavePref != null) {
            showDlgSavePref.setOnPreferenceChangeListener(this);
        }

        durationForDelPref = (DurationSeekBarPreference) findPreference(getString(R.string.svDurationRecordForDel_k));
        if(durationForDelPref != null){
            // The duration slider is limited to the range 0 to 60.
            durationForDelPref.setMinValue(0);
            durationForDelPref.setMaxValue(60);
            durationForDelPref.setOnPreferenceChangeListener(this);
        }

        pauseBeforeIncPref = (PauseSeekBarPreference) this.findPreference(this.getString(R.string.svValPauseBeforeRecordInc_k));
        // Both pause sliders fall through to the generic summary step at the end of
        // onPreferenceChange.
        pauseBeforeIncPref.setOnPreferenceChangeListener(this);
        pauseBeforeOutPref = (PauseSeekBarPreference) this.findPreference(this.getString(R.string.svValPauseBeforeRecordOut_k));
        pauseBeforeOutPref.setOnPreferenceChangeListener(this);
	}

    public void updateAccountTitle(){
        String accountMessage = "";
        CVRSettingsActivity.AccountState accountState;
        accountState = CVRSettingsActivity.AccountState.NO_CONNECT;
        String email = "";

        if(authHolder.getValue().getPelreLinUser().accessTokenIsExist()){
            accountState = CVRSettingsActivity.AccountState.CONNECT;
            try {
                email = authHolder.getValue().getPelreLinUser().getEmail();
            } catch (Exception e) {
                email = "";
            }
        }

        try {
            switch (accountState) {
                case NO_CONNECT:
                    accountMessage = getString(R.string.sign_in_to_your_account);
                    break;
                case CONNECT:
                    accountMessage = getString(R.string.pref_LogOutCloud_t) + " (" + email + ")";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        userProfilePref.setTitle(accountMessage);
        userProfilePref.setSummary("");

    }

    /**
     * The WAV and MP4 tags only show a warning with a close button. The logout tag asks yes or no.
     */
    private void showInfoDialog(int tag){
        AlertDialog.Builder builderInfo = new AlertDialog.Builder(this);
        switch (tag){
            case dialogWavType:
                builderInfo
                        .setIcon(2131231183)
                        .setTitle(R.string.dialog_title_information)
                        .setMessage(R.string.msg_warning_when_select_wav_format)
                        .setPositiveButton(R.string.button_close,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                break;
            case dialogMp4Type:
                builderInfo
                        .setIcon(2131231183)
                        .setTitle(R.string.dialog_title_information)
                        .setMessage(R.string.msg_warning_when_select_mp4_format)
                        .setPositiveButton(R.string.button_close,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                break;
            case dialogLogoutType:
                builderInfo
                        .setIcon(2131231183)
                        .setTitle(R.string.dialog_title_account_logout)
                        .setPositiveButton(R.string.btn_label_yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Signing out comes before updateAccountTitle so the title
                                        // is rebuilt from the disconnected state, and then other
                                        // components are told the account changed.
                                        authHolder.getValue().signOutAllAccounts();
                                        updateAccountTitle();
                                        AccountChangeHandler.Companion.onAccountChanged(appContext);
                                    }
                                })
                        .setNegativeButton(R.string.btn_label_no,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                break;
        }
        builderInfo.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 is handled. The title refresh and change notice run whatever
        // resultCode is, and other codes are ignored.
        switch (requestCode){
            case 14:
			    updateAccountTitle();
			    AccountChangeHandler.Companion.onAccountChanged(appContext);
                break;
        }
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Every menu item, including the Up arrow, closes the screen.
		finish();
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		// Dispatches by comparing the key with each stored preference's key. Returning true lets
		// the framework save newValue, and returning false rejects it. The power switch is
		// accepted with no further action.
		if (preference.getKey().equals(powerPref.getKey())) {
			return true;
        } else if (preference.getKey().equals(autoClearDayPref.getKey())) {
            // Unparsable input keeps value at 0. For example, "7" sets the plural summary for 7,
            // enables the scheduler and is saved. "0", "-3" or "x" reset the text to "0", disable
            // the scheduler and return false, so only the "0" written by setText is kept.
            int value = 0;
            try{
                value = Integer.valueOf(newValue.toString());
            } catch (NumberFormatException nfe){
            }
            EditTextPreference editTextPreference = (EditTextPreference)preference;
            if (value > 0) {
                editTextPreference.setSummary(getResources().getQuantityString(R.plurals.delete_records_older, value, value));
                AutoClearScheduler.Companion.setEnabled(true);
                return true;
            } else {
                editTextPreference.setText("0");
                editTextPreference.setSummary(getString(R.string.summary_auto_clear_day));
                AutoClearScheduler.Companion.setEnabled(false);
                return false;
            }
		} else if (preference.getKey().equals(fileTypePref.getKey())) {
			ListPreference list = (ListPreference)preference;
			try {
                // Choosing WAV shows its warning and enables WAV quality, and choosing AAC does
                // the same for AAC quality. Any other type disables both. Errors are only printed,
                // and the new type is still accepted.
                if(newValue.toString().equals(appContext.getString(R.string.svTF_WAV_k))) {
                    showInfoDialog(dialogWavType);
				  qualityWavPref.setEnabled(true);
                } else {
				  qualityWavPref.setEnabled(false);					
                }
				if(qualityAacPref!=null){
                    if(newValue.toString().equals(appContext.getString(R.string.svTF_AAC_k))) {
                        showInfoDialog(dialogMp4Type);
					    qualityAacPref.setEnabled(true);
                    }else{
						qualityAacPref.setEnabled(false);
					}
				}
                int index = list.findIndexOfValue(newValue.toString());
                preference.setSummary(list.getEntries()[index]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
			return true;
		} else if ((qualityAacPref!=null) && preference.getKey().equals(qualityAacPref.getKey())) {
			ListPreference list = (ListPreference)preference;
			try {
				// findIndexOfValue returns -1 for an unknown value. The array access then throws,
				// the exception is caught, and the old summary stays while the value is still
				// accepted.
				int index = list.findIndexOfValue(newValue.toString());
				preference.setSummary(list.getEntries()[index]);
			} catch (Exception e) {

			}
			return true;
		} else if (preference.getKey().equals(qualityWavPref.getKey())) {
			ListPreference list = (ListPreference)preference;
			try {
				int index = list.findIndexOfValue(newValue.toString());
				preference.setSummary(list.getEntries()[index]);
			} catch (Exception e) {

			}
			return true;
        } else if (preference.getKey().equals(audioSourceIncPref.getKey()) || preference.getKey().equals(audioSourceOutPref.getKey())) {
            ListPreference list = (ListPreference)preference;
            try {
                // Maps the MediaRecorder constant to its position in the entries, because the list
                // order differs from the constant values. For example, VOICE_CALL maps to index 1
                // and MIC to index 4. An unmatched number keeps index 0, and non-numeric text is
                // caught and leaves the summary unchanged.
                int selectAudioSource = Integer.parseInt(newValue.toString());
                int index = 0;
                switch(selectAudioSource){
                    case MediaRecorder.AudioSource.DEFAULT:
                        index = 0;
                        break;
                    case MediaRecorder.AudioSource.MIC:
                        index = 4;
                        break;
                    case MediaRecorder.AudioSource.VOICE_UPLINK:
                        index = 3;
                        break;
                    case MediaRecorder.AudioSource.VOICE_DOWNLINK:
                        index = 2;
                        break;
                    case MediaRecorder.AudioSource.VOICE_CALL:
                        index = 1;
                        break;
                    case MediaRecorder.AudioSource.VOICE_COMMUNICATION:
                        index = 5;
                        break;
                }
                preference.setSummary(list.getEntries()[index]);
            } catch (Exception e) {
            }
            return true;
        } else if (preference.getKey().equals(languagePref.getKey())) {
            ListPreference list = (ListPreference)preference;
            try {
                int index = list.findIndexOfValue(newValue.toString());
                preference.setSummary(list.getEntries()[index]);
                // Sets the default Locale and the resources' configuration, then relaunches the
                // app's launch intent with CLEAR_TOP and closes this screen. Any exception,
                // including a null launch intent, is swallowed and the value is still accepted.
                Locale locale = new Locale(newValue.toString());
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, null);
                // Перезагрузка программы
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } catch (Exception e) {

            }
            return true;
        } else if(preference.getKey().equals(actionIncPref.getKey()) | preference.getKey().equals(actionOutPref.getKey())) {
            ListPreference list = (ListPreference)preference;
            try {
			    int index = list.findIndexOfValue(newValue.toString());
			    preference.setSummary(list.getEntries()[index]);
            }catch (Exception e) {

            }
            return true;
        } else if (preference.getKey().equals(folderSavePref.getKey())) {
            // Возвращаем параметр что изменили путь
            Intent intent = new Intent();
            // Reports the path change to the caller through the result Intent. This branch does
            // not return, so execution falls through to the generic summary step with the new
            // path.
            intent.putExtra("путьИзменился", true);
            setResult(RESULT_OK, intent);
        }
        // The save-dialog checkbox and the duration slider are accepted without any change to
        // their summaries.
        if (preference.getKey().equals(showDlgSavePref.getKey())) {
            return true;
        }
        if (preference.getKey().equals(durationForDelPref.getKey())) {
            return true;
        }
        // Keys that reach this point, such as the folder and the pause sliders, get newValue as
        // their summary. A value that is not a CharSequence fails the cast, the error is printed,
        // and true is still returned.
        try{
            preference.setSummary((CharSequence) newValue);
        }catch (Exception e){
            e.printStackTrace();
        }
		return true;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Every key is tested independently rather than with else-if. The method always returns
		// false, so the framework's own click handling, such as opening a nested screen, still
		// runs.
		if(preference.getKey().equals(buyFullVersionPref.getKey())) {
			startActivity(new Intent(this, LicenseActivity.class));
        }

        if(preference.getKey().equals(userProfilePref.getKey())) {
            // Without an access token the sign-in flow starts; with a token the logout
            // confirmation is shown instead.
            if (!authHolder.getValue().getPelreLinUser().accessTokenIsExist()) {
                authHolder.getValue().authorize(this, false);
            } else {
                showInfoDialog(dialogLogoutType);
            }
		}

		if (preference.getKey().equals(recordsScreen.getKey())) {
		} else if (preference.getKey().equals(actionsScreen.getKey())) {
		} else if (preference.getKey().equals(interfaceScreen.getKey())) {
		}

		// Opens ExceptionsActivity through an explicit Intent built on the application context.
		if (preference.getKey().equals(exceptionsScreen.getKey())) {
			Intent cexec = new Intent();
			cexec.setClass(appContext, ExceptionsActivity.class);
			startActivity(cexec);
		}

		// Help, rating and site links are each handed to AppUtils with this activity as the
		// context.
		if (preference.getKey().equals(readHelpPref.getKey())) {
  		    AppUtils.showHelp(this);
		}

		if (preference.getKey().equals(rateAppPref.getKey())) {
        	AppUtils.rateApp(this);
		}

        if (preference.getKey().equals(sitePelreLinPref.getKey())) {
            AppUtils.openSite(this);
        }

		return false;
	}


}
