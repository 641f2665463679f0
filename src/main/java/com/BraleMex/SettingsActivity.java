/*
 * A preferences screen loaded from an XML resource covers file type, call actions, audio source,
 * language, save folder, auto-clear period, exceptions and hiding media files. onCreate looks up
 * each preference by its string-resource key, seeds its summary from the current value and
 * registers this activity as change listener. onPreferenceChange then keeps each summary in step
 * with the new value and adds side effects: starting the clear service, switching locale and
 * relaunching the app, or returning a result when the folder changes. Every change returns true,
 * so the framework persists the value.
 */
package com.BraleMex;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.InputType;

import com.BraleMex.R;
import com.BraleMex.logic.Settings;
import com.BraleMex.logic.Utils;
import com.BraleMex.services.ClearRecordsService;
import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockPreferenceActivity;

import java.util.Locale;

/**
 * Все изменения пишем в preferences через Set... - это происходит автоматически 
 */

public class SettingsActivity extends SherlockPreferenceActivity implements Preference.OnPreferenceChangeListener
{
	private ListPreference lpFileType, lpAudioSource, lpActionInc, lpActionOut, lpLanguage;
	private EditTextPreference etDirectory, etAutoClearDay;
	private CheckBoxPreference cbHideMediaResources;
	private PreferenceScreen psExceptions;
	
	//============================================================
	// обработчики
	//============================================================
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setTitle(getString(R.string.svSettings));
		addPreferencesFromResource(R.xml.settings_activity_2);
		ActionBar actionBar = getSupportActionBar();

		actionBar.setDisplayHomeAsUpEnabled(true); // стрелка вернуться "<"
		actionBar.setDisplayShowHomeEnabled(true);  // иконка home
		actionBar.setDisplayShowTitleEnabled(true); // заголовок
		actionBar.setDisplayUseLogoEnabled(false);   // логотип

		// тип файла
		lpFileType = (ListPreference) findPreference(getString(R.string.svFileType_k));
		// Each of these lookups is null-checked, so a key absent from the XML skips that item; the
		// summary shows the readable entry, not the stored value.
		if (lpFileType != null){
			lpFileType.setSummary(lpFileType.getEntry());
			lpFileType.setOnPreferenceChangeListener(this);
		}
		
		// действие при звонке
		lpActionInc = (ListPreference) findPreference(getString(R.string.svActionInc_k));
		if (lpActionInc != null){
			lpActionInc.setSummary(lpActionInc.getEntry());
			lpActionInc.setOnPreferenceChangeListener(this);
		}
		
		// действие при вызове
		lpActionOut = (ListPreference) findPreference(getString(R.string.svActionOut_k));
		if (lpActionOut != null){
			lpActionOut.setSummary(lpActionOut.getEntry());
			lpActionOut.setOnPreferenceChangeListener(this);
		}
		
		// аудио источник
		lpAudioSource = (ListPreference) findPreference(getString(R.string.svAudioSourceInc_k));
		if (lpAudioSource != null){
			lpAudioSource.setSummary(lpAudioSource.getEntry());
			lpAudioSource.setOnPreferenceChangeListener(this);
		}
		
		// Язык приложения
		lpLanguage = (ListPreference) findPreference(getString(R.string.svLanguage_k));
		if (lpLanguage != null){
			lpLanguage.setSummary(lpLanguage.getEntry());
			lpLanguage.setOnPreferenceChangeListener(this);
		}

		// Путь каталога сохранения
		etDirectory = (EditTextPreference) findPreference(getString(R.string.svFolderSave_k));
		if (etDirectory != null){
			// An unset or empty folder is replaced by Utils.getDefaultPath, and setText stores it,
			// so later reads see a real path.
			if (etDirectory.getText() == null || etDirectory.getText().equals("")){
				// Если пустой - задан по умолчанию, то ищем и записываем новое значение по умолчанию
				String directory = Utils.getDefaultPath();
				etDirectory.setText(directory);
			}
			etDirectory.setSummary(etDirectory.getText());
			etDirectory.setOnPreferenceChangeListener(this);
		}
		
