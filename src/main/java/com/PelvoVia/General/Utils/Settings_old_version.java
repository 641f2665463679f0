/*
 * Reads settings saved under the older set of preference keys from the default SharedPreferences.
 * When a key is absent, each getter falls back to the matching value from a Settings instance. Key
 * names come from string resources, trimmed, so they match however the resources are spaced.
 * removeAllKey deletes the same fourteen keys in one edit.
 */
package com.PelvoVia.General.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.PelvoVia.General.Settings;
import com.PelvoVia.R;

public class Settings_old_version {
	private Context mContext;
	private SharedPreferences preferences;
	private Settings mSettings;

	private String KEY_POWER;
	private String KEY_AUDIOSOURCE_INC;
	private String KEY_AUDIOSOURCE_OUT;
	private String KEY_FILETYPE;
	private String KEY_OUTPUT_DIR;
	private String KEY_SHOW_DLG_SAVE_RECORD;
	private String KEY_ACTION_INC;
	private String KEY_ACTION_OUT;
	private String KEY_AUTOCLEAR_DAY;
	private String KEY_LANGUAGE;
	private String KEY_HIDE_MEDIA_RESOURCES;
	private String KEY_RULES_ACCEPT;
	private String KEY_DURATION_RECORD_FOR_DEL;
	private String KEY_QUALITY_AAC;
	
	public Settings_old_version(Context context) {
		mContext = context;

		// Older values live in the default preferences file. The Settings instance only supplies
		// defaults for absent keys.
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		mSettings = new Settings(mContext);
		
		KEY_POWER = mContext.getString(R.string.svPower_k).trim();
		KEY_AUDIOSOURCE_INC = mContext.getString(R.string.svAudioSourceInc_k).trim();
		KEY_AUDIOSOURCE_OUT = mContext.getString(R.string.svAudioSourceOut_k).trim();
		KEY_FILETYPE = mContext.getString(R.string.svFileType_k).trim();
		KEY_OUTPUT_DIR = mContext.getString(R.string.svFolderSave_k).trim();
		KEY_SHOW_DLG_SAVE_RECORD = mContext.getString(R.string.svShowDlgSaveRecord_k).trim();
		KEY_ACTION_INC = mContext.getString(R.string.svActionInc_k).trim();
		KEY_ACTION_OUT = mContext.getString(R.string.svActionOut_k).trim();
		KEY_AUTOCLEAR_DAY = mContext.getString(R.string.svAutoClearDay_k).trim();
		KEY_LANGUAGE = mContext.getString(R.string.svLanguage_k).trim();
		KEY_HIDE_MEDIA_RESOURCES = mContext.getString(R.string.svHideMediaResources_k).trim();
		KEY_RULES_ACCEPT = mContext.getString(R.string.svRulesAccept_k).trim();
		KEY_DURATION_RECORD_FOR_DEL = mContext.getString(R.string.svDurationRecordForDel_k).trim();
		KEY_QUALITY_AAC = mContext.getString(R.string.svQualityAAC_k).trim();
	}

	/**
	 * Возвращает, включена ли запись звонков
	 */
	public boolean getPower() {
		// A stored flag wins. Otherwise the call-record power default from Settings is returned.
		return preferences.getBoolean(KEY_POWER, mSettings.getCallRecord().getPower());
	}

	/**
	 * Возвращает установленный тип файла для записей 
	 */
	public String getFormatFile() {
		// Only the stored or default value is trimmed here, so stray spaces in the saved file type
		// are dropped.
		return preferences.getString(KEY_FILETYPE, mSettings.getCallRecord().getFormatFile()).trim();
	}

	/**
	 * Получить параметр для качества AAC
	 */
	public String getQualityAAC() {
		return preferences.getString(KEY_QUALITY_AAC, mSettings.getCallRecord().getQualityAAC());
	}

	/**
	 * Возвращает установленный источник входящих звонков
	 */
	public int getAudioSourceInc() {
		// An empty string marks the key as missing, and the Settings default is used. Any other
		// text is looked up by getAudioSource.
		String item = preferences.getString(KEY_AUDIOSOURCE_INC, "");
		if (item.equals(""))
			return mSettings.getCallRecord().getAudioSourceInc();
		else
			return getAudioSource(item);
	}

	/**
	 * Возвращает установленный источник исходящих звонков
	 */
	public int getAudioSourceOut() {
		String item = preferences.getString(KEY_AUDIOSOURCE_OUT, "");
		if (item.equals(""))
			return mSettings.getCallRecord().getAudioSourceOut();
		else
			return getAudioSource(item);
	}
	
