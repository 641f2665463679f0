package com.PelvoVia.General;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import prefs.AppPrefs;

/**
 * The recorder's settings under the names the recorder code knows them by (getGeneral,
 * getCallRecord, getVoiceRecord, the output folders, the migration flags): the values are the
 * ones AppPrefs keeps, so both names read and write the same stored settings. Only the migration
 * flags and the version whose update note was shown are kept here.
 */
public class Settings extends AppPrefs {

    private static final String KEY_NEED_MIGRATION_SETTINGS_OLD_VERSION = "NEED_MIGRATION_SETTINGS_OLD_VERSION";
    private static final String KEY_NEED_MIGRATION_SETTINGS_OF_DB = "NEED_MIGRATION_SETTINGS_OF_DB";
    private static final String KEY_FLAG_NEW_OUTGOING_EVENT = "FlagNewOutgoingEvent";
    private static final String KEY_VERSION_APP_SHOW_INFO_UPDATING = "VERSION_APP_SHOW_INFO_UPDATING";

    private final SharedPreferences preferences;
    private final General general;
    private final CallRecord callRecord;
    private final VoiceRecord voiceRecord;

    public Settings(Context context) {
        super(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        general = new General();
        callRecord = new CallRecord();
        voiceRecord = new VoiceRecord();
    }

    public General getGeneral() {
        return general;
    }

    public CallRecord getCallRecord() {
        return callRecord;
    }

    public VoiceRecord getVoiceRecord() {
        return voiceRecord;
    }

    public String getOutputDir() {
        return getSaveDir();
    }

    public void setOutputDir(String outputDir) {
        setFolderSave(outputDir);
    }

    /** The folder of the outgoing calls' records: "Исходящие" under the save folder, made when missing. */
    public String getOutputDirOut() {
        java.io.File dir = new java.io.File(getOutputDir(), "Исходящие");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + java.io.File.separator;
    }

    public String getOutputDirLogsTracing() {
        return getTracingLogDir();
    }

    public String getOutputDirLogsFatal() {
        return getFatalLogDir();
    }

    public String getOutputDirLogsErrorRecord() {
        return getErrorRecordLogDir();
    }

    /** True until the settings of an old app version have been taken over. */
    public boolean getNeedMigrationSettingsOldVersion() {
        return preferences.getBoolean(KEY_NEED_MIGRATION_SETTINGS_OLD_VERSION, true);
    }

    public void setNeedMigrationSettingsOldVersion(boolean value) {
        preferences.edit().putBoolean(KEY_NEED_MIGRATION_SETTINGS_OLD_VERSION, value).commit();
    }

    /** True until the settings kept in the database by older versions have been taken over. */
    public boolean getNeedMigrationSettingsOfDB() {
        return preferences.getBoolean(KEY_NEED_MIGRATION_SETTINGS_OF_DB, true);
    }

    public void setNeedMigrationSettingsOfDB(boolean value) {
        preferences.edit().putBoolean(KEY_NEED_MIGRATION_SETTINGS_OF_DB, value).commit();
    }

    /** True between an outgoing call's NEW_OUTGOING_CALL and its off-hook (CallReceiver). */
    public boolean getFlagNewOutgoingEvent() {
        return preferences.getBoolean(KEY_FLAG_NEW_OUTGOING_EVENT, false);
    }

    public void setFlagNewOutgoingEvent(boolean value) {
        preferences.edit().putBoolean(KEY_FLAG_NEW_OUTGOING_EVENT, value).commit();
    }

    public class General extends GeneralPrefs {
        /** The id the analytics and crash reports know this installation by. */
        public String getCustomId() {
            return getDistinctId();
        }

        public int getVersionAppShowInfoUpdating() {
            return preferences.getInt(KEY_VERSION_APP_SHOW_INFO_UPDATING, 0);
        }

        public void setVersionAppShowInfoUpdating(int version) {
            preferences.edit().putInt(KEY_VERSION_APP_SHOW_INFO_UPDATING, version).commit();
        }
    }

    public class CallRecord extends RecordPrefs {
        /** The device's recording configuration has been applied (ConfigurationsProcessing). */
        public boolean getAutoConfigurationIsComplete() {
            return getAutoConfiguration();
        }

        public void setAutoConfigurationIsComplete(boolean value) {
            setAutoConfiguration(value);
        }

        /** As getAutoConfigurationIsComplete, from Android Q on. */
        public boolean getAutoConfigurationAndrodQIsComplete() {
            return getAutoConfigurationAndroidQ();
        }

        public void setAutoConfigurationAndrodQIsComplete(boolean value) {
            setAutoConfigurationAndroidQ(value);
        }

        public String getFormatFile() {
            return getCRFileType();
        }

        public void setFormatFile(String value) {
            setCRFileType(value);
        }

        public String getFormatFileDef() {
            return getAmrFormat();
        }

        public String getQualityAAC() {
            return getCRQualityAAC();
        }

        public void setQualityAAC(String value) {
            setCRQualityAAC(value);
        }

        public String getQualityAACDef() {
            return getQaacHighDefault();
        }

        public String getQualityWAV() {
            return getCRQualityWAV();
        }

        public void setQualityWAV(String value) {
            setCRQualityWAV(value);
        }

        public String getQualityWAVDef() {
            return getQwavDefault();
        }

        public int getAudioSourceDef() {
            return getDefaultRecordMode();
        }

        public int getPauseBeforeRecordInc() {
            return getValPauseBeforeRecordInc();
        }

        public void setPauseBeforeRecordInc(int value) {
            setValPauseBeforeRecordInc(value);
        }

        public int getPauseBeforeRecordIncDef() {
            return getDefaultPauseInc();
        }

        public int getPauseBeforeRecordOut() {
            return getValPauseBeforeRecordOut();
        }

        public void setPauseBeforeRecordOut(int value) {
            setValPauseBeforeRecordOut(value);
        }

        public int getPauseBeforeRecordOutDef() {
            return getDefaultPauseOut();
        }

        public int getStorageDayRecords() {
            return getAutoClearDayCR();
        }

        public void setStorageDayRecords(int value) {
            setAutoClearDayCR(value);
        }

        public void setTickerNotification(Boolean value) {
            setTickerNotificationCR(value);
        }

        public void setShakeStartRec(Boolean value) {
            setCRShakeStartRec(value);
        }

        public void setShakeAddMark(Boolean value) {
            setCRShakeAddMark(value);
        }

        public void setSortCol(String value) {
            setCRSortField(value);
        }

        public void setSortType(String value) {
            setCRSortType(value);
        }

        public void setGroupCol(String value) {
            setCRGroupField(value);
        }

        public void setNotifyErrorRecord(String value) {
            setNotifyErrRecord(value);
        }

        public void setAddMarkNotifBtn(Boolean value) {
            setCRBtnAddMarkVisible(value);
        }

        public void setEditNotifBtn(Boolean value) {
            setCRBtnEditVisible(value);
        }

        public void setFavNotifBtn(Boolean value) {
            setCRBtnFavVisible(value);
        }

        public void setFlagAutoRescan(boolean value) {
            setCRFlagAutoRescan(value);
        }

        public void setStereoChanel(Boolean value) {
            setCRStereoChannel(value);
        }

        public void setVibrationStartRec(Boolean value) {
            setCRVibrationStartRec(value);
        }
    }

    public class VoiceRecord extends VoiceRecordPrefs {
        public void setAudioSource(int value) {
            setVRAudioSource(value);
        }

        public void setFormatFile(String value) {
            setVRFileType(value);
        }

        public void setQualityAAC(String value) {
            setVRQualityAAC(value);
        }

        public void setQualityWAV(String value) {
            setVRQualityWAV(value);
        }

        public void setSortCol(String value) {
            setVRSortField(value);
        }

        public void setSortType(String value) {
            setVRSortType(value);
        }

        public void setGroupCol(String value) {
            setVRGroupField(value);
        }

        public void setAlwaysNotification(boolean value) {
            setAlwaysNotificationVR(value);
        }

        public void setStorageDayRecords(int value) {
            setAutoClearDayVR(value);
        }

        public void setTickerNotification(Boolean value) {
            setTickerNotificationVR(value);
        }

        public void setShakeAddMark(Boolean value) {
            setVRShakeAddMark(value);
        }

        public void setStereoChanel(Boolean value) {
            setVRStereoChannel(value);
        }

        public void setAddMarkNotifBtn(Boolean value) {
            setVRBtnAddMarkVisible(value);
        }

        public void setEditNotifBtn(Boolean value) {
            setVRBtnEditVisible(value);
        }

        public void setFavNotifBtn(Boolean value) {
            setVRBtnFavVisible(value);
        }

        public void setFlagAutoRescan(boolean value) {
            setVRFlagAutoRescan(value);
        }
    }
}