		// Кол-во дней по прошествии, в которые удаляем автоматом все записи
		etAutoClearDay = (EditTextPreference) findPreference(getString(R.string.svAutoClearDay_k));
		if (etAutoClearDay != null){	
			etAutoClearDay.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER); // только цифры
			try {
				// при 0 записи не удаляются
				if (etAutoClearDay.getText() != null && Integer.parseInt(etAutoClearDay.getText())>0){
					String s = Integer.parseInt(etAutoClearDay.getText())==1 ?  " " + getString(R.string.svActDay) : " " + getString(R.string.svActDays);
					etAutoClearDay.setSummary(getString(R.string.svActDelAllRecOld) + ": "+etAutoClearDay.getText() + s); 
				}
				else				
					etAutoClearDay.setSummary(getString(R.string.svActNotDel));
			} 
			catch(NumberFormatException nfe) {
				etAutoClearDay.setSummary(getString(R.string.svActNotDel));
			}
			etAutoClearDay.setOnPreferenceChangeListener(this);
		}
		
		// Исключения
		psExceptions = (PreferenceScreen) findPreference(getString(R.string.svExcept_k));			
		if (psExceptions != null)
		{
			psExceptions.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
			{
	            @Override
	            public boolean onPreferenceClick(Preference preference) {
	            	Intent intent = new Intent();
					intent.setClass(getApplicationContext(), ExceptionsActivity.class);
					startActivity(intent);
					return true;
	            }
	        });		
		}
		
		// Создание файла .nomedia в корне папки
		cbHideMediaResources = (CheckBoxPreference) findPreference(getString(R.string.svHideMediaResources_k));
		// The handler reads the checkbox state and creates or removes the .nomedia file in the
		// general, incoming and outgoing output folders to match; returning false leaves the
		// default click handling in place.
		cbHideMediaResources.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
            @Override
            public boolean onPreferenceClick(Preference preference) {
            	Settings settings = new Settings(getApplicationContext());
            	CheckBoxPreference p = (CheckBoxPreference)preference;
            	Boolean createFile = p.isChecked();
            	Utils.fileNoMediaRecources(settings.getOutputDir(), createFile); // создаем - удаляем файл в рут каталоге
            	Utils.fileNoMediaRecources(settings.getOutputDirInc(), createFile);
            	Utils.fileNoMediaRecources(settings.getOutputDirOut(), createFile);
            	return false;
            }
        });
	}
	
	@Override
	public boolean onPreferenceChange (Preference preference, Object value){
		
		// The branch is chosen by comparing the changed key with each stored preference's key;
		// keys matching none of the first four fall to the generic text branch.
		if (preference.getKey().equals(etAutoClearDay.getKey()))
		{
			int countDays = 0;
			// Unparsable input leaves countDays at 0, which means no automatic deletion and no
			// service start.
			try { countDays = Integer.parseInt(value.toString()); } catch(NumberFormatException nfe) { }
			
			if (countDays>0){
				String s = countDays==1 ?  " " + getString(R.string.svActDay) : " " + getString(R.string.svActDays);
				preference.setSummary(getString(R.string.svActDelAllRecOld) + ": " + countDays + s);
				getApplicationContext().startService(new Intent(getApplicationContext(), ClearRecordsService.class));
			} 
			else
				preference.setSummary(getString(R.string.svActNotDel));
		}
		else
		if (preference.getKey().equals(lpAudioSource.getKey()))
		{	
			ListPreference list = (ListPreference)preference;
			try {
				int index = 0;
				// не используем Settings.AUDIO.SOURCE_INC, т.к. прочитаем значение еще не сохраненным в pref
				switch (Integer.parseInt(value.toString())){
				case 0: index = 0; break; // DEFAULT
				case 1: index = 4; break;// MIC
				case 2: index = 3; break;// VOICE_UPLINK
				case 3: index = 2; break;// VOICE_DOWNLINK
				case 4: index = 1; break;// VOICE_CALL
				case 7: index = 5; break;// DUAL
				}
				preference.setSummary(list.getEntries()[index]);
			}
			catch (Exception e) {}
		}
		else
		if (preference.getKey().equals(lpLanguage.getKey()))
		{	
			ListPreference list = (ListPreference)preference;
			try {
				// If no entry has this value the index is -1, the array access throws and is
				// swallowed, and the summary stays as it was.
				int ind = list.findIndexOfValue(value.toString());
				preference.setSummary(list.getEntries()[ind]);
				
				// Как только язык изменится - перезапускаем экран
				Locale locale = new Locale(value.toString());
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config, null);
				
				// перестартуем активити
				Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
		        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(i);
		        finish();
				
			}
			catch (Exception e) {}
		}
		else
		if (preference.getKey().equals(lpActionInc.getKey()) | preference.getKey().equals(lpActionOut.getKey()))
		{	
			ListPreference list = (ListPreference)preference;
			try {
				int ind = list.findIndexOfValue(value.toString());
				preference.setSummary(list.getEntries()[ind]);
			}
			catch (Exception e) {}
		}
		else
		{	
			// если изменился путь то ставим результат
			if (preference.getKey().equals(etDirectory.getKey())){
				// The result tells the calling activity that the save folder changed; it must read
				// the same literal extra key.
				Intent intent = new Intent();
				intent.putExtra("путьИзменился", true);
				setResult(RESULT_OK, intent);	
			}
			
			// The cast assumes the new value is text, as it is for the folder path.
			preference.setSummary((CharSequence)value);
		}

		return true;
	}

}
