/*
 * Builds a preferences screen from R.xml.settings_activity_2 with an up-enabled action bar. It
 * looks up each preference by its string-resource key and registers this activity as click or
 * change listener. Change events update summaries, switch the app language and restart the app, or
 * report a changed save folder to the caller through setResult. Clicking the purchase entry opens
 * the purchase screen, while clicking any of the locked entries shows a buy-full-version dialog
 * instead of their own screens.
 */
package com.ElmeRen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.BraleMex.logic.Settings;
import com.BraleMex.logic.Utils;
import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockPreferenceActivity;

import java.util.Locale;

/**
 * Форма настроечки приложения.
 */
public class SettingsActivity extends SherlockPreferenceActivity 
implements Preference.OnPreferenceChangeListener,Preference.OnPreferenceClickListener {
	
	/** The et directory. */
	private EditTextPreference etDirectory;
	
	/** The et auto clear day. */
	private PreferenceScreen etAutoClearDay;
	
	/** The ps exceptions. */
	private PreferenceScreen lpActionInc,lpActionOut,psExceptions;
	/** The ps duration record for del. */
	private PreferenceScreen psDurationRecordForDel;
	/**
	 * Purchase entry; onPreferenceClick compares its key to open the purchase screen.
	 */
	private PreferenceScreen psBuyFullVersion;
 

	/** The lp audio source. */
	private ListPreference  lpFileType,lpAudioSource,lpLanguage;
	
	/** The cb hide media resources. */
	private CheckBoxPreference  cbHideMediaResources,cbShowDlgSaveRecord;
	
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);	 
	setTitle(getString(R.string.svSettings));
	
	// Preferences must be inflated before the findPreference lookups below, which would otherwise
	// return null.
	addPreferencesFromResource(R.xml.settings_activity_2);
	ActionBar actionBar = getSupportActionBar();		
	actionBar.setDisplayHomeAsUpEnabled(true);
	actionBar.setDisplayShowHomeEnabled(true);
	actionBar.setDisplayShowTitleEnabled(true);
	actionBar.setDisplayUseLogoEnabled(false);
	// ***************************************************************
	psBuyFullVersion = (PreferenceScreen) findPreference(getString(R.string.svBuyFullVersion_k));	 
	// Each lookup is null-checked so a key absent from the XML is simply skipped, and the listener
	// is attached only when the preference is found.
	if (psBuyFullVersion!=null){ 
		psBuyFullVersion.setOnPreferenceClickListener(this);
	}		
	
	
 
	 
	
	
	// ***************************************************************
	lpFileType = (ListPreference) findPreference(getString(R.string.svFileType_k));	 
	if (lpFileType!=null){
		// The summary starts as the display label of the stored value; onPreferenceChange replaces
		// it when the value changes.
		lpFileType.setSummary(lpFileType.getEntry());
		lpFileType.setOnPreferenceChangeListener(this);
	}
	
	// ***************************************************************
		
	lpActionInc = (PreferenceScreen) findPreference(getString(R.string.svActionInc_k));	 
	if (lpActionInc!=null){		
		lpActionInc.setOnPreferenceClickListener(this);
	} 
	
	// ***************************************************************
	
	lpActionOut = (PreferenceScreen) findPreference(getString(R.string.svActionOut_k));	 
		if (lpActionOut!=null){		
			lpActionOut.setOnPreferenceClickListener(this);
	} 
	
	// ***************************************************************

	
	lpLanguage = (ListPreference) findPreference(getString(R.string.svLanguage_k));	 
	if (lpLanguage!=null){
		lpLanguage.setSummary(lpLanguage.getEntry());
		lpLanguage.setOnPreferenceChangeListener(this);
	}
	// ***************************************************************
    
	// Путь сохранения записей
	
	
	etDirectory = (EditTextPreference) findPreference(getString(R.string.svFolderSave_k));
	if (etDirectory!=null){ 
		    // An unset or empty folder is replaced with Utils.getDefaultPath() before the summary
		    // is filled, so the summary never starts blank.
		    if (etDirectory.getText()==null || etDirectory.getText().equals("")){
		    	etDirectory.setText(Utils.getDefaultPath());   	
		    }
    		
    		etDirectory.setSummary(etDirectory.getText()); 		 
    		etDirectory.setOnPreferenceChangeListener(this);
	}
 
	// ***************************************************************
	// Сколько дней не удаялть записи
	etAutoClearDay = (PreferenceScreen) findPreference(getString(R.string.svAutoClearDay_k));
	if (etAutoClearDay!=null){	        		
			etAutoClearDay.setOnPreferenceClickListener(this);	        	 	
	}	
	// ***************************************************************
  
	
	psExceptions = (PreferenceScreen) findPreference(getString(R.string.svExcept_k));
	if (psExceptions!=null){
		 
			psExceptions.setOnPreferenceClickListener(this);
		 
	} 
	// ***************************************************************
	psDurationRecordForDel = (PreferenceScreen) findPreference(getString(R.string.svDurationRecordForDel_k));
	if (psDurationRecordForDel!=null){
		 
		psDurationRecordForDel.setOnPreferenceClickListener(this);
		 
	} 
	// ***************************************************************
	// Не сканировать папку с записями
	cbHideMediaResources = (CheckBoxPreference) findPreference(getString(R.string.svHideMediaResources_k));
	// This lookup and the cbShowDlgSaveRecord one are not null-checked, so both keys must exist in
	// the XML.
	cbHideMediaResources.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
		public boolean onPreferenceClick(Preference preference) {			 
			   Settings settings = new Settings(getApplicationContext());			       	    
			   CheckBoxPreference pref = (CheckBoxPreference)preference;
			   // Android toggles the checkbox before calling this listener, so isChecked is the
			   // new state. The same flag is then applied to the general, incoming and outgoing
			   // output folders taken from Settings.
			   Boolean createFile = pref.isChecked();
		       Utils.fileNoMediaRecources(settings.getOutputDir(),createFile);	
		       Utils.fileNoMediaRecources(settings.getOutputDirInc(),createFile);	
		       Utils.fileNoMediaRecources(settings.getOutputDirOut(),createFile);	 
			return false;
		}
	});
 
	// ***************************************************************
	// Спрашивать что делать с записью 
	cbShowDlgSaveRecord = (CheckBoxPreference) findPreference(getString(R.string.svShowDlgSaveRecord_k));
	cbShowDlgSaveRecord.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
			 
			@Override
			public boolean onPreferenceClick(Preference arg0) {
				 
				// The box is forced back to unchecked before the dialog, so this option cannot be
				// turned on here; the catch repeats the reset if showing the dialog fails.
				cbShowDlgSaveRecord.setChecked(false);
				try{
					showDialogBuyFullVersion();
				}catch(Exception e) {
					cbShowDlgSaveRecord.setChecked(false);
				}
				
				return false;
			}
	});
  

	
	
    }

 
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {	
		// Audio-source branch: the switch maps the stored value to an entry index, e.g. value "1"
		// shows entries[4] and "4" shows entries[1]. Values outside 0–4 keep index 0, and a value
		// that is not a number leaves the summary unchanged.
		if (lpAudioSource != null && preference.getKey().equals(lpAudioSource.getKey())){
			ListPreference list = (ListPreference) preference;
			try{
				int indVal = Integer.parseInt(newValue.toString());
				int indPref=0;
				switch (indVal) {
				case 0:  indPref=0; break;
				case 1:  indPref=4; break;
				case 2:  indPref=3; break; 
				case 3:  indPref=2; break; 
				case 4:  indPref=1; break; 
				}
				preference.setSummary(list.getEntries()[indPref]);		
			}catch (Exception ex){
				
			}	
		}else
		if (preference.getKey().equals(lpLanguage.getKey())){
			ListPreference list = (ListPreference) preference;
			try{
				// findIndexOfValue returns -1 for an unknown value; the array access then throws,
				// and the catch skips the locale switch while the change is still accepted.
				int indPref=list.findIndexOfValue(newValue.toString());
				preference.setSummary(list.getEntries()[indPref]);
				// делаем международную локализацию ---------------------------------------
				Locale locale = new Locale(newValue.toString()); 
				// The chosen code becomes the default locale and is written into the resources
				// configuration so strings load in that language.
				Locale.setDefault(locale);  
				Configuration config = new Configuration();  
				config.locale = locale;  
				getBaseContext().getResources().updateConfiguration(config, null);
				// Перезапускаем приложение
				Intent i = getBaseContext()
					    .getPackageManager()
					    .getLaunchIntentForPackage( getBaseContext().getPackageName() );
				// The app's launch intent is started with CLEAR_TOP and this screen finishes, so
				// the activities are rebuilt in the new language.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();			
			}catch (Exception ex){
				
			}	
		}
		else
		{
			if (preference.getKey().equals(etDirectory.getKey())){				
			    Intent intent = new Intent();
			    // The caller can read this boolean extra from the result to learn that the save
			    // folder changed; the result is set with RESULT_OK but this screen stays open.
			    intent.putExtra("путьИзменился", true);
			    setResult(RESULT_OK, intent);				 
		    }		
			
			// Every other preference shows the new value itself as summary; the cast requires that
			// value to be text.
			preference.setSummary((CharSequence) newValue);
		}
		// Returning true lets Android save the new value in every branch, including when a caught
		// exception skipped the summary update.
		return true;
	}
	

	/* (non-Javadoc)
	 * @see android.preference.Preference.OnPreferenceClickListener#onPreferenceClick(android.preference.Preference)
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Keys are compared against fields set in onCreate, so each of these preferences must have
		// been found there.
		if (preference.getKey().equals(psBuyFullVersion.getKey())){
			com.ElmeRen.logic.Utils.openActivityBuyFullVersion(this);		
		}  
		else if (
			preference.getKey().equals(etAutoClearDay.getKey()) 
		|| preference.getKey().equals(lpActionInc.getKey())
		|| preference.getKey().equals(lpActionOut.getKey())
		|| preference.getKey().equals(psExceptions.getKey())
		|| preference.getKey().equals(psDurationRecordForDel.getKey())){
			
			// Locked entries only show the purchase prompt; returning true below marks the click
			// as handled, so their own screens do not open.
			showDialogBuyFullVersion();
			
		}
			
		return true;
	}
	
	

	private void showDialogBuyFullVersion(){		
		
	    // Yes opens the purchase screen through com.ElmeRen.logic.Utils; No has an empty listener
	    // and only dismisses the dialog.
	    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
	    builder.setIcon(R.drawable.ic_app)
    	.setTitle( R.string.svBuyFullVersion)
    	.setMessage(R.string.svMessageBuyFullVersion)
	    // attach a listener
	    .setPositiveButton(R.string.yes,
	        new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {					
				    com.ElmeRen.logic.Utils.openActivityBuyFullVersion(SettingsActivity.this);								
	            }
	        })
	    .setNegativeButton(R.string.no,
	        new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {	            	
	            }
	        });
	    builder.show();
	}

    

}
