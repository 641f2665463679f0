/*
 * Gives the rest of the app one static entry point per provider-backed table. Settings groups read
 * and write named values through HelperValueSettingsDB, and table classes wrap ContentResolver
 * query, insert, bulkInsert, update and delete calls. Each URI is copied from the matching nested
 * class of DBContentProvider into a final field, which is the only state held. Nothing is cached,
 * so every call goes to the provider again and needs a live Context. The two recording settings
 * groups also turn the stored format, quality and stereo flag into MediaRecorder encoder,
 * output-format, sample-rate and bit-rate values, always reading the format first.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;

import com.PelvoVia.General.DataModel.HelperValueSettingsDB;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

import java.util.ArrayList;

/**
 * Класс управления контент-провайдеров, связанных с БД
 */
public class DBContentProviderManager {


    /**
     * Настройки основной таблицы записей телефонных разговоров
     */
    @Deprecated
    public static class PelreLinSettings {

        /**
         * Every getter and setter of this group goes through this single URI, so all
         * call-recording settings share one provider endpoint. Pointing it elsewhere would move
         * every one of them at once.
         */
        private static final Uri CONTENT_URI = DBContentProvider.PelreLinSettings.CONTENT_URI;

        /**
         * The key is the pref_Power_k resource string, trimmed, and the last argument is the
         * literal true. Being a boolean, that argument selects the boolean overload of
         * getValueSettings, which fixes the return type.
         */
        public static boolean getPower(Context mContext) {
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_Power_k).trim(), true);
        }

        /**
         * Writes under exactly the trimmed key that getPower reads; dropping the trim on one side
         * only would make the read miss the write whenever the resource text has surrounding
         * spaces. A null Boolean is handed to the helper unchanged.
         */
        public static void setPower(Context mContext, Boolean value) {
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_Power_k).trim(), value);
        }

        // ---------------- Запись разговоров

        /** Получить формат сохраняемых файлов с записями телефонных разговоров */
        public static String getFormatFile(Context mContext) {
            // Every recorder derivation below starts here: getAudioEncoder, both
            // getAudioSamplingRate forms, getAudioEncodingBitRate and getOutputFormat branch on
            // the string returned. The AMR key is passed as the last argument, untrimmed.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRFileType_k).trim(), mContext.getString(R.string.pref_TF_AMR_k));
        }

        /** Установить формат сохраняемых файлов после разговора */
        public static void setFormatFile(Context mContext, String value) {
            // The value is trimmed before storing, so a saved format compares equal to the trimmed
            // format keys that getAudioEncoder and getAudioSamplingRate test against. value must
            // not be null, because trim() is called on it.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRFileType_k).trim(), value.trim());
        }

        /** Получить качество записи AAC */
        public static String getQualityAAC(Context mContext) {
            // The last argument is the trimmed High key. The four AAC branches of the
            // sampling-rate and bit-rate methods compare against this family of keys, so a stored
            // string outside them lands in their fallback branches.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRQualityAAC_k).trim(), mContext.getString(R.string.pref_QAAC_High_k).trim());
        }

        /** Установить качество записи AAC */
        public static void setQualityAAC(Context mContext, String value) {
            // Unlike setFormatFile, the value is stored as given without trimming. A string with
            // extra spaces matches none of the AAC quality keys, so the sampling rate falls to
            // 44100 and the bit rate to 24000.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRQualityAAC_k).trim(), value);
        }

        /** Получить качество записи WAV */
        public static String getQualityWAV(Context mContext) {
            // Whatever is kept under this key is later passed to Integer.valueOf by
            // getAudioSamplingRate and used directly as the sampling rate when the format is WAV.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRQualityWAV_k).trim(), mContext.getString(R.string.pref_QWAV_CD_Quality_k).trim());
        }

        /** Установить качество записи WAV */
        public static void setQualityWAV(Context mContext, String value) {
            // Stored without trimming. For the WAV path the value must be a plain decimal integer
            // string; anything else makes Integer.valueOf throw NumberFormatException when
            // getAudioSamplingRate runs.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRQualityWAV_k).trim(), value);
        }

        /** Получить значение признака записи в стерео или моно */
        public static Boolean getStereoChanel(Context mContext) {
            // Returns a boxed Boolean. The sampling-rate and bit-rate methods unbox it inside
            // their ternaries, so a null here would throw there, but only on the AAC branches that
            // actually evaluate it.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRStereoChannel_k).trim(), false);
        }

        /** Установить значение признака записи в стерео или моно */
        public static void setStereoChanel(Context mContext, Boolean value) {
            // Of the derived values, only the AAC bit rate depends on this flag. Every
            // sampling-rate branch yields the same number for stereo and mono.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRStereoChannel_k).trim(), value);
        }

        /** вернуть аудиокодек звуковой дорожки */
        public static int getAudioEncoder(Context mContext) {
            // The format is read once and compared with the trimmed AMR key first, then the
            // trimmed AAC key.
            String formatFile = getFormatFile(mContext);
            // Example: a stored AAC key yields MediaRecorder.AudioEncoder.AAC. A WAV key, or any
            // unknown string, matches neither test and yields AudioEncoder.DEFAULT.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AMR_k).trim()) ? MediaRecorder.AudioEncoder.AMR_NB :
                            formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k).trim()) ? MediaRecorder.AudioEncoder.AAC :
                                    MediaRecorder.AudioEncoder.DEFAULT;
        }

        /**
         * вернуть частоту дискретизации звука
         */
        public static int getAudioSamplingRate(Context mContext) {
            // The format is read first because it decides which quality setting is relevant.
            String formatFile = getFormatFile(mContext);
            // For AAC the AAC quality is fetched. For any other format quality starts as the empty
            // string.
            String quality = formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k).trim()) ? getQualityAAC(mContext) : "";
            // This test runs second and replaces quality only for WAV; otherwise it keeps the
            // value from the previous step. For AMR quality stays empty, which is harmless because
            // the AMR case never looks at quality.
            quality = formatFile.equals(mContext.getString(R.string.pref_TF_WAV_k).trim()) ? getQualityWAV(mContext) : quality;
            // The stereo flag is fetched for every format, although no sampling-rate branch gives
            // a different number for stereo and mono.
            Boolean stereoChanel = getStereoChanel(mContext);
            // Hands the gathered values to the private overload, which holds the actual table of
            // rates.
            return getAudioSamplingRate(mContext, formatFile, quality, stereoChanel);
        }

        /**
         * вернуть частоту дискретизации звука
         */
        private static int getAudioSamplingRate(Context mContext, String formatFile, String quality, Boolean stereoChanel) {
            // Nested ternaries pick the rate. For AAC: Speech gives 8000, Low 16000, and Medium,
            // High or an unrecognised quality give 44100. For WAV the quality string itself is
            // parsed, so a stored "22050" gives 22050. Every other format, AMR included, gives
            // 8000. The stereo tests and the multiply by one never change a result.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k).trim()) ?
                            quality.equals(mContext.getString(R.string.pref_QAAC_Speech_k).trim()) ? (stereoChanel ? 8000 : 8000) * 1 :
                                    quality.equals(mContext.getString(R.string.pref_QAAC_Low_k).trim()) ? (stereoChanel ? 16000 : 16000) * 1 :
                                            quality.equals(mContext.getString(R.string.pref_QAAC_Medium_k).trim()) ? (stereoChanel ? 44100 : 44100) * 1 :
                                                    quality.equals(mContext.getString(R.string.pref_QAAC_High_k).trim()) ? (stereoChanel ? 44100 : 44100) * 1 : 44100 * 1 :
                            formatFile.equals(mContext.getString(R.string.pref_TF_WAV_k).trim()) ? Integer.valueOf(quality) :
                                    8000;
        }

        /**
         * Вернуть скорость звукопотока, в битах в секунду
         */
        public static int getAudioEncodingBitRate(Context mContext) {
            // Only AAC gets a quality-dependent rate. Every other format returns 24000 without
            // reading the quality or stereo settings. Here the AAC resource string is compared as
            // returned, without trim, unlike the sampling-rate path.
            String formatFile = getFormatFile(mContext);
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k)) ?
                            getAudioEncodingBitRate(mContext, formatFile, getQualityAAC(mContext), getStereoChanel(mContext)) :
                            24000;
        }

        /**
         * Вернуть скорость звукопотока, в битах в секунду
         */
        public static int getAudioEncodingBitRate(Context mContext, String formatFile, String quality, Boolean stereoChanel) {
            // Worked values for AAC: Speech gives 24000 either way, Low 36000 stereo or 24000
            // mono, Medium 72000 or 48000, High 96000 or 64000. An unknown quality or a non-AAC
            // format gives 24000. Being public, it computes a rate from the arguments alone,
            // without reading stored settings.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k)) ?
                            quality.equals(mContext.getString(R.string.pref_QAAC_Speech_k)) ? (stereoChanel ? 24000 : 24000) :
                                    quality.equals(mContext.getString(R.string.pref_QAAC_Low_k)) ? (stereoChanel ? 36000 : 24000) :
                                            quality.equals(mContext.getString(R.string.pref_QAAC_Medium_k)) ? (stereoChanel ? 72000 : 48000) :
                                                    quality.equals(mContext.getString(R.string.pref_QAAC_High_k)) ? (stereoChanel ? 96000 : 64000) : 24000 : 24000;
        }

        // ---------------- Запись разговоров, входящих и исходящих

        /**
         * Получить источник записи входящих разговоров
         */
        public static int getAudioSourceInc(Context mContext) {
            // Incoming and outgoing sources share getAudioSource and differ only by key. The key
            // is used untrimmed here and in setAudioSourceInc, so reads and writes agree.
            return getAudioSource(mContext, mContext.getString(R.string.pref_AudioSourceInc_k));
        }

        /**
         * Получить источник записи исходящих разговоров
         */
        public static int getAudioSourceOut(Context mContext) {
            // Same path as the incoming getter, with the outgoing key.
            return getAudioSource(mContext, mContext.getString(R.string.pref_AudioSourceOut_k));
        }

        /**
         * Получить источник записи разговоров по ключу настройки
         */
        private static int getAudioSource(Context mContext, String key) {
            // The int literal 0 as last argument selects the integer overload of the helper. The
            // number reaches the caller as is, with no range check.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, key, 0);
        }

        /**
         * Установить источник записи входящих разговоров
         */
        public static void setAudioSourceInc(Context mContext, int value) {
            // Stores the int unchanged under the key that getAudioSourceInc reads.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AudioSourceInc_k), value);
        }

        /**
         * Установить источник записи исходящих разговоров
         */
        public static void setAudioSourceOut(Context mContext, int value) {
            // Stores under the key that getAudioSourceOut reads.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AudioSourceOut_k), value);
        }

        /**
         * вернуть формат выходных данных - это расширение фиального файла
         */
        public static int getOutputFormat(Context mContext) {
            // Reads the stored format and delegates to the public overload, which can also be
            // called directly with any format string.
            String formatFile = getFormatFile(mContext);
            return getOutputFormat(mContext, formatFile);
        }

        /**
         * вернуть формат выходных данных - это расширение фиального файла
         */
        public static int getOutputFormat(Context mContext, String formatFile) {
            // AMR and AAC both map to MediaRecorder.OutputFormat.MPEG_4. The SDK test inside the
            // AMR branch returns MPEG_4 on either side, so the device version never changes the
            // result. WAV or any other string yields OutputFormat.DEFAULT. The keys are compared
            // untrimmed.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AMR_k)) ?
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1 ? MediaRecorder.OutputFormat.MPEG_4 :
                                    MediaRecorder.OutputFormat.MPEG_4 :
                            formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k)) ? MediaRecorder.OutputFormat.MPEG_4 :
                                    MediaRecorder.OutputFormat.DEFAULT;
        }

        // ---------------- Прочие настройки

        /** Получить длительность записи для удаления входящих записей разговора */
        public static int getDurationRecordForDelInc(Context mContext) {
            // Threshold for incoming records. The int 0 selects the integer overload, and the
            // stored number is returned without any unit conversion.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_DurationRecordForDelInc_k), 0);
        }

        /** Установить длительность записи для удаления входящих записей разговора */
        public static void setDurationRecordForDelInc(Context mContext, int value) {
            // Writes the same untrimmed key that getDurationRecordForDelInc reads.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_DurationRecordForDelInc_k), value);
        }

        /** Получить длительность записи для удаления исходящих записей разговора */
        public static int getDurationRecordForDelOut(Context mContext) {
            // Outgoing counterpart, kept under its own key so the incoming and outgoing thresholds
            // are independent.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_DurationRecordForDelOut_k), 0);
        }

        /** Установить длительность записи для удаления исходящих записей разговора */
        public static void setDurationRecordForDelOut(Context mContext, int value) {
            // Writes the key read by getDurationRecordForDelOut.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_DurationRecordForDelOut_k), value);
        }

        /** Получить время ожидания для входящих записей разговора */
        public static int getPauseBeforeRecordInc(Context mContext) {
            // Wait setting for incoming records, read through the integer overload with 0 as last
            // argument. No conversion is applied.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ValPauseBeforeRecordInc_k), 0);
        }

        /** Установить время ожидания для входящих записей разговора */
        public static void setPauseBeforeRecordInc(Context mContext, int value) {
            // Stores under the key read by getPauseBeforeRecordInc.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ValPauseBeforeRecordInc_k), value);
        }

        /** Получить время ожидания для исходящих записей разговора */
        public static int getPauseBeforeRecordOut(Context mContext) {
            // Outgoing counterpart of the wait setting, under a separate key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ValPauseBeforeRecordOut_k), 0);
        }

        /** Установить время ожидания для исходящих записей разговора */
        public static void setPauseBeforeRecordOut(Context mContext, int value) {
            // Stores under the key read by getPauseBeforeRecordOut.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ValPauseBeforeRecordOut_k), value);
        }

        /** Получить поле для сортировки в списке */
        public static String getSortCol(Context mContext) {
            // The last argument is the literal column name DateTimeRec, not a resource string. The
            // result is returned as text and is not checked against the table's columns.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRSortField_k), "DateTimeRec");
        }

        /** Установить поле для сортировки в списке */
        public static void setSortCol(Context mContext, String value) {
            // Stored as given; getSortCol returns exactly this string on the next read.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRSortField_k), value);
        }

        /** Получить поле для сортировки - тип сортировки */
        public static String getSortType(Context mContext) {
            // The last argument is the descending-order resource key, whereas getSortCol passes a
            // literal.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRSortType_k), mContext.getString(R.string.pref_SortDesc_k));
        }

        /** Установить поле для сортировки - тип сортировки */
        public static void setSortType(Context mContext, String value) {
            // Stored verbatim; it should be one of the sort-type resource keys for comparisons
            // elsewhere to match it.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRSortType_k), value);
        }

        /** Получить поле для группировки в списке */
        public static String getGroupCol(Context mContext) {
            // Like getSortCol, passes the literal DateTimeRec as last argument, under a separate
            // grouping key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRGroupField_k), "DateTimeRec");
        }

        /** Установить поле для группировки в списке */
        public static void setGroupCol(Context mContext, String value) {
            // Stored verbatim under the grouping key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRGroupField_k), value);
        }

        /** Какие входящие разговоры записывать, всех или только по контактам или только с не известных номеров */
        public static String getActionInc(Context mContext) {
            // The last argument is the record-all key. getActionOut passes the same key, so both
            // call directions share one set of choice strings.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ActionInc_k), mContext.getString(R.string.pref_ActionPelreLinAll_k));
        }

        /** Какие входящие разговоры записывать, всех или только по контактам или только с не известных номеров */
        public static void setActionInc(Context mContext, String value) {
            // Stored verbatim under the incoming-action key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ActionInc_k), value);
        }

        /**
         * При неудачных попытках записи как информировать
         */
        public static String getNotifyErrorRecord(Context mContext) {
            // The last argument is the notify-and-long-vibration key from resources; the result is
            // a key string for the caller to compare, not a ready notification.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_NotifyErrRecord_k),
                    mContext.getString(R.string.pref_Notify_notifyAndLongVibro_k));
        }

        /**
         * При неудачных попытках записи как информировать
         */
        public static void setNotifyErrorRecord(Context mContext, String value) {
            // Stored verbatim under the error-notification key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_NotifyErrRecord_k), value);
        }

        /** Какие исходящие разговоры записывать, всех или только по контактам или только с не известных номеров */
        public static String getActionOut(Context mContext) {
            // Outgoing counterpart of getActionInc, with its own key and the same record-all last
            // argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ActionOut_k), mContext.getString(R.string.pref_ActionPelreLinAll_k));
        }

        /** Какие исходящие разговоры записывать, всех или только по контактам или только с не известных номеров */
        public static void setActionOut(Context mContext, String value) {
            // Stored verbatim under the outgoing-action key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ActionOut_k), value);
        }

        /** Срок хранения записей разговоров */
        public static int getStorageDayRecords(Context mContext) {
            // Retention period with 0 as int last argument. This class only keeps the number; no
            // deletion happens here.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AutoClearDayCR_k), 0);
        }

        /** Срок хранения записей разговоров */
        public static void setStorageDayRecords(Context mContext, int value) {
            // Stores the retention period for call records; voice notes keep theirs under a
            // different key in VoiceRecSettings.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AutoClearDayCR_k), value);
        }

        /** Показывать диалог сохранения записи после окончания разговора */
        public static Boolean getShowDlgSaveRecord(Context mContext) {
            // Boolean flag read through the boolean overload with false as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowDlgSaveRecord_k), false);
        }

        /** Показывать диалог сохранения записи после окончания разговора */
        public static void setShowDlgSaveRecord(Context mContext, Boolean value) {
            // Writes the key read by getShowDlgSaveRecord.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowDlgSaveRecord_k), value);
        }

        /** Включить или выключить оповещение ticker при старте записи*/
        public static Boolean getTickerNotification(Context mContext) {
            // For call recording the last argument is false, whereas
            // VoiceRecSettings.getTickerNotification passes true, so the two groups hand different
            // values to the helper for the same kind of flag.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_TickerNotificationCR_k), false);
        }

        /** Включить или выключить оповещение ticker при старте записи*/
        public static void setTickerNotification(Context mContext, Boolean tickerNotification) {
            // Writes the call-recording ticker key, separate from the voice-note one.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_TickerNotificationCR_k), tickerNotification);
        }

        /** Включить или выключить добавление метки записи при трясении телефона */
        public static Boolean getShakeAddMark(Context mContext) {
            // Call-recording shake-to-mark flag, false as last argument. The shake thresholds
            // themselves are kept in GeneralSettings.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRShakeAddMark_k), false);
        }

        /** Включить или выключить добавление метки записи при трясении телефона */
        public static void setShakeAddMark(Context mContext, Boolean value) {
            // Writes the key read by getShakeAddMark.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRShakeAddMark_k), value);
        }

        /**
         * Включить или выключить старт записи при трясении телефона
         */
        public static Boolean getShakeStartRec(Context mContext) {
            // Flag read with false as last argument under its own key, independent of the
            // shake-to-mark flag.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRShakeStartRec_k), false);
        }

        /**
         * Pairs with getShakeStartRec under the same untrimmed key.
         */
        public static void setShakeStartRec(Context mContext, Boolean value) {
            // The Boolean is passed through, so a null reaches the helper as is.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRShakeStartRec_k), value);
        }

        /**
         * Включить или выключить вибрацию при старте записи
         */
        public static Boolean getVibrationStartRec(Context mContext) {
            // Vibration flag with false as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRVibrationStartRec_k), false);
        }

        /**
         * Pairs with getVibrationStartRec.
         */
        public static void setVibrationStartRec(Context mContext, Boolean value) {
            // Writes the untrimmed key used by getVibrationStartRec.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRVibrationStartRec_k), value);
        }

        /** Включить, выключить показ фото из контактов*/
        public static Boolean getShowPhotoContact(Context mContext) {
            // One of the few flags here whose last argument is true.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowPhotoContact_k), true);
        }

        /** Включить, выключить показ фото из контактов*/
        public static void setShowPhotoContact(Context mContext, Boolean value) {
            // Writes the key read by getShowPhotoContact.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowPhotoContact_k), value);
        }

        /** Включить или выключить кнопку редактирования записи на панели оповещения */
        public static Boolean getEditNotifBtn(Context mContext) {
            // Notification-panel button flags for call recording all pass true; the voice-note
            // group has its own keys with the same pattern.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRBtnEditVisible_k), true);
        }

        /** Включить или выключить кнопку редактирования записи на панели оповещения */
        public static void setEditNotifBtn(Context mContext, Boolean value) {
            // Writes the call-recording edit-button key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRBtnEditVisible_k), value);
        }

        /** Включить или выключить кнопку "Избранные" на панели оповещения */
        public static Boolean getFavNotifBtn(Context mContext) {
            // Favourites button flag for call recording, true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRBtnFavVisible_k), true);
        }

        /** Включить или выключить кнопку "Избранные" на панели оповещения */
        public static void setFavNotifBtn(Context mContext, Boolean value) {
            // Writes the call-recording favourites-button key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRBtnFavVisible_k), value);
        }

        /** Включить или выключить кнопку добавления метки записи на панели оповещения */
        public static Boolean getAddMarkNotifBtn(Context mContext) {
            // Add-mark button flag for call recording, true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRBtnAddMarkVisible_k), true);
        }

        /** Включить или выключить кнопку добавления метки записи на панели оповещения */
        public static void setAddMarkNotifBtn(Context mContext, Boolean value) {
            // Writes the call-recording add-mark-button key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRBtnAddMarkVisible_k), value);
        }

        /** Режим показа значка статуса записи */
        public static String getIconRecStatus(Context mContext) {
            // Returns a mode key; the last argument is the pref_IRS_SHOW_CALL_k resource string.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_IconRecStatus_k), mContext.getString(R.string.pref_IRS_SHOW_CALL_k));
        }

        /**
         * Pairs with getIconRecStatus; the value should be one of the mode keys for comparisons
         * elsewhere to match it.
         */
        public static void setIconRecStatus(Context mContext, String value) {
            // Stored verbatim under the untrimmed key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_IconRecStatus_k), value);
        }

        /** флаг автоматического пересканирования записей */
        public static boolean getFlagAutoRescan(Context mContext) {
            // Returns a primitive boolean, so callers need no null check.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRFlagAutoRescan_k), false);
        }

        /** флаг автоматического пересканирования записей */
        public static void setFlagAutoRescan(Context mContext, boolean value) {
            // Takes a primitive boolean, which is boxed on the way to the helper, so null cannot
            // be stored through this setter.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_CRFlagAutoRescan_k), value);
        }
    }


    /**
     * Настройки основной таблицы записей голосовых заметок
     */
    @Deprecated
    public static class VoiceRecSettings {

        /**
         * Voice-note settings go through this separate URI with VR-prefixed keys, so they never
         * mix with the call-recording values even where method names are identical.
         */
        private static final Uri CONTENT_URI = DBContentProvider.VoiceRecSettings.CONTENT_URI;

        // ---------------- Голосовые заметки

        /** Получить формат сохраняемых файлов с голосовыми заметками */
        public static String getFormatFile(Context mContext) {
            // The format handed to the helper depends on the platform: on API level 10
            // (GINGERBREAD_MR1) or newer the AAC key, below that the WAV key. With SDK_INT 9 the
            // WAV key is used, whose sampling rate then comes from getQualityWAV.
            String defaultFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1 ? mContext.getString(R.string.pref_TF_AAC_k) : mContext.getString(R.string.pref_TF_WAV_k);
            // Only the settings key is trimmed; defaultFormat is passed as getString returned it.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRFileType_k).trim(), defaultFormat);
        }

        /** Установить формат сохраняемых файлов с голосовыми заметками */
        public static void setFormatFile(Context mContext, String value) {
            // Trimmed before storing so it matches the trimmed format keys in getAudioEncoder and
            // getAudioSamplingRate; value must not be null.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRFileType_k).trim(), value.trim());
        }

        /** Получить качество записи AAC */
        public static String getQualityAAC(Context mContext) {
            // Voice-note AAC quality under its own VR key, with the trimmed High key as last
            // argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRQualityAAC_k).trim(), mContext.getString(R.string.pref_QAAC_High_k).trim());
        }

        /**
         * Установить качество записи AAC
         */
        public static void setQualityAAC(Context mContext, String value) {
            // Stored as given, not trimmed; padded text matches no AAC quality key and falls into
            // the fallback rates.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRQualityAAC_k).trim(), value);
        }

        /** Получить качество записи WAV */
        public static String getQualityWAV(Context mContext) {
            // Its value is parsed by Integer.valueOf in getAudioSamplingRate when the voice-note
            // format is WAV.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRQualityWAV_k).trim(),
                    mContext.getString(R.string.pref_QWAV_CD_Quality_k).trim());
        }

        /** Установить качество записи WAV */
        public static void setQualityWAV(Context mContext, String value) {
            // Must be a decimal integer string for the WAV path, or the parse throws
            // NumberFormatException.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRQualityWAV_k).trim(), value);
        }

        /** Получить значение признака записи в стерео или моно */
        public static Boolean getStereoChanel(Context mContext) {
            // Boxed result that the AAC branches below unbox.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRStereoChannel_k).trim(), false);
        }

        /** Установить значение признака записи в стерео или моно */
        public static void setStereoChanel(Context mContext, Boolean value) {
            // Only the AAC bit rate reacts to this flag; sampling rates are equal for stereo and
            // mono.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRStereoChannel_k).trim(), value);
        }

        /**
         * вернуть аудиокодек звуковой дорожки
         */
        public static int getAudioEncoder(Context mContext) {
            // Same mapping as the call-recording encoder, but driven by the voice-note format,
            // whose platform-dependent fallback is chosen in getFormatFile.
            String formatFile = getFormatFile(mContext);
            // Example: AMR gives AudioEncoder.AMR_NB, AAC gives AAC, and WAV or anything else
            // gives AudioEncoder.DEFAULT.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AMR_k).trim()) ? MediaRecorder.AudioEncoder.AMR_NB :
                            formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k).trim()) ? MediaRecorder.AudioEncoder.AAC :
                                    MediaRecorder.AudioEncoder.DEFAULT;
        }

        /**
         * вернуть частоту дискретизации звука
         */
        public static int getAudioSamplingRate(Context mContext) {
            // The format decides which quality setting is read.
            String formatFile = getFormatFile(mContext);
            // AAC takes the voice-note AAC quality; other formats start from the empty string.
            String quality = formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k).trim()) ? getQualityAAC(mContext) : "";
            // Only WAV overwrites quality here; AAC keeps its value and AMR keeps the empty
            // string, which is never examined.
            quality = formatFile.equals(mContext.getString(R.string.pref_TF_WAV_k).trim()) ? getQualityWAV(mContext) : quality;
            // Fetched for every format although no sampling-rate branch depends on it.
            Boolean stereoChanel = getStereoChanel(mContext);
            // Delegates to the private table of rates below.
            return getAudioSamplingRate(mContext, formatFile, quality, stereoChanel);
        }

        /**
         * вернуть частоту дискретизации звука
         */
        private static int getAudioSamplingRate(Context mContext, String formatFile, String quality, Boolean stereoChanel) {
            // Same table as for call recording. AAC: Speech 8000, Low 16000, Medium, High or
            // unknown 44100. WAV: the parsed quality string. Anything else: 8000. For example, a
            // WAV note with quality "16000" records at 16000.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k).trim()) ?
                            quality.equals(mContext.getString(R.string.pref_QAAC_Speech_k).trim()) ? (stereoChanel ? 8000 : 8000) * 1 :
                                    quality.equals(mContext.getString(R.string.pref_QAAC_Low_k).trim()) ? (stereoChanel ? 16000 : 16000) * 1 :
                                            quality.equals(mContext.getString(R.string.pref_QAAC_Medium_k).trim()) ? (stereoChanel ? 44100 : 44100) * 1 :
                                                    quality.equals(mContext.getString(R.string.pref_QAAC_High_k).trim()) ? (stereoChanel ? 44100 : 44100) * 1 : 44100 * 1 :
                            formatFile.equals(mContext.getString(R.string.pref_TF_WAV_k).trim()) ? Integer.valueOf(quality) :
                                    8000;
        }

        /**
         * Вернуть скорость звукопотока, в битах в секунду
         */
        public static int getAudioEncodingBitRate(Context mContext) {
            // Only AAC reaches the quality table; all other formats return 24000. The AAC key is
            // compared untrimmed here.
            String formatFile = getFormatFile(mContext);
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k)) ?
                            getAudioEncodingBitRate(mContext, formatFile, getQualityAAC(mContext), getStereoChanel(mContext)) :
                            24000;
        }

        /**
         * Вернуть скорость звукопотока, в битах в секунду
         */
        public static int getAudioEncodingBitRate(Context mContext, String formatFile, String quality, Boolean stereoChanel) {
            // AAC High gives 96000 stereo or 64000 mono, Medium 72000 or 48000, Low 36000 or
            // 24000, Speech 24000. Every other case gives 24000.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k)) ?
                            quality.equals(mContext.getString(R.string.pref_QAAC_Speech_k)) ? (stereoChanel ? 24000 : 24000) :
                                    quality.equals(mContext.getString(R.string.pref_QAAC_Low_k)) ? (stereoChanel ? 36000 : 24000) :
                                            quality.equals(mContext.getString(R.string.pref_QAAC_Medium_k)) ? (stereoChanel ? 72000 : 48000) :
                                                    quality.equals(mContext.getString(R.string.pref_QAAC_High_k)) ? (stereoChanel ? 96000 : 64000) : 24000 : 24000;
        }

        // получить источник записи голосовых заметок
        public static int getAudioSource(Context mContext) {
            // Voice notes use one source for every recording, with 1 as the int last argument
            // instead of the 0 used by the call-recording sources.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRAudioSource_k), 1);
        }

        /**
         * установить источник записи голосовых заметок
         */
        public static void setAudioSource(Context mContext, int value) {
            // Stores the int unchanged under the key read by getAudioSource.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRAudioSource_k), value);
        }

        /**
         * вернуть формат выходных данных - это расширение фиального файла
         */
        public static int getOutputFormat(Context mContext) {
            // Reads the voice-note format and delegates to the public overload.
            String formatFile = getFormatFile(mContext);
            return getOutputFormat(mContext, formatFile);
        }

        /**
         * вернуть формат выходных данных - это расширение фиального файла
         */
        public static int getOutputFormat(Context mContext, String formatFile) {
            // AMR and AAC map to OutputFormat.MPEG_4 whatever the SDK level; WAV and unknown
            // strings map to OutputFormat.DEFAULT.
            return
                    formatFile.equals(mContext.getString(R.string.pref_TF_AMR_k)) ?
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1 ? MediaRecorder.OutputFormat.MPEG_4 :
                                    MediaRecorder.OutputFormat.MPEG_4 :
                            formatFile.equals(mContext.getString(R.string.pref_TF_AAC_k)) ? MediaRecorder.OutputFormat.MPEG_4 :
                                    MediaRecorder.OutputFormat.DEFAULT;
        }

        // ---------------- Прочие настройки

        /** Получить срок хранения записей голосовых заметок */
        public static int getStorageDayRecords(Context mContext) {
            // Voice-note retention period under its own key, independent of the call-record one; 0
            // is the int last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AutoClearDayVR_k), 0);
        }

        /** Установить срок хранения записей голосовых заметок */
        public static void setStorageDayRecords(Context mContext, int value) {
            // Writes the voice-note retention key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AutoClearDayVR_k), value);
        }

        /** Получить поле для сортировки в списке */
        public static String getSortCol(Context mContext) {
            // Passes the literal column name DateTimeRec, as the call-recording group does, under
            // the VR sort key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRSortField_k), "DateTimeRec");
        }

        /** Установить поле для сортировки в списке */
        public static void setSortCol(Context mContext, String value) {
            // Stored verbatim under the VR sort key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRSortField_k), value);
        }

        /** Получить поле для сортировки - тип сортировки */
        public static String getSortType(Context mContext) {
            // The last argument is the descending-order resource key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRSortType_k), mContext.getString(R.string.pref_SortDesc_k));
        }

        /** Установить поле для сортировки - тип сортировки */
        public static void setSortType(Context mContext, String value) {
            // Stored verbatim under the VR sort-type key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRSortType_k), value);
        }

        /** Получить поле для группировки в списке */
        public static String getGroupCol(Context mContext) {
            // Literal DateTimeRec as last argument under the VR grouping key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRGroupField_k), "DateTimeRec");
        }

        /** Установить поле для группировки в списке */
        public static void setGroupCol(Context mContext, String value) {
            // Stored verbatim under the VR grouping key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRGroupField_k), value);
        }

        // Включить или выключить постоянное оповещение на панели уведомлений.
        public static Boolean getAlwaysNotification(Context mContext) {
            // Exists only in the voice-note group; false is the last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AlwaysNotificationVR_k), false);
        }

        /** Включить или выключить постоянное оповещение на панели уведомлений*/
        public static void setAlwaysNotification(Context mContext, boolean value) {
            // Takes a primitive boolean, boxed for the helper, so null cannot be written here.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AlwaysNotificationVR_k), value);
        }

        /** Включить или выключить оповещение ticker при старте записи*/
        public static Boolean getTickerNotification(Context mContext) {
            // The voice-note ticker passes true, unlike the call-recording ticker.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_TickerNotificationVR_k), true);
        }

        /** Включить или выключить оповещение ticker при старте записи*/
        public static void setTickerNotification(Context mContext, Boolean value) {
            // Writes the VR ticker key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_TickerNotificationVR_k), value);
        }

        /** Включить или выключить добавление метки записи при трясении телефона */
        public static Boolean getShakeAddMark(Context mContext) {
            // Voice-note shake-to-mark flag with false as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRShakeAddMark_k), false);
        }

        /** Включить или выключить добавление метки записи при трясении телефона */
        public static void setShakeAddMark(Context mContext, Boolean value) {
            // Writes the VR shake-to-mark key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRShakeAddMark_k), value);
        }

        /** Включить или выключить кнопку редактирования записи на панели оповещения*/
        public static Boolean getEditNotifBtn(Context mContext) {
            // Voice-note panel button flags pass true, mirroring the call-recording ones under VR
            // keys.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRBtnEditVisible_k), true);
        }

        /** Включить или выключить кнопку редактирования записи на панели оповещения*/
        public static void setEditNotifBtn(Context mContext, Boolean value) {
            // Writes the VR edit-button key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRBtnEditVisible_k), value);
        }

        /** Включить или выключить кнопку "Избранные" на панели оповещения */
        public static Boolean getFavNotifBtn(Context mContext) {
            // Favourites button flag for voice notes.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRBtnFavVisible_k), true);
        }

        /** Включить или выключить кнопку "Избранные" на панели оповещения */
        public static void setFavNotifBtn(Context mContext, Boolean value) {
            // Writes the VR favourites-button key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRBtnFavVisible_k), value);
        }

        /** Включить или выключить кнопку добавления метки записи на панели оповещения */
        public static Boolean getAddMarkNotifBtn(Context mContext) {
            // Add-mark button flag for voice notes.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRBtnAddMarkVisible_k), true);
        }

        /** Включить или выключить кнопку добавления метки записи на панели оповещения */
        public static void setAddMarkNotifBtn(Context mContext, Boolean value) {
            // Writes the VR add-mark-button key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRBtnAddMarkVisible_k), value);
        }

        /** флаг автоматического пересканирования записей */
        public static boolean getFlagAutoRescan(Context mContext) {
            // Primitive return, so no null reaches callers.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRFlagAutoRescan_k), false);
        }

        /** флаг автоматического пересканирования записей */
        public static void setFlagAutoRescan(Context mContext, boolean value) {
            // Primitive parameter, boxed for the helper.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VRFlagAutoRescan_k), value);
        }
    }


    /*********************************************************************

     * Список таблиц программы*/


    /**
     * Контакты из исключений
     */
    public static class Exceptions {

        /**
         * Private, so outside code reaches this URI only through the methods below; the two raw
         * URIs are public for direct use.
         */
        private static final Uri CONTENT_URI = DBContentProvider.Exceptions.CONTENT_URI;
        /**
         * Queried only through getRawData, with a selection text and no bound arguments.
         */
        public static final Uri CONTENT_URI_RAW = DBContentProvider.Exceptions.CONTENT_URI_RAW;
        /**
         * Queried only through getRawChildData.
         */
        public static final Uri CONTENT_URI_CHILD_RAW = DBContentProvider.Exceptions.CONTENT_URI_CHILD_RAW;

        /**
         * Получить данные в сыром виде
         */
        public static Cursor getRawData(Context mContext, String selection, String sortOrder) {
            // selectionArgs is always null, so values must already be written into the selection
            // text. projection is null, so every column the provider returns comes back.
            return mContext.getContentResolver().query(CONTENT_URI_RAW, null, selection, null, sortOrder);
        }

        /** Получить данные в сыром виде из таблицы для анализа связи */
        public static Cursor getRawChildData(Context mContext, String selection, String sortOrder) {
            // Same shape as getRawData against the child URI: free-form selection and sort order,
            // no arguments, all columns.
            return mContext.getContentResolver().query(CONTENT_URI_CHILD_RAW, null, selection, null, sortOrder);
        }

        /** Получить данные из источника */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Passes all five query parameters straight to the main URI.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // The id is appended as a path segment, so id 7 gives CONTENT_URI/7 and the provider
            // narrows the query by URI rather than by a where clause.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // The where clause comes from Utils.genSectionIn over the _id column. No arguments are
            // bound, so the ids end up in the clause text.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }


        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // The boxed-list counterpart of the int[] lookup, with the same _id column.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из источника по списку номеров телефона */
        public static Cursor getOfPhoneNumbers(Context mContext, ArrayList<String> phoneNumbers) {
            // Matches the Phone column via Utils.genSectionInStr, the string-list counterpart of
            // genSectionIn; numbers are compared as given, without normalising here.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionInStr("Phone", phoneNumbers), null, null);
        }

        /**
         * Array counterpart of the list lookup on Phone.
         */
        public static Cursor getOfPhoneNumbers(Context mContext, String[] phoneNumbers) {
            // Uses the same genSectionInStr builder and column as the list form.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionInStr("Phone", phoneNumbers), null, null);
        }

        /** Получить данные из источника по номер телефона */
        public static Cursor getOfPhoneNumber(Context mContext, String phoneNumber) {
            // The number is bound through a placeholder, giving "Phone = ?" with one argument, so
            // quotes inside it cannot change the clause.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = ?", "Phone"), new String[]{phoneNumber}, null);
        }

        // ------------------------------ CRUD

        /** Добавить исключение для контакта */
        public static Uri insertException(Context mContext, ContentValues contentValues) {
            // Returns the new row's Uri from ContentResolver.insert, which can be null if the
            // provider inserted nothing.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /** Изменить исключение для контакта */
        public static long updateException(Context mContext, ContentValues contentValues, int fkIdContact) {
            // fkIdContact is matched against _id via a bound argument: 12 gives "_id =?" with
            // "12". The int count from ContentResolver.update is widened to the declared long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"), new String[]{String.valueOf(fkIdContact)});
        }

        /** Удалить исключение для контакта */
        public static int deleteException(Context mContext, int fkIdContact) {
            // Deletes by appending fkIdContact to the URI, targeting the same _id that
            // updateException matches, and returns the provider's count of removed rows.
            return mContext.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, fkIdContact), null, null);
        }
    }


    /**
     * Провайдер, позволяющий взаимодействовать с таблицей аккаунтов облачных сервисов хранения файлов
     */
    public static class AccountsCloud {

        /**
         * Private, so the accounts table is reached only through the methods below.
         */
        private static final Uri CONTENT_URI = DBContentProvider.AccountsCloud.CONTENT_URI;

        /** Получить все аккаунты облачных сервисов */
        public static Cursor getAllData(Context mContext) {
            // No projection, filter or order: every account row and column the provider exposes.
            return mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Passes all five query parameters through unchanged.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by appending the id to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfKey(Context mContext, String eMail, int typeCloud) {
            // Both parts of the key are bound: "EMail = ? and TypeCloud = ?" with the address and
            // the type as text, so 3 becomes "3".
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = ? and %s = ?", "EMail", "TypeCloud"), new String[]{eMail, String.valueOf(typeCloud)}, null);
        }

        /** Получит данные аккаунтов в зависимости от статуса активен или нет для определенного типа облака */
        public static Cursor getOfTypeCloudIsActive(Context mContext, int typeCloud) {
            // Status is fixed at 1 and the type is formatted into the text, so typeCloud 2 gives
            // "Status = 1 and TypeCloud = 2" with no bound arguments. Rows with any other Status
            // are excluded.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = 1 and %s = %s", "Status", "TypeCloud", typeCloud), null, null);
        }

        // ------------------------------------------------ CRUD


        public static Uri insert(Context mContext, ContentValues contentValues) {
            // Returns the Uri reported by ContentResolver.insert, or null if nothing was inserted.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /**
         * Matches the _id column through a bound argument.
         */
        public static long update(Context mContext, ContentValues contentValues, int id) {
            // The int count from ContentResolver.update is widened to the declared long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /**
         * Removes one account by id.
         */
        public static int delete(Context mContext, int fkIdContact) {
            // The parameter fkIdContact is appended to the URI as the row id.
            return mContext.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, fkIdContact), null, null);
        }

        /**
         * Removes every account row.
         */
        public static int deleteAll(Context mContext) {
            // Passes no selection, so the provider receives no row filter for this URI.
            return mContext.getContentResolver().delete(CONTENT_URI, null, null);
        }

    }


    /**
     * Учет записей разговоров
     */
    public static class CallRecords {

        /**
         * Public so other code can use it directly, for example to register observers or build id
         * URIs.
         */
        public static final Uri CONTENT_URI = DBContentProvider.CallRecords.CONTENT_URI;
        /**
         * Target of getRawData, which takes free-form selection text.
         */
        public static final Uri CONTENT_RAW_URI = DBContentProvider.CallRecords.CONTENT_RAW_URI;

        /**
         * Получить данные в сыром виде
         */
        public static Cursor getRawData(Context mContext, String selection, String sortOrder) {
            // selectionArgs is null, so values must be written into the selection text; all
            // columns are returned.
            return mContext.getContentResolver().query(CONTENT_RAW_URI, null, selection, null, sortOrder);
        }

        /** Получить данные из источника */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Plain pass-through of all query parameters.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить все записи */
        public static Cursor getAllData(Context mContext) {
            // Every call-record row with all columns, unordered.
            return mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows to one row by appending the id to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, String[] projection, int id) {
            // Same id lookup, but projection limits the columns; null behaves like the
            // single-argument form.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), projection, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // Builds the _id clause with Utils.genSectionIn; nothing is bound.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the int[] id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfNameFile(Context mContext, String nameFile) {
            // The file name is bound through a placeholder, so its characters cannot change the
            // clause.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = ?", "NameFile"), new String[]{nameFile}, null);
        }

        // ---------------------------------------------- Вставка, изменение и удаление ----------------------------------------------

        /**
         * Добавить запись
         */
        public static Uri insertRecord(Context mContext, ContentValues contentValues) {
            // Returns the new row's Uri or null, as ContentResolver.insert does.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /**
         * Изменить запись
         */
        public static long updateRecord(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the int count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"),
                    new String[]{String.valueOf(id)});
        }

        /**
         * Изменить записи по условию
         */
        public static int updateRecord(Context mContext, ContentValues contentValues, String where, String[] selectionArgs) {
            // Free-form update: where and its arguments are forwarded untouched, so a null where
            // reaches the provider with no row filter.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, where, selectionArgs);
        }

        /** Удалить */
        public static long deleteRecord(Context mContext, int id) {
            // Deletes by id appended to the URI; the int count is widened to long.
            return mContext.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, id), null, null);
        }

        /** Удалить запись */
        public static int deleteRecord(Context mContext, String where, String[] selectionArgs) {
            // Forwards where and arguments to delete; a null where reaches the provider with no
            // row filter.
            return mContext.getContentResolver().delete(CONTENT_URI, where, selectionArgs);
        }

    }


    /**
     * Данные облачных систем по записям телефонных разговоров
     */
    public static class CRSpRecordCloud {

        /**
         * Public main URI of this table; the Fk_id_record lookups below filter on it.
         */
        public static final Uri CONTENT_URI = DBContentProvider.CRSpRecordCloud.CONTENT_URI;
        /**
         * Raw URI queried with free-form selection text only.
         */
        public static final Uri CONTENT_RAW_URI = DBContentProvider.CRSpRecordCloud.CONTENT_RAW_URI;

        /** Получить данные в сыром виде */
        public static Cursor getRawData(Context mContext, String selection, String sortOrder) {
            // No bound arguments and no projection; values belong in the selection text.
            return mContext.getContentResolver().query(CONTENT_RAW_URI, null, selection, null, sortOrder);
        }

        /** Получить данные из источника */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Pass-through of all query parameters.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить все данные из источника */
        public static Cursor getAllData(Context mContext) {
            // All rows and columns, no order.
            return mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by id appended to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // _id clause from Utils.genSectionIn, nothing bound.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные по id записи */
        public static Cursor getOfCallRecordId(Context mContext, int fkIdRecord) {
            // The record id is formatted into the text, so 5 gives "Fk_id_record = 5" with no
            // bound arguments.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s", "Fk_id_record", fkIdRecord), null, null);
        }

        /** Получить данные по ключу - id записи */
        public static Cursor getOfKey(Context mContext, int fkIdRecord) {
            // Builds exactly the same selection as getOfCallRecordId.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s", "Fk_id_record", fkIdRecord), null, null);
        }

        /** Получить данные по списку id записей */
        public static Cursor getOfCallRecordIds(Context mContext, int[] fkIdsRecord) {
            // Clause over Fk_id_record from Utils.genSectionIn, selecting rows for several records
            // at once.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /** Получить данные по списку id записей */
        public static Cursor getOfCallRecordIds(Context mContext, ArrayList<Integer> fkIdsRecord) {
            // Boxed-list counterpart of the multi-record lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        // ---------------------------------------------- Вставка, изменение и удаление ----------------------------------------------

        /** Добавить данные записи */
        public static Uri insert(Context mContext, ContentValues contentValues) {
            // Returns the new row's Uri or null.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /** Добавить данные записей */
        public static int bulkInsert(Context mContext, ContentValues[] contentValues) {
            // Hands the whole array to ContentResolver.bulkInsert, which returns how many rows
            // were inserted.
            return mContext.getContentResolver().bulkInsert(CONTENT_URI, contentValues);
        }

        /** Изменить данные по id */
        public static long update(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /** Изменить данные по id записи */
        public static long updateByIdRecord(Context mContext, ContentValues contentValues, int fkIdRecord) {
            // Matches Fk_id_record rather than _id, so every row for that record is changed; 5
            // binds "5" to "Fk_id_record =?".
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "Fk_id_record"),
                    new String[]{String.valueOf(fkIdRecord)});
        }

        /** Изменить данные по условию */
        public static int update(Context mContext, ContentValues contentValues, String where, String[] selectionArgs) {
            // Free-form update with caller-supplied where and arguments.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, where, selectionArgs);
        }

    }


    /**
     * Данные об облачных системах, в которые был загружен файл с записью телефонного разговора
     */
    public static class CallRecordsDataCloud {

        /**
         * Main URI for the per-record cloud data; getOfKey and the two-id update target it.
         */
        public static final Uri CONTENT_URI = DBContentProvider.CallRecordsDataCloud.CONTENT_URI;
        /**
         * Raw URI used by getRawData with free-form selection text.
         */
        public static final Uri CONTENT_RAW_URI = DBContentProvider.CallRecordsDataCloud.CONTENT_RAW_URI;
        /**
         * Queried with no parameters by getDataRecordsNotDataCloud.
         */
        public static final Uri CONTENT_RAW_URI_2 = DBContentProvider.CallRecordsDataCloud.CONTENT_RAW_URI_2;
        /**
         * Queried by getDataCountGrFileLocation with a selection only.
         */
        public static final Uri CONTENT_COUNT_GR_FILE_LOCATION_URI = DBContentProvider.CallRecordsDataCloud.CONTENT_COUNT_GR_FILE_LOCATION_URI;

        /** Получить данные в сыром виде
         */
        public static Cursor getRawData(Context mContext, String selection, String sortOrder) {
            // Selection text only, no bound arguments, all columns.
            return mContext.getContentResolver().query(CONTENT_RAW_URI, null, selection, null, sortOrder);
        }

        // Количество записей с группировкой по расположению файла
        public static Cursor getDataCountGrFileLocation(Context mContext, String selection) {
            // Only a selection is accepted; columns, grouping and order are whatever the provider
            // returns for this URI.
            return mContext.getContentResolver().query(CONTENT_COUNT_GR_FILE_LOCATION_URI, null, selection, null, null);
        }

        /** Получить данные из источника для записей, по которым нет записей в таблице "DataCloud" */
        public static Cursor getDataRecordsNotDataCloud(Context mContext) {
            // Takes no filter at all; which rows come back is decided entirely by the provider
            // behind CONTENT_RAW_URI_2.
            return mContext.getContentResolver().query(CONTENT_RAW_URI_2, null, null, null, null);
        }

        /** Получить данные из таблицы DataCloud */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Pass-through of all query parameters to the main URI.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить данные из таблицы DataCloud */
        public static Cursor getAllData(Context mContext) {
            // All rows and columns, no order.
            return mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
        }

        /** Получить данные из таблицы DataCloud */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by id appended to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // _id clause from Utils.genSectionIn, nothing bound.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из таблицы DataCloud по ключу */
        public static Cursor getOfCallRecordId(Context mContext, int fkIdRecord) {
            // Formats the record id into "Fk_id_record = N" with no arguments.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s", "Fk_id_record", fkIdRecord), null, null);
        }

        /**
         * Получить данные из источника по ключу
         */
        public static Cursor getOfKey(Context mContext, int fkIdRecord, int fkIdCloud) {
            // Both ids are formatted into the text, so record 5 and cloud 2 give "Fk_id_record = 5
            // and Fk_id_cloud = 2"; the two-id update matches the same pair with bound arguments.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s and %s = %s", "Fk_id_record", fkIdRecord, "Fk_id_cloud", fkIdCloud), null, null);
        }

        /** Получить данные из таблицы DataCloud по списку id записей */
        public static Cursor getOfCallRecordIds(Context mContext, int[] fkIdsRecord) {
            // Multi-record clause over Fk_id_record from Utils.genSectionIn.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /**
         * Получить данные из таблицы DataCloud по списку id записей
         */
        public static Cursor getOfCallRecordIds(Context mContext, ArrayList<Integer> fkIdsRecord) {
            // Boxed-list counterpart of the multi-record lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        // ---------------------------------------------- Вставка, изменение и удаление ----------------------------------------------

        /*
         * Добавить данные записи
         */
        public static Uri insert(Context mContext, ContentValues contentValues) {
            // Returns the new row's Uri or null.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /** Добавить данные записи */
        public static int bulkInsert(Context mContext, ContentValues[] contentValues) {
            // Returns the count reported by ContentResolver.bulkInsert.
            return mContext.getContentResolver().bulkInsert(CONTENT_URI, contentValues);
        }

        /** Изменить данные записи */
        public static long update(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /** Изменить данные записи */
        public static long update(Context mContext, ContentValues contentValues, int fkIdRecord, int fkIdCloud) {
            // Binds both ids as text, so only the row pairing that record with that cloud is
            // changed.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues,
                    String.format("%s =? and %s =?", "Fk_id_record", "Fk_id_cloud"),
                    new String[]{String.valueOf(fkIdRecord), String.valueOf(fkIdCloud)});
        }

        /** Изменить данные записей по условию */
        public static int update(Context mContext, ContentValues contentValues, String where, String[] selectionArgs) {
            // Free-form update with caller-supplied where and arguments.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, where, selectionArgs);
        }

    }


    /**
     * Заметки к записям разговоров
     */
    public static class CallRecordsComments {

        /**
         * Public URI of the comments attached to call records.
         */
        public static final Uri CONTENT_URI = DBContentProvider.CallRecordsComments.CONTENT_URI;

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by id appended to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // _id clause from Utils.genSectionIn.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные */
        public static Cursor getOfCallRecordId(Context mContext, int fkIdRecord) {
            // Every comment of one record, via "Fk_id_record = N" formatted into the text,
            // unordered.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s", "Fk_id_record", fkIdRecord), null, null);
        }

        /** Получить данные */
        public static Cursor getOfCallRecordIds(Context mContext, int[] fkIdsRecord) {
            // Comments of several records, via an Fk_id_record clause from Utils.genSectionIn.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /** Получить данные */
        public static Cursor getOfCallRecordIds(Context mContext, ArrayList<Integer> fkIdsRecord) {
            // Boxed-list counterpart of the multi-record lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /** Получить данные по id записи и интервалу */
        public static Cursor getData(Context mContext, int fkIdRecord, int from, int to) {
            // Both bounds are converted by Utils.convertTimeToTimeDB_MS and quoted, so TimeMark is
            // compared as text. Both ends are strict, so a mark exactly at from or to is left out.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s > '%s' and %s < '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(from),
                            "TimeMark", Utils.convertTimeToTimeDB_MS(to)), null, null);
        }

        /** Получить данные по id записи после указанного времени */
        public static Cursor getDataAfterTime(Context mContext, int fkIdRecord, int time) {
            // Strictly later marks in ascending order, so the first row is the nearest mark after
            // time.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s > '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(time)), null,
                    "TimeMark asc");
        }

        /** Получить данные по id записи до указанного времени */
        public static Cursor getDataBeforeTime(Context mContext, int fkIdRecord, int time) {
            // Strictly earlier marks in descending order, so the first row is the nearest mark
            // before time.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s < '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(time)), null,
                    "TimeMark desc");
        }

        /** Получить данные по id записи и времени заметок */
        public static Cursor getDataTime(Context mContext, int fkIdRecord, int time) {
            // Exact match on the converted time, quoted into the text; it finds a row only if the
            // stored TimeMark has exactly that text form.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s = '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(time)), null, null);
        }
        /** Получить данные по id записи и времени заметок */
        public static Cursor getDataTime(Context mContext, int fkIdRecord, String time) {
            // Takes the time already as text and binds it through a placeholder, with no
            // conversion, so the string must match the stored form exactly.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s = ?",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark"), new String[]{time}, null);
        }

        /** Добавить заметку к записи */
        public static Uri insert(Context mContext, ContentValues contentValues) {
            // Returns the new comment's Uri or null.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /** Изменить заметку к записи */
        public static long update(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues,
                    String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /** Удалить запись */
        public static int delete(Context mContext, int id) {
            // Deletes one comment by id appended to the URI.
            return mContext.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, id), null, null);
        }

        /** Удалить записи */
        public static int delete(Context mContext, String where, String[] selectionArgs) {
            // Free-form delete; a null where reaches the provider with no row filter.
            return mContext.getContentResolver().delete(CONTENT_URI, where, selectionArgs);
        }
    }


    /**
     * ----------------------------------------- Voice Records -----------------------------------------
     */

    /**
     * Учет голосовых заметок
     */
    public static class VoiceRecords {

        /**
         * Public main URI for voice-note records.
         */
        public static final Uri CONTENT_URI = DBContentProvider.VoiceRecords.CONTENT_URI;
        /**
         * Raw URI used by getRawData.
         */
        public static final Uri CONTENT_URI_RAW = DBContentProvider.VoiceRecords.CONTENT_URI_RAW;
        /**
         * Child raw URI used by getRawChildData.
         */
        public static final Uri CONTENT_URI_CHILD_RAW = DBContentProvider.VoiceRecords.CONTENT_URI_CHILD_RAW;
        /**
         * Used only by getSeq.
         */
        public static final Uri CONTENT_URI_SQLITE_SEQUENCE = DBContentProvider.VoiceRecords.CONTENT_URI_SQLITE_SEQUENCE;

        /**
         * Queries CONTENT_URI_SQLITE_SEQUENCE with no projection, filter or order, so everything
         * the provider returns for it comes back.
         */
        public static Cursor getSeq(Context mContext) {
            return mContext.getContentResolver().query(CONTENT_URI_SQLITE_SEQUENCE, null, null, null, null);
        }

        /**
         * Получить данные в сыром виде
         */
        public static Cursor getRawData(Context mContext, String selection, String sortOrder) {
            // Selection text only, no bound arguments, all columns.
            return mContext.getContentResolver().query(CONTENT_URI_RAW, null, selection, null, sortOrder);
        }

        /** Получить данные в сыром виде из таблицы для анализа связи */
        public static Cursor getRawChildData(Context mContext, String selection, String sortOrder) {
            // Same shape as getRawData against the child URI.
            return mContext.getContentResolver().query(CONTENT_URI_CHILD_RAW, null, selection, null, sortOrder);
        }

        /** Получить данные из источника */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Pass-through of all query parameters.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить все записи */
        public static Cursor getAllData(Context mContext) {
            // All rows and columns, no order.
            return mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by id appended to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, String[] projection, int id) {
            // Id lookup limited to the given columns; null projection returns all.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), projection, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // _id clause from Utils.genSectionIn, nothing bound.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из источника */
        public static Cursor getOfNameFile(Context mContext, String nameFile) {
            // File name bound through "NameFile =?", so its characters cannot alter the clause.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s =?", "NameFile"), new String[]{nameFile}, null);
        }

        // ---------------------------------------------- Вставка, изменение и удаление ----------------------------------------------

        /**
         * Добавить запись
         */
        public static Uri insertRecord(Context mContext, ContentValues contentValues) {
            // Returns the new row's Uri or null.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /**
         * Изменить запись
         */
        public static long updateRecord(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /**
         * Изменить записи по условию
         */
        public static int updateRecord(Context mContext, ContentValues contentValues, String where, String[] selectionArgs) {
            // Free-form update with caller-supplied where and arguments.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, where, selectionArgs);
        }

        /** Удалить запись */
        public static int deleteRecord(Context mContext, String where, String[] selectionArgs) {
            // Free-form delete; a null where reaches the provider with no row filter.
            return mContext.getContentResolver().delete(CONTENT_URI, where, selectionArgs);
        }

        /** Удалить запись */
        public static int deleteRecord(Context mContext, int id) {
            // Deletes one voice note by id appended to the URI.
            return mContext.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, id), null, null);
        }

    }


    /**
     * Данные об облачных системах, в которые был загружен файл с голосовой заметкой
     */
    public static class VoiceRecordsDataCloud {

        /**
         * Main URI for per-voice-note cloud data.
         */
        public static final Uri CONTENT_URI = DBContentProvider.VoiceRecordsDataCloud.CONTENT_URI;
        /**
         * Raw URI queried by getRawData.
         */
        public static final Uri CONTENT_RAW_URI = DBContentProvider.VoiceRecordsDataCloud.CONTENT_RAW_URI;
        /**
         * Queried without parameters by getDataRecordsNotDataCloud.
         */
        public static final Uri CONTENT_RAW_URI_2 = DBContentProvider.VoiceRecordsDataCloud.CONTENT_RAW_URI_2;
        /**
         * Queried with a selection only by getDataCountGrFileLocation.
         */
        public static final Uri CONTENT_COUNT_GR_FILE_LOCATION_URI = DBContentProvider.VoiceRecordsDataCloud.CONTENT_COUNT_GR_FILE_LOCATION_URI;

        /** Получить данные в сыром виде */
        public static Cursor getRawData(Context mContext, String selection, String sortOrder) {
            // Selection text only, no bound arguments.
            return mContext.getContentResolver().query(CONTENT_RAW_URI, null, selection, null, sortOrder);
        }

        // Количество записей с группировкой по расположению файла
        public static Cursor getDataCountGrFileLocation(Context mContext, String selection) {
            // Only a selection is passed; columns and grouping come from the provider.
            return mContext.getContentResolver().query(CONTENT_COUNT_GR_FILE_LOCATION_URI, null, selection, null, null);
        }

        /** Получить данные из источника для записей, по которым нет записей в таблице "DataCloud" */
        public static Cursor getDataRecordsNotDataCloud(Context mContext) {
            // No filter; the rows returned are chosen entirely behind CONTENT_RAW_URI_2.
            return mContext.getContentResolver().query(CONTENT_RAW_URI_2, null, null, null, null);
        }

        /** Получить данные из таблицы DataCloud */
        public static Cursor getData(Context mContext, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Pass-through of all query parameters.
            return mContext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        /** Получить данные из таблицы DataCloud */
        public static Cursor getAllData(Context mContext) {
            // All rows and columns, no order.
            return mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
        }

        /** Получить данные из таблицы DataCloud */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by id appended to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // _id clause from Utils.genSectionIn.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные из таблицы DataCloud по id записи */
        public static Cursor getOfVoiceRecordId(Context mContext, int fkIdRecord) {
            // Formats the voice-note id into "Fk_id_record = N" with no arguments.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s", "Fk_id_record", fkIdRecord), null, null);
        }

        /** Получить данные из источника по ключу */
        public static Cursor getOfKey(Context mContext, int fkIdRecord, int fkIdCloud) {
            // Formats both ids, so note 4 and cloud 1 give "Fk_id_record = 4 and Fk_id_cloud = 1".
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s and %s = %s", "Fk_id_record", fkIdRecord, "Fk_id_cloud", fkIdCloud), null, null);
        }

        /** Получить данные из таблицы DataCloud по списку id записей */
        public static Cursor getOfVoiceRecordIds(Context mContext, int[] fkIdsRecord) {
            // Multi-record clause over Fk_id_record.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /** Получить данные из таблицы DataCloud по списку id записей */
        public static Cursor getOfVoiceRecordIds(Context mContext, ArrayList<Integer> fkIdsRecord) {
            // Boxed-list counterpart of the multi-record lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        // ---------------------------------------------- Вставка, изменение и удаление ----------------------------------------------

        /** Добавить данные записи */
        public static Uri insert(Context mContext, ContentValues contentValues) {
            // Returns the new row's Uri or null.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /** Добавить данные записей */
        public static int bulkInsert(Context mContext, ContentValues[] contentValues) {
            // Returns the number of rows ContentResolver.bulkInsert reports.
            return mContext.getContentResolver().bulkInsert(CONTENT_URI, contentValues);
        }

        /** Изменить данные записи */
        public static long update(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /** Изменить данные записи */
        public static long update(Context mContext, ContentValues contentValues, int fkIdRecord, int fkIdCloud) {
            // Binds both ids as text to match a single record-and-cloud pair.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues,
                    String.format("%s =? and %s =?", "Fk_id_record", "Fk_id_cloud"),
                    new String[]{String.valueOf(fkIdRecord), String.valueOf(fkIdCloud)});
        }

        /** Изменить данные записей по условию */
        public static int update(Context mContext, ContentValues contentValues, String where, String[] selectionArgs) {
            // Free-form update with caller-supplied where and arguments.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues, where, selectionArgs);
        }

    }


    /**
     * Заметки к голосовым записям
     */
    public static class VoiceRecordsComments {

        /**
         * Public URI of the comments attached to voice notes.
         */
        public static final Uri CONTENT_URI = DBContentProvider.VoiceRecordsComments.CONTENT_URI;

        /** Получить данные из источника */
        public static Cursor getOfId(Context mContext, int id) {
            // Narrows by id appended to the URI.
            return mContext.getContentResolver().query(ContentUris.withAppendedId(CONTENT_URI, id), null, null, null, null);
        }

        /** Получить данные из источника по списку id */
        public static Cursor getOfIds(Context mContext, int[] ids) {
            // _id clause from Utils.genSectionIn.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /**
         * Получить данные из источника по списку id
         */
        public static Cursor getOfIds(Context mContext, ArrayList<Integer> ids) {
            // Boxed-list counterpart of the id lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("_id", ids), null, null);
        }

        /** Получить данные */
        public static Cursor getOfVoiceRecordId(Context mContext, int fkIdRecord) {
            // Every comment of one voice note, with the id formatted into the text.
            return mContext.getContentResolver().query(CONTENT_URI, null, String.format("%s = %s", "Fk_id_record", fkIdRecord), null, null);
        }

        /** Получить данные */
        public static Cursor getOfVoiceRecordIds(Context mContext, int[] fkIdsRecord) {
            // Comments of several voice notes via an Fk_id_record clause.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /** Получить данные */
        public static Cursor getOfVoiceRecordIds(Context mContext, ArrayList<Integer> fkIdsRecord) {
            // Boxed-list counterpart of the multi-record lookup.
            return mContext.getContentResolver().query(CONTENT_URI, null, Utils.genSectionIn("Fk_id_record", fkIdsRecord), null, null);
        }

        /** Получить данные по id записи и интервалу */
        public static Cursor getData(Context mContext, int fkIdRecord, int from, int to) {
            // Strict text comparison on both converted bounds, so marks exactly at from or to are
            // excluded.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s > '%s' and %s < '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(from),
                            "TimeMark", Utils.convertTimeToTimeDB_MS(to)), null, null);
        }

        /** Получить данные по id записи после указанного времени */
        public static Cursor getDataAfterTime(Context mContext, int fkIdRecord, int time) {
            // Ascending order puts the nearest later mark first.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s > '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(time)), null,
                    "TimeMark asc");
        }

        /** Получить данные по id записи до указанного времени */
        public static Cursor getDataBeforeTime(Context mContext, int fkIdRecord, int time) {
            // Descending order puts the nearest earlier mark first.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s < '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(time)), null,
                    "TimeMark desc");
        }

        /** Получить данные по id записи и времени заметок */
        public static Cursor getDataTime(Context mContext, int fkIdRecord, int time) {
            // Exact match on the converted, quoted time text.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s = '%s'",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark", Utils.convertTimeToTimeDB_MS(time)), null, null);
        }
        /** Получить данные по id записи и времени заметок */
        public static Cursor getDataTime(Context mContext, int fkIdRecord, String time) {
            // Binds the caller's time string unchanged, so it must equal the stored TimeMark text.
            return mContext.getContentResolver().query(CONTENT_URI, null,
                    String.format("%s = %s and %s = ?",
                            "Fk_id_record", fkIdRecord,
                            "TimeMark"), new String[]{time}, null);
        }

        /** Добавить заметку к записи */
        public static Uri insert(Context mContext, ContentValues contentValues) {
            // Returns the new comment's Uri or null.
            return mContext.getContentResolver().insert(CONTENT_URI, contentValues);
        }

        /** Изменить заметку к записи */
        public static long update(Context mContext, ContentValues contentValues, int id) {
            // Matches _id with a bound argument; the count is widened to long.
            return mContext.getContentResolver().update(CONTENT_URI, contentValues,
                    String.format("%s =?", "_id"), new String[]{String.valueOf(id)});
        }

        /** Удалить запись */
        public static int delete(Context mContext, int id) {
            // Deletes one comment by id; unlike the call-record comments there is no delete by
            // where clause here.
            return mContext.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, id), null, null);
        }
    }


    /**
     * Хранение общих настроек программы
     */
    @Deprecated
    public static class GeneralSettings {

        /**
         * App-wide settings go through this URI, separate from both recording groups.
         */
        private static final Uri CONTENT_URI = DBContentProvider.GeneralSettings.CONTENT_URI;

        /**
         * Primitive boolean flag read with false as last argument and a trimmed key.
         */
        public static boolean getRulesAccept(Context mContext) {
            // The boolean literal selects the boolean overload of the helper.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_RulesAccept_k).trim(), false);
        }

        /**
         * Writes the same trimmed key that getRulesAccept reads.
         */
        public static void setRulesAccept(Context mContext, Boolean value) {
            // A null Boolean is forwarded as is.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_RulesAccept_k).trim(), value);
        }

        /**
         * Integer setting read with 0 as last argument under a trimmed key.
         */
        public static int getVersionAppShowInfoUpdating(Context mContext) {
            // The stored int is returned without interpretation.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VersionAppShowInfoUpdating_k).trim(), 0);
        }

        /**
         * Writes the key read by getVersionAppShowInfoUpdating.
         */
        public static void setVersionAppShowInfoUpdating(Context mContext, int value) {
            // Stores the int unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_VersionAppShowInfoUpdating_k).trim(), value);
        }

        // Оценка программы

        public static Boolean getRatingAccept(Context mContext) {
            // Boxed flag with false as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_RatingAccept_k).trim(), false);
        }

        /**
         * Writes the key read by getRatingAccept.
         */
        public static void setRatingAccept(Context mContext, Boolean value) {
            // A null Boolean is forwarded as is.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_RatingAccept_k).trim(), value);
        }

        /** Признак того, что настройки программы отличаются от настроек по умолчанию */
        public static Boolean getFlagSettingsDifferentFromDefault(Context mContext) {
            // Flag with false as last argument under a trimmed key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_FlagSettingsDifferentFromDefault_k).trim(), false);
        }

        /**
         * Pairs with getFlagSettingsDifferentFromDefault.
         */
        public static void setFlagSettingsDifferentFromDefault(Context mContext, Boolean value) {
            // Nothing here sets this flag automatically; only explicit calls change it.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_FlagSettingsDifferentFromDefault_k).trim(), value);
        }

        /** После какой даты надо отсчитывать период, когда можно предложить оценить программу*/
        public static long getRatingDateLater(Context mContext) {
            // Returned as long; the last argument is the literal 0.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_RatingDateLater_k).trim(), 0);
        }

        /**
         * Pairs with getRatingDateLater.
         */
        public static void setRatingDateLater(Context mContext, long value) {
            // Passes the long value to the helper under the same trimmed key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_RatingDateLater_k).trim(), value);
        }

        /**
         * значение интенсивности сотрясения телефона, для активации
         */
        public static int getShakeSensitivityValue(Context mContext) {
            // Integer threshold with 15 as last argument; the number is returned as stored, with
            // no range check.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShakeSensitivityValue_k).trim(), 15);
        }

        /**
         * значение интенсивности сотрясения телефона, для активации
         */
        public static void setShakeSensitivityValue(Context mContext, int value) {
            // Stores the threshold unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShakeSensitivityValue_k).trim(), value);
        }

        /** Количество перемещений телефона между максимальными ускорениями*/
        public static int getShakeNumberMovements(Context mContext) {
            // Integer count with 3 as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShakeNumberMovements_k).trim(), 3);
        }

        /** Количество перемещений телефона между максимальными ускорениями*/
        public static void setShakeNumberMovements(Context mContext, int value) {
            // Stores the count unchanged; no lower bound is enforced here.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShakeNumberMovements_k).trim(), value);
        }

        /** Какое должно проходить время с начала максимального ускорения для того, чтобы оно относилось к сотрясению телефона*/
        public static int getShakeDuration(Context mContext) {
            // Integer duration with 300 as last argument, returned without conversion.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShakeDuration_k).trim(), 300);
        }

        /** Какое должно проходить время с начала максимального ускорения для того, чтобы оно относилось к сотрясению телефона*/
        public static void setShakeDuration(Context mContext, int value) {
            // Stores the duration unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShakeDuration_k).trim(), value);
        }

        // тема приложения
        public static String getThemeApp(Context mContext) {
            // The last argument is the trimmed light-theme key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ThemeApp_k).trim(), mContext.getString(R.string.pref_ThemeApp_light_k).trim());
        }

        /**
         * Pairs with getThemeApp.
         */
        public static void setThemeApp(Context mContext, String value) {
            // Stored verbatim, untrimmed; the read side trims only the key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ThemeApp_k).trim(), value);
        }

        /** Шрифт приложения*/
        public static String getFont(Context mContext) {
            // The last argument is the trimmed default-font key.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_Font_k).trim(), mContext.getString(R.string.pref_Font_default_k).trim());
        }

        /** Шрифт приложения*/
        public static void setFont(Context mContext, String font) {
            // Stored verbatim under the trimmed font key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_Font_k).trim(), font);
        }

        // скрывать медиаресурсы при формировании медиатеки
        public static Boolean getHideMediaResources(Context mContext) {
            // From here on keys are used untrimmed on both read and write sides, so each pair
            // stays consistent.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_HideMediaResources_k), true);
        }

        /**
         * Pairs with getHideMediaResources.
         */
        public static void setHideMediaResources(Context mContext, Boolean value) {
            // Forwards the Boolean unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_HideMediaResources_k), value);
        }

        // Создавать записи о файле только тогда, когда такой файл есть
        public static Boolean getNoCreateRecordsIfNoExist(Context mContext) {
            // Flag with false as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_NoCreateRecordsIfNoExist_k), false);
        }

        /**
         * Pairs with getNoCreateRecordsIfNoExist.
         */
        public static void setNoCreateRecordsIfNoExist(Context mContext, Boolean value) {
            // Forwards the Boolean unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_NoCreateRecordsIfNoExist_k), value);
        }

        // Скрывать папку с данными записей
        public static Boolean getHideFolderDataRecords(Context mContext) {
            // Flag with true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_HideFolderDataRecords_k), true);
        }

        /**
         * Pairs with getHideFolderDataRecords.
         */
        public static void setHideFolderDataRecords(Context mContext, Boolean value) {
            // Forwards the Boolean unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_HideFolderDataRecords_k), value);
        }

        // Информировать об удалении записей по сроку хранения
        public static Boolean getShowNotifyAutoClearDay(Context mContext) {
            // Flag with true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowNotifyAutoClearDay_k), true);
        }

        /**
         * Pairs with getShowNotifyAutoClearDay.
         */
        public static void setShowNotifyAutoClearDay(Context mContext, Boolean value) {
            // Forwards the Boolean unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowNotifyAutoClearDay_k), value);
        }

        /** Вести логи событий приложения */
        public static Boolean getLogs(Context mContext) {
            // Flag with false as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_Logs_k), false);
        }

        /**
         * Pairs with getLogs.
         */
        public static void setLogs(Context mContext, Boolean value) {
            // Forwards the Boolean unchanged.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_Logs_k), value);
        }

        /** Показывать кнопку "Избранные" в виджете*/
        public static Boolean getWidgetBtnFavVisible(Context mContext) {
            // Widget button flags all pass true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnFavVisible_k), true);
        }

        /** Показывать кнопку "Избранные" в виджете*/
        public static void setWidgetBtnFavVisible(Context mContext, boolean widgetBtnFavVisible) {
            // Takes a primitive boolean, so null cannot be stored.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnFavVisible_k), widgetBtnFavVisible);
        }

        /** Показывать кнопку добавления метки записи в виджете*/
        public static Boolean getWidgetBtnAddMarkVisible(Context mContext) {
            // Add-mark widget button flag, true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnAddMarkVisible_k), true);
        }

        /** Показывать кнопку добавления метки записи в виджете*/
        public static void setWidgetBtnAddMarkVisible(Context mContext, boolean widgetBtnAddMarkVisible) {
            // Primitive parameter, boxed for the helper.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnAddMarkVisible_k), widgetBtnAddMarkVisible);
        }

        /** Показывать кнопку редактирования в виджете*/
        public static Boolean getWidgetBtnEditVisible(Context mContext) {
            // Edit widget button flag, true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnEditVisible_k), true);
        }

        /** Показывать кнопку редактирования в виджете*/
        public static void setWidgetBtnEditVisible(Context mContext, boolean widgetBtnEditVisible) {
            // Primitive parameter, boxed for the helper.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnEditVisible_k), widgetBtnEditVisible);
        }

        /** Показывать кнопку запуска приложения в виджете*/
        public static Boolean getWidgetBtnAppVisible(Context mContext) {
            // App-launch widget button flag, true as last argument.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnAppVisible_k), true);
        }

        /** Показывать кнопку запуска приложения в виджете*/
        public static void setWidgetBtnAppVisible(Context mContext, boolean widgetBtnAppVisible) {
            // Primitive parameter, boxed for the helper.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetBtnAppVisible_k), widgetBtnAppVisible);
        }

        /** тема для виджета */
        public static String getWidgetTheme(Context mContext) {
            // The last argument is the blue widget theme key, untrimmed.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetTheme_k), mContext.getString(R.string.pref_WidgetTheme_Blue_k));
        }

        /**
         * Pairs with getWidgetTheme.
         */
        public static void setWidgetTheme(Context mContext, String theme) {
            // Stored verbatim; the value should be a theme key for comparisons elsewhere to match
            // it.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_WidgetTheme_k), theme);
        }

        /** автоматически выгружать созданные записи в Google Drive */
        public static void setAutoSyncGoogleDrive(Context mContext, boolean value) {
            // Setter placed before its getter; both use the same untrimmed key.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AutoSyncGoogleDrive_k), value);
        }

        /**
         * Pairs with setAutoSyncGoogleDrive.
         */
        public static Boolean getAutoSyncGoogleDrive(Context mContext) {
            // The last argument is true.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_AutoSyncGoogleDrive_k), true);
        }

        /** Выгружать записи в Google Drive только по WiFi*/
        public static void setSyncGoogleDriveOnlyWiFi(Context mContext, boolean value) {
            // Writes the Wi-Fi-only flag.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), value);
        }

        /**
         * Pairs with setSyncGoogleDriveOnlyWiFi.
         */
        public static Boolean getSyncGoogleDriveOnlyWiFi(Context mContext) {
            // The last argument is true.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), true);
        }

        /** Выгружать записи в Google Drive только избранные */
        public static void setSyncGoogleDriveOnlyFavorite(Context mContext, boolean value) {
            // Writes the favourites-only flag.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), value);
        }

        /**
         * Pairs with setSyncGoogleDriveOnlyFavorite.
         */
        public static Boolean getSyncGoogleDriveOnlyFavorite(Context mContext) {
            // The last argument is false, unlike the other Google Drive flags.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), false);
        }

        /** Показывать уведомления, связанные с Google Drive*/
        public static void setShowNotifyGoogleDrive(Context mContext, boolean value) {
            // Writes the Google Drive notification flag.
            HelperValueSettingsDB.setValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowNotifyGoogleDrive_k), value);
        }

        /**
         * Pairs with setShowNotifyGoogleDrive.
         */
        public static Boolean getShowNotifyGoogleDrive(Context mContext) {
            // The last argument is true.
            return HelperValueSettingsDB.getValueSettings(mContext, CONTENT_URI, mContext.getString(R.string.pref_ShowNotifyGoogleDrive_k), true);
        }

    }


}
