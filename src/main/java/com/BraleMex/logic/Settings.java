/*
 * Wraps the app's default SharedPreferences in typed getters and setters for call-recording
 * options, and turns stored choices into MediaRecorder parameters. The constructor reads every
 * preference key from string resources once, trimmed, and each getter reads through those keys
 * with a fixed default, so anything else writing these preferences must use the same keys.
 * Recording parameters come from one chain: the stored file type picks the encoder, output format,
 * sampling rate and bit rate, and AAC quality and the stereo flag refine the last two. Directory
 * getters build paths under one stored root folder and create missing folders on each call.
 * Setters save with commit, which writes synchronously on the calling thread.
 */
package com.BraleMex.logic;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.os.Build;
import android.preference.PreferenceManager;

import com.BraleMex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Settings {
	/**
	 * Kept so that every lookup resolves resource strings at the time of the call, and the equals
	 * checks below compare against the current resource values.
	 */
	private Context cntx;
	private SharedPreferences preferences;

	/**
	 * Each KEY_ field holds a preference key taken from a string resource and is assigned only in
	 * the constructor.
	 */
	private String KEY_POWER;
	private String KEY_AUDIOSOURCE_INC;
	private String KEY_AUDIOSOURCE_OUT;
	private String KEY_FILETYPE;

	private String KEY_OUTPUT_DIR;
	private String KEY_SHOW_DLG_SAVE_RECORD;
	private String KEY_SHOW_ICON_REC_STATUS;
	private String KEY_START_FOREGROUND;
	private String KEY_ACTION_INC;
	private String KEY_ACTION_OUT;

	private String KEY_AUTOCLEAR_DAY;
	private String KEY_SORT_FIELD;
	private String KEY_SORT_TYPE;

	private String KEY_LANGUAGE;

	private String KEY_INC_NUMBER;
	private String KEY_NEW_OUT_CALL;
	private String KEY_HIDE_MEDIA_RESOURCES;

	private String KEY_RULES_ACCEPT;

	private String KEY_RATING_ACCEPT;
	private String KEY_RATING_DATE_LATER;

	private String KEY_DURATION_RECORD_FOR_DEL;

	private String KEY_QUALITY_AAC;
	private String KEY_QUALITY_WAV;
	private String KEY_STEREO_CHANNEL;

	private String KEY_VER_FOR_DIALOG_UPDATING;

	public Settings(Context cntx) {
		this.cntx = cntx;
		preferences = PreferenceManager.getDefaultSharedPreferences(cntx);
		// Keys are trimmed, so stray whitespace in the resource text does not produce a different
		// key.
		this.KEY_POWER = cntx.getString(R.string.svPower_k).trim();
		this.KEY_AUDIOSOURCE_INC = cntx.getString(R.string.svAudioSourceInc_k)
				.trim();
		this.KEY_AUDIOSOURCE_OUT = cntx.getString(R.string.svAudioSourceOut_k)
				.trim();
		this.KEY_FILETYPE = cntx.getString(R.string.svFileType_k).trim();
		this.KEY_OUTPUT_DIR = cntx.getString(R.string.svFolderSave_k).trim();
		this.KEY_SHOW_DLG_SAVE_RECORD = cntx.getString(
				R.string.svShowDlgSaveRecord_k).trim();
		this.KEY_SHOW_ICON_REC_STATUS = cntx.getString(
				R.string.svShowIconRecStatus_k).trim();
		this.KEY_START_FOREGROUND = cntx.getString(R.string.svStartForeground_k)
				.trim();
		this.KEY_ACTION_INC = cntx.getString(R.string.svActionInc_k).trim();
		this.KEY_ACTION_OUT = cntx.getString(R.string.svActionOut_k).trim();

		this.KEY_AUTOCLEAR_DAY = cntx.getString(R.string.svAutoClearDay_k).trim();
		this.KEY_SORT_FIELD = cntx.getString(R.string.svSortField_k).trim();
		this.KEY_SORT_TYPE = cntx.getString(R.string.svSortType_k).trim();

		this.KEY_LANGUAGE = cntx.getString(R.string.svLanguage_k).trim();

		this.KEY_INC_NUMBER = cntx.getString(R.string.svIncNumber_k).trim();
		this.KEY_NEW_OUT_CALL = cntx.getString(R.string.svNewOutCall_k).trim();
		this.KEY_HIDE_MEDIA_RESOURCES = cntx.getString(
				R.string.svHideMediaResources_k).trim();
		this.KEY_RULES_ACCEPT = cntx.getString(R.string.svRulesAccept_k)
				.trim();

		this.KEY_RATING_ACCEPT = cntx.getString(R.string.svRatingAccept_k)
				.trim();
		this.KEY_RATING_DATE_LATER = cntx.getString(
				R.string.svRatingDateLater_k).trim();

		this.KEY_DURATION_RECORD_FOR_DEL = cntx.getString(
				R.string.svDurationRecordForDel_k).trim();

		this.KEY_QUALITY_AAC = cntx.getString(R.string.svQualityAAC_k).trim();
		this.KEY_QUALITY_WAV = cntx.getString(R.string.svQualityWAV_k).trim();
		this.KEY_STEREO_CHANNEL = cntx.getString(R.string.svStereoChannel_k)
				.trim();

		this.KEY_VER_FOR_DIALOG_UPDATING = cntx.getString(
				R.string.svVerForDialogUpdating_k).trim();
	}

	/**
	 * Recording is on when this preference has never been saved.
	 */
	public boolean getPower() {
		return preferences.getBoolean(KEY_POWER, true);
	}

	/* File format */
	public ArrayList<String> getFormatFileList() {
		// The three file-type keys in fixed order AMR, AAC, WAV; these are the only format values
		// the branches below recognise.
		ArrayList<String> result = new ArrayList<String>();
		result.add(cntx.getString(R.string.svTF_AMR_k));
		result.add(cntx.getString(R.string.svTF_AAC_k));
		result.add(cntx.getString(R.string.svTF_WAV_k));

		return result;
	}

	public String getFormatFile() {
		String result = "";
		String defValue = cntx.getString(R.string.svTF_AMR_k);
		// The stored value is trimmed, so the exact equals checks in the encoder, format and rate
		// methods still match a padded value; AMR is used when nothing is stored.
		result = preferences.getString(KEY_FILETYPE, defValue).trim();

		return result;
	}

	public ArrayList<String> getQualityAACList() {
		ArrayList<String> result = new ArrayList<String>();
		result.add(cntx.getString(R.string.svQAAC_Low_k));
		result.add(cntx.getString(R.string.svQAAC_Medium_k));
		result.add(cntx.getString(R.string.svQAAC_High_k));

		return result;
	}

	public String getQualityAAC() {
		String result = "";
		String keyDefault = cntx.getString(R.string.svQAAC_High_k);
		// Unlike the file type, this value is not trimmed, so it must equal one of the AAC quality
		// keys exactly for the rate tables to pick a tier; High is used when unset.
		result = preferences.getString(KEY_QUALITY_AAC, keyDefault);

		return result;
	}

	public Boolean getStereoChannel() {
		Boolean result = false;
		result = preferences.getBoolean(KEY_STEREO_CHANNEL, false);

		return result;
	}

	@TargetApi(16)
	public int getAudioEncoder() {
		String formatFile = getFormatFile();

		return getAudioEncoder(formatFile);

	}

	@TargetApi(16)
	public int getAudioEncoder(String formatFile) {
		// AMR maps to AMR_NB and AAC to AAC; any other value, including the WAV key, leaves 0, the
		// same value getAudioEncoderDefault returns.
		int result = 0;

		if (formatFile.equals(cntx.getString(R.string.svTF_AMR_k))) {
			result = MediaRecorder.AudioEncoder.AMR_NB;
		} else if (formatFile.equals(cntx.getString(R.string.svTF_AAC_k))) {
			result = MediaRecorder.AudioEncoder.AAC;
		}

		return result;
	}

	public int getAudioEncoderDefault() {
		return 0;
	}


	public ArrayList<String> getQualityWAVList() {
		ArrayList<String> result = new ArrayList<String>();
		result.add(cntx.getString(R.string.svQWAV_CD_Quality_k));
		result.add(cntx.getString(R.string.svQWAV_FM_Radio_k));
		result.add(cntx.getString(R.string.svQWAV_AM_Radio_k));
		result.add(cntx.getString(R.string.svQWAV_Standart_k));
		result.add(cntx.getString(R.string.svQWAV_Low_k));
		result.add(cntx.getString(R.string.svQWAV_Speech_k));

		return result;
	}

	public int getAudioSamplingRate() {
		// For AMR the quality stays empty, which does no harm because the overload returns 8000
		// for AMR without reading quality.
		int result = 8000;
		String fileFormat = getFormatFile();
		String quality = "";

		if (fileFormat.equals(cntx.getString(R.string.svTF_AAC_k))) {
			quality = getQualityAAC();
		}
		
		if (fileFormat.equals(cntx.getString(R.string.svTF_WAV_k))) {
			// WAV quality is read straight from preferences here, with the CD-quality key as
			// default; no separate getter exists for it.
			quality = preferences.getString(KEY_QUALITY_WAV,
					cntx.getString(R.string.svQWAV_CD_Quality_k));
		}

		result = getAudioSamplingRate(fileFormat, quality, getStereoChannel());

		return result;
	}

	public int getAudioSamplingRate(String fileFormat, String quality,
			Boolean stereo) {
		// Example: AAC with Low gives 16000, Medium or High gives 44100, and an unrecognised AAC
		// quality also gives 44100; in every branch the stereo flag leaves the rate unchanged. A
		// null stereo with a known AAC quality throws NullPointerException on unboxing.
		int result = 16000;

		if (fileFormat.equals(cntx.getString(R.string.svTF_AAC_k))) {

			if (quality.equals(cntx.getString(R.string.svQAAC_Low_k))) {
				if (stereo) {
					result = 16000;
				} else {
					result = 16000;
				}
			} else if (quality.equals(cntx.getString(R.string.svQAAC_Medium_k))) {
				if (stereo) {
					result = 44100;
				} else {
					result = 44100;
				}
			} else if (quality.equals(cntx.getString(R.string.svQAAC_High_k))) {
				if (stereo) {
					result = 44100;
				} else {
					result = 44100;
				}
			} else {
				result = 44100;
			}

		} else if (fileFormat.equals(cntx.getString(R.string.svTF_WAV_k))) {
			// For WAV the quality key itself is parsed as the sample rate in Hz, so WAV quality
			// values must be decimal integer strings; anything else, including the empty string,
			// throws NumberFormatException.
			result = Integer.valueOf(quality);
		} else {
			// AMR and any unrecognised format get 8000.
			result = 8000;
		}

		return result;
	}

	public int getAudioEncodingBitRate() {
		int result = 24000;
		String fileFormat = getFormatFile();

		// Only AAC has a quality-dependent bit rate; AMR and WAV keep 24000 without reading
		// quality or stereo.
		if (fileFormat.equals(cntx.getString(R.string.svTF_AAC_k))) {
			result = getAudioEncodingBitRate(fileFormat, getQualityAAC(),
					getStereoChannel());
		}

		return result;
	}

	public int getAudioEncodingBitRate(String fileFormat, String quality,
			Boolean stereo) {
		int result = 24000;

		// Example: AAC High stereo gives 96000, High mono 64000, Medium stereo 72000, Medium mono
		// 48000, Low stereo 36000, Low mono 24000; an unknown quality or a non-AAC format keeps
		// 24000.
		if (fileFormat.equals(cntx.getString(R.string.svTF_AAC_k))) {

			if (quality.equals(cntx.getString(R.string.svQAAC_Low_k))) {
				if (stereo) {
					result = 36000;
				} else {
					result = 24000;
				}
			} else if (quality.equals(cntx.getString(R.string.svQAAC_Medium_k))) {
				if (stereo) {
					result = 72000;
				} else {
					result = 48000;
				}
			} else if (quality.equals(cntx.getString(R.string.svQAAC_High_k))) {
				if (stereo) {
					result = 96000;
				} else {
					result = 64000;
				}
			}
		}

		return result;
	}

	/* Audio source */
	public ArrayList<Integer> getAudioSourceList() {
		// Returns MediaRecorder constants, not the stored key strings; VOICE_COMMUNICATION is
		// added only on API 11 and above, so the list holds five or six entries.
		ArrayList<Integer> result = new ArrayList<Integer>();
		result.add(MediaRecorder.AudioSource.DEFAULT);
		result.add(MediaRecorder.AudioSource.VOICE_CALL);
		result.add(MediaRecorder.AudioSource.VOICE_DOWNLINK);
		result.add(MediaRecorder.AudioSource.VOICE_UPLINK);
		result.add(MediaRecorder.AudioSource.MIC);

		if (Build.VERSION.SDK_INT >= 11) {
			result.add(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
		}

		return result;
	}

	@TargetApi(11)
	public int getAudioSourceInc() {
		String key = "";
		// The stored value is a source key string that getAudioSource maps to a MediaRecorder
		// constant; the default-source key is used when unset.
		key = preferences.getString(KEY_AUDIOSOURCE_INC,
				cntx.getString(R.string.svAS_Def_k));

		int result = getAudioSource(key);

		return result;
	}

	@TargetApi(11)
	public int getAudioSourceOut() {
		String key = "";
		// Same lookup as for incoming calls but with the outgoing key; both directions share one
		// default.
		key = preferences.getString(KEY_AUDIOSOURCE_OUT,
				cntx.getString(R.string.svAS_Def_k));

		int result = getAudioSource(key);

		return result;
	}

	@TargetApi(11)
	private int getAudioSource(String key) {
		// Compares the key with each source key in turn; an empty or unmatched key returns 0. The
		// VOICE_COMMUNICATION branch is reachable on any API level, hence the API 11 target.
		int result = 0;

		if (key.equals(cntx.getString(R.string.svAS_Def_k))) {
			result = MediaRecorder.AudioSource.DEFAULT;
		} else if (key.equals(cntx.getString(R.string.svAS_VoiceCall_k))) {
			result = MediaRecorder.AudioSource.VOICE_CALL;
		} else if (key.equals(cntx.getString(R.string.svAS_VoiceDownlink_k))) {
			result = MediaRecorder.AudioSource.VOICE_DOWNLINK;
		} else if (key.equals(cntx.getString(R.string.svAS_VoiceUplink_k))) {
			result = MediaRecorder.AudioSource.VOICE_UPLINK;
		} else if (key.equals(cntx.getString(R.string.svAS_Mic_k))) {
			result = MediaRecorder.AudioSource.MIC;
		} else if (key.equals(cntx
				.getString(R.string.svAS_VoiceCommunication_k))) {
			result = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
		}

		return result;
	}

	public int getAudioSourceDefault() {
		return MediaRecorder.AudioSource.DEFAULT;
	}

	@TargetApi(10)
	public int getOutputFormat() {
		String fileFormat = getFormatFile();

		return getOutputFormat(fileFormat);
	}

	@TargetApi(10)
	public int getOutputFormat(String fileFormat) {
		// AMR and AAC both keep 2; every other format, such as WAV, gets 0.
		int result = 2;

		if (fileFormat.equals(cntx.getString(R.string.svTF_AMR_k))) {
			if (Build.VERSION.SDK_INT >= 10) {
			}
		} else if (!fileFormat.equals(cntx.getString(R.string.svTF_AAC_k))) {
			result = 0;
		}

		return result;
	}

	/* Folder for save */
	public String getOutputDir() {
		String outputDir = "";

		// Root folder from preferences, or Utils.getDefaultPath when unset, then passed through
		// Utils.normalDir before use.
		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);

		File newFolder = new File(outputDir);
		// mkdirs and the media-resources call run only when the folder is missing, so a later
		// change to the hide setting does not reach an existing folder here. The mkdirs result is
		// ignored, so the path is returned even if creation fails.
		if (!newFolder.exists()) {
			newFolder.mkdirs();
			Utils.fileNoMediaRecources(newFolder.getAbsolutePath(), getHideMediaResources());
		}

		return outputDir;
	}
	
	public String getOutputDirInc() {
		String outputDir = "";

		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);
		
		// Appends a fixed subfolder for incoming records to the normalised root; the outgoing and
		// dictaphone getters repeat the same root lookup and first-use creation with their own
		// subfolder.
		outputDir += Utils.normalDir("Входящие");

		File newFolder = new File(outputDir);
		if (!newFolder.exists()) {
			newFolder.mkdirs();
			Utils.fileNoMediaRecources(newFolder.getAbsolutePath(), getHideMediaResources());
		}

		return outputDir;
	}
	
	public String getOutputDirOut() {
		String outputDir = "";

		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);
		
		outputDir += Utils.normalDir("Исходящие");

		File newFolder = new File(outputDir);
		if (!newFolder.exists()) {
			newFolder.mkdirs();
			Utils.fileNoMediaRecources(newFolder.getAbsolutePath(), getHideMediaResources());
		}

		return outputDir;
	}
	
	public String getOutputDirDictaphone() {
		String outputDir = "";

		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);
		
		outputDir += Utils.normalDir("Диктофон");

		File newFolder = new File(outputDir);
		if (!newFolder.exists()) {
			newFolder.mkdirs();
			Utils.fileNoMediaRecources(newFolder.getAbsolutePath(), getHideMediaResources());
		}

		return outputDir;
	}

	public String getOutputDirLogs() {
		String outputDir = "";

		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);
		// Log folders are created without the media-resources call that the record folders get.
		outputDir = outputDir + Utils.normalDir("Logs");

		if (!new File(outputDir).exists()) {
			new File(outputDir).mkdirs();
		}

		return outputDir;
	}

	public String getOutputDirLogsFatal() {
		String outputDir = "";

		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);
		outputDir = outputDir + Utils.normalDir("Logs")
				+ Utils.normalDir("Fatal");
		if (!new File(outputDir).exists()) {
			new File(outputDir).mkdirs();
		}

		return outputDir;
	}

	public String getOutputDirLogsErrorRecord() {
		String outputDir = "";

		outputDir = preferences.getString(KEY_OUTPUT_DIR,
				Utils.getDefaultPath());
		outputDir = Utils.normalDir(outputDir);
		outputDir = outputDir + Utils.normalDir("Logs")
				+ Utils.normalDir("ErrorRecord");
		if (!new File(outputDir).exists()) {
			new File(outputDir).mkdirs();
		}

		return outputDir;
	}

	public boolean setOutputDir(String dir) {
		SharedPreferences.Editor editor = preferences.edit();
		// Stores the raw path; normalising happens only when it is read back. Returns true
		// whatever commit reports.
		editor.putString(KEY_OUTPUT_DIR, dir);
		editor.commit();

		return true;
	}

	public boolean getShowDlgSaveRecord() {
		return preferences.getBoolean(KEY_SHOW_DLG_SAVE_RECORD, false);
	}

	public boolean getShowIconRecStatus() {
		return preferences.getBoolean(KEY_SHOW_ICON_REC_STATUS, true);
	}

	public boolean getStartForeground() {
		return preferences.getBoolean(KEY_START_FOREGROUND, true);
	}

	public String getIncNumber() {
		// Empty string when no number has been saved.
		String result = preferences.getString(KEY_INC_NUMBER, "");

		return result;
	}

	public void SetIncNumber(String number) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_INC_NUMBER, number);
		editor.commit();
	}
	
	public Boolean getHideMediaResources() {
		Boolean result = false;

		// Defaults to true when unset, so newly created record folders get the media-resources
		// call with hide enabled.
		result = preferences.getBoolean(KEY_HIDE_MEDIA_RESOURCES, true);
		
		return result;
	}
	
	public void setHideMediaResources(Boolean hide) {
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_HIDE_MEDIA_RESOURCES, hide);
		editor.commit();
		
	}

	public boolean getNewOutgoingEvent() {
		return preferences.getBoolean(KEY_NEW_OUT_CALL, false);
	}

	public void SetNewOutgoingEvent(boolean event) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_NEW_OUT_CALL, event);
		editor.commit();
	}

	public String getActionInc() {
		// Incoming and outgoing actions share the same default action key.
		String result = preferences.getString(KEY_ACTION_INC,
				cntx.getString(R.string.svActionPelreLinAll_k));

		return result;
	}

	public String getActionOut() {
		String result = preferences.getString(KEY_ACTION_OUT,
				cntx.getString(R.string.svActionPelreLinAll_k));

		return result;
	}

	public int getDayAutoClear() {
		int result = 0;
		// Stored as a string; null, empty or whitespace-only gives 0. The value is parsed
		// untrimmed, so surrounding spaces or non-digits throw NumberFormatException.
		String day = preferences.getString(KEY_AUTOCLEAR_DAY, "0");
		if (day != null && !day.trim().equals("")) {
			result = Integer.valueOf(day);
		}

		return result;
	}

	public String getLanguage() {
		String result = "";

		result = preferences.getString(KEY_LANGUAGE,
				cntx.getString(R.string.svLanguage_default_k));

		return result;
	}

	public String getSortField() {
		String result = "";

		// The default sort field is the literal "DateTimeRec", not a resource string.
		result = preferences.getString(KEY_SORT_FIELD, "DateTimeRec");

		return result;
	}

	public void SetSortType(String type) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_SORT_TYPE, type);
		editor.commit();
	}

	public void SetSortField(String fiels) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_SORT_FIELD, fiels);
		editor.commit();
	}

	public String getSortType() {
		String result = "";

		// Descending order is the default when no sort type is stored.
		result = preferences.getString(KEY_SORT_TYPE,
				cntx.getString(R.string.svSortDesc_k));

		return result;
	}

	/* For updater */
	public void setVerForDialogUpdating(int ver) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_VER_FOR_DIALOG_UPDATING, ver);
		editor.commit();
	}

	public int getVerForDialogUpdating() {
		int result = 0;

		// 0 when no version has been saved.
		result = preferences.getInt(KEY_VER_FOR_DIALOG_UPDATING, 0);

		return result;
	}

	public String getSummaryInfo() {

		// Builds a multi-line text report of current settings, turning stored keys into display
		// names through compareArrays. Because it calls getOutputDir, building the report can
		// create the root folder.
		Resources res = cntx.getResources();

		StringBuilder sb = new StringBuilder();

		sb.append("\n\n//------Информация о настройках------//");
		sb.append("\n  Записывать разговор: " + String.valueOf(getPower()));
		sb.append("\n  Тип файла: "
				+ compareArrays(res.getStringArray(R.array.svArrFileType_t),
						res.getStringArray(R.array.svArrFileType_t),
						getFormatFile()));
		// The source is passed as its MediaRecorder constant turned into text, so the audio-source
		// key array must hold those numbers for a name to be found.
		sb.append("\n  Источник записи для входящих вызовов: "
				+ compareArrays(res.getStringArray(R.array.svArrAudioSource_k),
						res.getStringArray(R.array.svArrAudioSource_t),
						String.valueOf(getAudioSourceInc())));
		sb.append("\n  Источник записи для исходящих вызовов: "
				+ compareArrays(res.getStringArray(R.array.svArrAudioSource_k),
						res.getStringArray(R.array.svArrAudioSource_t),
						String.valueOf(getAudioSourceOut())));
		sb.append("\n  Действие для входящих: "
				+ compareArrays(res.getStringArray(R.array.svArrActionCall_k),
						res.getStringArray(R.array.svArrActionCall_t),
						getActionInc()));
		sb.append("\n  Действие для исходящих: "
				+ compareArrays(res.getStringArray(R.array.svArrActionCall_k),
						res.getStringArray(R.array.svArrActionCall_t),
						getActionOut()));
		sb.append("\n  Место хранения записей: " + getOutputDir());
		sb.append("\n  Время хранения записей: " + String.valueOf(getDayAutoClear()) + " дней");
		sb.append("\n  Диалог после разговора: "
				+ String.valueOf(getShowDlgSaveRecord()));
		sb.append("\n  Иконка во время записи: "
				+ String.valueOf(getShowIconRecStatus()));
		sb.append("\n  Язык: " + getLanguage());
		sb.append("\n  Запускать сервис с высоким приоритетом: "
				+ getStartForeground());

		return sb.toString();
	}

	private String compareArrays(String[] listId, String[] listName, String id) {
		String result;

		// Pairs listId[i] with listName[i] and looks up id. listName must be at least as long as
		// listId or ArrayIndexOutOfBoundsException is thrown; duplicate ids keep the last name; an
		// unknown id returns null, which appears as "null" in the report.
		Map<String, String> list = new HashMap<String, String>();

		for (int i = 0; i < listId.length; i++) {
			list.put(listId[i], listName[i]);
		}

		result = list.get(id);

		return result;
	}
	
	/* Accept Rules */
	public Boolean getRulesAccept() {
		Boolean result = false;

		// False until setRulesAccept stores true.
		result = preferences.getBoolean(KEY_RULES_ACCEPT, false);

		return result;
	}
	
	public void setRulesAccept(Boolean accept) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_RULES_ACCEPT, accept);
		editor.commit();
	}

	/* Rating */
	public Boolean getRatingAccept() {
		Boolean result = false;
		
		// False until setRatingAccept stores true.
		result = preferences.getBoolean(KEY_RATING_ACCEPT, false);
		
		return result;
	}
	
	public void setRatingAccept(Boolean accept) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_RATING_ACCEPT, accept);
		editor.commit();
	}
	
	public long getRatingDateLater() {
		long result = 0;

		// 0 when no value has been saved; the setter stores whatever long it is given.
		result = preferences.getLong(KEY_RATING_DATE_LATER, 0);
		
		return result;
	}
	
	public void setRatingDateLater(long ms) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(KEY_RATING_DATE_LATER, ms);
		editor.commit();
	}
	
	/* Del record with Duration */	
	public int getDurationRecordForDel() {
		int result = 0;
		
		// 0 when no value has been saved; read as an int, so it must be written with putInt as
		// setDurationRecordForDel does.
		result = preferences.getInt(KEY_DURATION_RECORD_FOR_DEL, 0);
		
		return result;
	}
	
	public void setDurationRecordForDel(int second) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_DURATION_RECORD_FOR_DEL, second);
		editor.commit();
	}
}