	/**
	 * Matches the stored text against resource strings for each MediaRecorder source. Text that
	 * matches none maps to DEFAULT, like the default key does.
	 */
	private int getAudioSource(String item) {
		if (item.equals(mContext.getString(R.string.svAS_Def_k)))
			return android.media.MediaRecorder.AudioSource.DEFAULT;
		else if (item.equals(mContext.getString(R.string.svAS_VoiceCall_k)))
			return android.media.MediaRecorder.AudioSource.VOICE_CALL;
		else if (item.equals(mContext.getString(R.string.svAS_VoiceDownlink_k)))
			return android.media.MediaRecorder.AudioSource.VOICE_DOWNLINK;
		else if (item.equals(mContext.getString(R.string.svAS_VoiceUplink_k)))
			return android.media.MediaRecorder.AudioSource.VOICE_UPLINK;
		else if (item.equals(mContext.getString(R.string.svAS_Mic_k)))
			return android.media.MediaRecorder.AudioSource.MIC;
		else if (item.equals(mContext.getString(R.string.svAS_VoiceCommunication_k)))
			return android.media.MediaRecorder.AudioSource.VOICE_COMMUNICATION;
		else
			return android.media.MediaRecorder.AudioSource.DEFAULT;
	}

	/**
	 * Возвращает установленную папку для хранения записей
	 */
	public String getOutputDir() {
		// A missing folder reaches Utils.normalDir as an empty string rather than a Settings
		// default.
		return Utils.normalDir(preferences.getString(KEY_OUTPUT_DIR, ""));
	}
	
	/**
	 * Возвращает значение, нужно ли показывать диалоговое окно для сохранения или удаления записи
	 */
	public boolean getShowDlgSaveRecord(){
		return preferences.getBoolean(KEY_SHOW_DLG_SAVE_RECORD, mSettings.getCallRecord().getShowDlgSaveRecord());
	}

	/**
	 * Возвращает значение, скрывать ли медиаресурсы
	 */
	public Boolean getHideMediaResources(){
		return preferences.getBoolean(KEY_HIDE_MEDIA_RESOURCES, mSettings.getGeneral().getHideMediaResources());
	}
	
	/**
	 * Возвращает установленное действие для входящих звонков
	 */
	public String getActionInc(){
		return preferences.getString(KEY_ACTION_INC, mSettings.getCallRecord().getActionInc());
	}
	
	/**
	 * Возвращает установленное действие для исходящих звонков
	 */
	public String getActionOut(){
		return preferences.getString(KEY_ACTION_OUT, mSettings.getCallRecord().getActionOut());
	}
	
	/**
	 * Возвращает дни для автоматического удаления записи
	 */
	public int getDayAutoClear(){
		// A missing key returns the storage-days default, and whitespace-only text returns 0.
		// Other text is parsed, so "30" gives 30, and non-numeric text throws
		// NumberFormatException.
		String item = preferences.getString(KEY_AUTOCLEAR_DAY, "");
		if (item.equals("")) 
			return mSettings.getCallRecord().getStorageDayRecords();
		
		if (item != null && !item.trim().equals("")){
			return Integer.valueOf(item);
		} else {
			return 0;
		}
	}
	
	/**
	 * Возвращает язык выбранный пользователем
	 */
	public String getLanguage(){
		Settings mSettings = new Settings(mContext);
		return preferences.getString(KEY_LANGUAGE, mSettings.getGeneral().getLanguage());
	}
	
	/**
	 * Принятие правил
	 */
	public Boolean getRulesAccept(){
		return preferences.getBoolean(KEY_RULES_ACCEPT, mSettings.getGeneral().getRulesAccept());
	}
	
	/**
	 * Возвращает длительность записи в секундах, для входящих звонков при котором автоматически удаляет созданную запись
	 */
	public int getDurationRecordForDelInc(){
		// The value is read with getInt. If it was saved as a different type, SharedPreferences
		// throws ClassCastException.
		return preferences.getInt(KEY_DURATION_RECORD_FOR_DEL, mSettings.getCallRecord().getDurationRecordForDelInc());
	}
	
	/**
	 * Возвращает длительность записи в секундах, для исходящих звонков при котором автоматически удаляет созданную запись
	 */
	public int getDurationRecordForDelOut(){
		return preferences.getInt(KEY_DURATION_RECORD_FOR_DEL, mSettings.getCallRecord().getDurationRecordForDelOut());
	}  
	
	/**
	 * Удаляет все настройки старой версии
	 */
	public void removeAllKey(){
		// All removals go through a single editor, so they are written together.
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(KEY_POWER);
		editor.remove(KEY_AUDIOSOURCE_INC);
		editor.remove(KEY_AUDIOSOURCE_OUT);
		editor.remove(KEY_FILETYPE);
		editor.remove(KEY_OUTPUT_DIR);
		editor.remove(KEY_SHOW_DLG_SAVE_RECORD);
		editor.remove(KEY_ACTION_INC);
		editor.remove(KEY_ACTION_OUT);
		editor.remove(KEY_AUTOCLEAR_DAY);
		editor.remove(KEY_LANGUAGE);
		editor.remove(KEY_HIDE_MEDIA_RESOURCES);
		editor.remove(KEY_RULES_ACCEPT);
		editor.remove(KEY_DURATION_RECORD_FOR_DEL);
		editor.remove(KEY_QUALITY_AAC);
		// commit writes to storage synchronously before returning.
		editor.commit();
	}
}
