/*
 * Records one phone call on behalf of a hosting Service and keeps a database row for it in step
 * with the audio file. It decides once from preferences, contact status and a per-number override
 * whether the call should be recorded, then builds the output path. A row is inserted when the
 * recorder is prepared and is filled in when recording starts. On destroy it either deletes a
 * short or unstarted record, or stores size and duration and queues cloud sync before it may open
 * the editor. recordName, startDate and outputFileName are set once by initOnce, and recordId ties
 * every database call together until onDestroy resets it.
 */
package app.callrecord;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import analytics.AnalyticsTracker;

import app.recorder.db.CallCursorReader;
import app.recorder.db.ContentValuesUtil;
import app.recorder.db.CountQuery;

import com.PelvoVia.CallRecorder.Activity.CRActionsRecordActivity;
import com.PelvoVia.CallRecorder.Service.CRNotifyIntService;
import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import errors.ErrorHelp;

import events.RecordEvents;

import helpers.ActivityLauncher;
import helpers.CloudSync;
import helpers.FileNameUtils;
import helpers.SyncNotifier;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.services.processing.ProcessingBase;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import keepalive.KeepAlive;

import logging.LogProvider;
import logging.ProcessLog;

import prefs.AppPrefs;

import recordservice.AbstractRecordService;

import recordstates.DelayedStartState;
import recordstates.ProcessingErrorState;
import recordstates.RecordErrorState;
import recordstates.RecordingState;

import reporting.PrefsReporter;

import sensors.ShakeDetector;

import state.ServiceState;

/**
 * Implements ShakeListener so that accelerometer shakes, once registerSensor succeeds, arrive in
 * onShake while the call is recorded.
 */
public class CallRecorderService extends AbstractRecordService implements ShakeDetector.ShakeListener {
    /**
     * Contact name, or the phone number when no name is found; it is resolved once and used in
     * both the file name and the inserted row.
     */
    private String recordName;

    public enum CallAction {
        StartRecord,
        StopRecord
    }

    /**
     * Captured once by initOnce; the same instant is formatted into the file name and into the row
     * inserted in onPrepared.
     */
    private Date startDate;
    /**
     * Built once; buildFileName keeps a non-empty value, so the path stays stable across calls.
     */
    private String outputFileName;

    private SensorManager sensorManager;
    private ShakeDetector proximityListener;

    /**
     * Guards initOnce so that name, start time and file name are computed only on the first call
     * from createOutputFile or onPrepared.
     */
    private boolean initialized;
    /**
     * Boxed so that null can mean "not decided yet"; shouldRecordCall fills it on first use and
     * returns the cached value afterwards.
     */
    private Boolean recordAllowed;
    /**
     * True only after a listener is actually registered on an accelerometer; onShake ignores
     * events while it is false.
     */
    private boolean sensorRegistered;

    /**
     * Row id returned by the insert in onPrepared; zero or less means no row yet. It is cast to
     * int for every table call and reset to 0 at the end of onDestroy.
     */
    private long recordId;

    private AppPrefs prefs;
    private AnalyticsTracker callDataHelper;

    /**
     * Posted when recording starts and removed in onRecordStopped; it reposts itself, so it runs
     * until removed.
     */
    private KeepAliveTask keepAliveTask;

    private ProcessLog log;

    private UpdateReceiver updateReceiver;
    /**
     * Stays null until onCreate creates the list, so addListener, removeListener and
     * onRecordStarted need onCreate to have run first.
     */
    private ArrayList<ServiceEventListener> listeners;
    private boolean notifyEnabled;
    /**
     * Set by createStartAction and cleared by createStopAction; nextAction reads it to choose
     * which state to build.
     */
    private boolean paused;

    private long lastTimestamp = -1;
    /**
     * These three defaults are replaced from call preferences in onCreate and are passed unchanged
     * into both the delayed-start and recording states.
     */
    private boolean waitForAnswer = true;
    private boolean keepSource = true;
    private boolean useWakeLock = true;

    /**
     * Sets only what needs no preferences; prefs is created in onCreate, so any method that reads
     * prefs depends on onCreate having run.
     */
    public CallRecorderService(Service service) {
        super(service);
        initialized = false;
        recordAllowed = null;
        keepAliveTask = new KeepAliveTask();
        callDataHelper = AnalyticsTracker.getInstance(getContext());
        log = LogProvider.getLogger("CallRecorderProcessing");
        listeners = null;

        notifyEnabled = false;
    }

    /**
     * The order matters: buildFileName uses both recordName and startDate, so those two are set
     * first.
     */
    private void initOnce() {
        if (initialized) {
            return;
        }

        resolveRecordName();
        recordStartTime();
        buildFileName();

        initialized = true;
    }

    /**
     * The result has the shape "[name]_[number]_[dd-MM-yyyy]_[HH-mm-ss].ext"; name and number pass
     * through sanitize first, and the extension is the format preference value.
     */
    private void buildFileName() {
        if (!TextUtils.isEmpty(outputFileName)) {
            return;
        }

        String recName = FileNameUtils.sanitize(recordName);
        String recPhone = FileNameUtils.sanitize(getPhoneNumber());
        DateFormat sdfRecFormat = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");

        // Native WAV records are saved with the plain WAV extension.
        String recTF = prefs.getCallPrefs().getFileFormat();
        // Any format other than native WAV is used as the extension as it stands; native WAV takes
        // the WAV key instead. createOutputFile later strips four characters, which fits a dot
        // plus three letters.
        if (!recTF.equals(getContext().getString(com.ElmeRen.R.string.pref_TF_WAV_NATIVE_k))) {
            recTF = prefs.getCallPrefs().getFileFormat();
        } else {
            recTF = getContext().getString(com.ElmeRen.R.string.pref_TF_WAV_k);
        }
        outputFileName = String.format("[%s]_[%s]_%s.%s", recName, recPhone, sdfRecFormat.format(startDate), recTF);
    }

    /**
     * Looks the number up in contacts; a null or whitespace-only name falls back to the phone
     * number itself.
     */
    private void resolveRecordName() {
        if (!TextUtils.isEmpty(recordName)) {
            return;
        }

        recordName = ActivityLauncher.getContactName(getContext(), getPhoneNumber());
        if (recordName == null || recordName.trim().equals("")) {
            recordName = getPhoneNumber();
        }
    }

    /**
     * Picks a pattern from the notify-mode preference; "only notify" and any unmatched mode leave
     * both flags false, so nothing vibrates.
     */
    private void vibrateOnEvent() {
        String recNotifyMode = prefs.getCallPrefs().getNotifyMode();
        long simplePeriod = 100L;
        long longPeriod = 300L;

        boolean makeSimple5Vibro = false;
        boolean makeSimple5VibroLong = false;

        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        if (!recNotifyMode.equals(getContext().getString(com.ElmeRen.R.string.pref_Notify_onlyNotify_k))) {
            if (recNotifyMode.equals(getContext().getString(com.ElmeRen.R.string.pref_Notify_notifyAndVibro_k))) {
                makeSimple5Vibro = true;
            } else if (recNotifyMode.equals(getContext().getString(com.ElmeRen.R.string.pref_Notify_notifyAndLongVibro_k))) {
                makeSimple5VibroLong = true;
            }
        }

        // In an Android pattern the entries alternate off and on, starting with off, and -1 means
        // no repeat. These nine 100 ms entries give four 100 ms pulses separated by 100 ms gaps.
        if (makeSimple5Vibro) {
            long[] pause = {
                    simplePeriod, simplePeriod,
                    simplePeriod, simplePeriod,
                    simplePeriod, simplePeriod,
                    simplePeriod, simplePeriod,
                    simplePeriod
            };
            v.vibrate(pause, -1);
        } else if (makeSimple5VibroLong) {
            // Eleven entries starting with 300 ms off: every on-slot at an odd index is 100 ms, so
            // this gives five 100 ms pulses separated by 300 ms pauses.
            long[] pause = {
                    longPeriod, simplePeriod,
                    longPeriod, simplePeriod,
                    longPeriod, simplePeriod,
                    longPeriod, simplePeriod,
                    longPeriod, simplePeriod,
                    longPeriod
            };
            v.vibrate(pause, -1);
        }
    }

    /**
     * True only when the id lookup counts exactly one row; both state builders receive this value,
     * so a missing row (id 0 or a failed insert) gives false.
     */
    private boolean isRecordStored() {
        Cursor cursor = RecordFileTable.getById(getContext(), (int) recordId);
        int expectCount = 1;
        final int foundCount = CallCursorReader.getCount(cursor, true, true);
        return foundCount == expectCount;
    }

    /**
     * Refreshes the base class notification whenever the update action is broadcast while the
     * receiver is registered.
     */
    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actUpdate = "com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION";
            if (intent.getAction().equals(actUpdate)) {
                updateNotification();
            }
        }
    }

    /**
     * True creates and registers a new receiver; false unregisters the current one and clears the
     * field. The null check makes a second false call a no-op, which matters because both the
     * error handlers and onDestroy call it.
     */
    private void registerUpdateReceiver(Boolean enabled) {
        if (enabled) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");

            updateReceiver = new UpdateReceiver();
            getContext().registerReceiver(updateReceiver, filter);
        } else if (updateReceiver != null) {
            getContext().unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
    }

    /**
     * The manager and detector are created lazily with the shake threshold, count and interval
     * preferences. Without an accelerometer, sensorRegistered stays false and shakes are never
     * handled.
     */
    private void registerSensor() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }

        if (proximityListener == null) {
            proximityListener = new ShakeDetector(this, prefs.getCommonPrefs().getShakeThreshold(),
                    prefs.getCommonPrefs().getShakeCount(), prefs.getCommonPrefs().getShakeInterval());
        }

        if (sensorManager != null) {
            Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (s != null) {
                sensorManager.registerListener(proximityListener, s, SensorManager.SENSOR_DELAY_UI);
                sensorRegistered = true;
            }
        }
    }

    /**
     * Sent from onDestroy in every case, whether the record was kept, deleted or never started.
     */
    private void sendAddRecordBroadcast() {
        Intent actAllPelreLinIntent = new Intent("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING");
        getContext().sendBroadcast(actAllPelreLinIntent);
    }

    /**
     * Called from onCreate, so the voice recorder service is stopped before call recording is set
     * up.
     */
    private void stopVoiceService() {
        Intent intentService = new Intent(getContext(), VoiceRecorderService.class);
        getContext().stopService(intentService);
    }

    /**
     * Clears the manager reference so that a later registerSensor fetches it again; the detector
     * object is kept and reused.
     */
    private void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(proximityListener);

            sensorManager = null;
            sensorRegistered = false;
        }
    }

    /**
     * Stops the hosting Service by its own class, which ends up in onDestroy.
     */
    @Override
    public void stopService2() {
        Intent serviceIntent = new Intent(getContext(), getService().getClass());
        getService().stopService(serviceIntent);
        log.info("Остановили сервис записи.");
    }

    /**
     * Vibrates by the notify-mode rule before handing back the error state.
     */
    @Override
    public ServiceState<?> createRecordErrorResult(RecorderBase.RecorderException ex) {
        vibrateOnEvent();
        return new RecordErrorState(this);
    }

    /**
     * Turns the error code into a title and numbered hints. For example, the file-exists code
     * gives the exception message and "1. <duplicate hint>."; codes not listed here leave both
     * title and comment empty.
     */
    @Override
    public ServiceState<?> createProcessingErrorResult(ProcessingBase.ProcessingException ex) {
        String comment = "";
        String title = "";
        ProcessingBase.ErrorCode errorCodes = ProcessingBase.ErrorCode.INSTANCE;

        if (ex.getCode() == errorCodes.getCreateFileError() || ex.getCode() == errorCodes.getCreateDirError()) {
            title = ex.getMessage();
            comment = String.format("1. %s.\n 2. %s.", getContext().getString(com.ElmeRen.R.string.txt_comment_ValidDir),
                    getContext().getString(com.ElmeRen.R.string.txt_comment_CheckPermissionWrite));
        } else if (ex.getCode() == errorCodes.getFileExistsError()) {

            title = ex.getMessage();
            comment = String.format("1. %s.", getContext().getString(com.ElmeRen.R.string.txt_comment_DublApp));
        } else if (ex.getCode() == errorCodes.getEmptyPathError()) {
            title = ex.getMessage();
            comment = getContext().getString(com.ElmeRen.R.string.txt_comment_SetDirInSettings);
        }
        ErrorHelp.Result settingsResult = ErrorHelp.resolve(getContext(), ex, 2);
        vibrateOnEvent();
        return new ProcessingErrorState(this, title, comment, settingsResult, notifyEnabled);
    }

    /**
     * Clears paused and builds the recording state with the StopRecord action, the stored-row
     * check and the flags read in onCreate.
     */
    @Override
    public ServiceState<?> createStopAction() {
        paused = false;
        return new RecordingState(this, CallAction.StopRecord, "", -1, isRecordStored(), notifyEnabled, waitForAnswer, keepSource, useWakeLock);
    }

    /**
     * Returns the same kind of state that was built last: delayed start while paused is true,
     * otherwise stop. paused starts out false, so the first call gives stop.
     */
    @Override
    public ServiceState<?> nextAction() {
        if (paused) {
            return createStartAction();
        }

        return createStopAction();
    }

    /**
     * Sets paused before building the delayed-start state, which receives the per-type start delay
     * from getPauseDuration.
     */
    @Override
    public ServiceState<?> createStartAction() {
        paused = true;
        return new DelayedStartState(getContext(), getPhoneNumber(), getCallType(), isRecordStored(), notifyEnabled,
                getPauseDuration(), waitForAnswer, keepSource, useWakeLock);
    }

    /**
     * super runs first; then prefs is created before anything that reads it. The listener list and
     * update receiver are set up here and torn down in onDestroy.
     */
    @Override
    public void onCreate() {
        log.info("Выполнился конструктор.");
        super.onCreate();
        prefs = new AppPrefs(getContext());

        notifyEnabled = prefs.getCallPrefs().isNotificationEnabled();
        waitForAnswer = prefs.getCallPrefs().isWaitForAnswer();
        keepSource = prefs.getCallPrefs().isKeepSource();
        useWakeLock = prefs.getCallPrefs().isUseWakeLock();

        stopVoiceService();

        listeners = new ArrayList<>();
        registerUpdates();
        log.info("Выполнилась процедура onCreate.");
    }

    /**
     * Only wraps the base handling in log lines and returns the base result unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.info("Начало выполнения процедуры onStartCommand.");
        log.info(String.format("Старт ID: %s", startId));
        log.info(String.format("Флаг запуска: %s", flags));
        int result = super.onStartCommand(intent, flags, startId);
        log.info("Окончание выполнения процедуры onStartCommand.");

        return result;
    }

    /**
     * Decided once per service. With the action "only contacts" and a number not in contacts,
     * recForContact & !isContact is true, so the result is false. A call type other than 1 or 2
     * keeps the "all" action and gives true.
     */
    @Override
    public boolean shouldRecordCall() {
        if (recordAllowed != null) {
            return recordAllowed;
        } else {

            boolean isContact = ActivityLauncher.isContact(getContext(), getPhoneNumber());

            String allAction = getContext().getString(com.ElmeRen.R.string.pref_ActionPelreLinAll_k);
            String targetAction = allAction;

            // Type 1 selects the incoming action preference and type 2 the outgoing one.
            int callType = getCallType();
            if (callType != 1) {
                if (callType == 2) {
                    targetAction = prefs.getCallPrefs().getOutgoingAction();
                }
            } else {
                targetAction = prefs.getCallPrefs().getIncomingAction();
            }

            boolean recForAll = targetAction.equals(allAction);
            boolean noRecForAll = targetAction.equals(getContext().getString(com.ElmeRen.R.string.pref_ActionCallNoRecAll_k));
            boolean recForContact = targetAction.equals(getContext().getString(com.ElmeRen.R.string.pref_ActionCallOnlyContact_k));
            boolean noRecForContact = targetAction.equals(getContext().getString(com.ElmeRen.R.string.pref_ActionCallNoOnlyContact_k));

            // && binds tighter than ||, so this reads recForAll || (!noRecForAll && the two
            // contact tests). Any action other than the four known keys therefore gives true.
            boolean result = recForAll
                    || !noRecForAll
                    && !(recForContact & !isContact)
                    && !(isContact & noRecForContact);

            // A per-number setting, if present, wins over the general rule.
            int overridePref = ActivityLauncher.getRecordOverride(getContext(), getPhoneNumber());
            // A value of -1 or less means no override; 1 forces recording and any other
            // non-negative value forbids it.
            if (overridePref > -1) {
                result = overridePref == 1;
            }

            // Cached, so later preference or contact changes do not affect this call.
            recordAllowed = result;

            log.info(String.format("Проверка на запись данного (конкретного) разговора: %s.", result));

            return recordAllowed;
        }
    }

    /**
     * The dialog takes priority: when its preference is on and the recorder is missing or
     * unfinished, ACTION 1 is sent. Otherwise the mark preference sends ACTION 5. With neither, no
     * intent is started.
     */
    @Override
    public void onShake() {
        if (!sensorRegistered) {
            return;
        }

        Intent intentService;
        intentService = new Intent(getContext(), CRNotifyIntService.class);
        boolean stopRecVisible = false;
        if (prefs.getCallPrefs().isShakeShowsDialog()) {
            // The second half reduces to "not finished", so this is true when there is no recorder
            // or it is still running.
            if (getRecorder() == null || (getRecorder() != null && !getRecorder().isFinished())) {
                intentService.putExtra("ACTION", 1);
                stopRecVisible = true;
            }
        }

        if (!stopRecVisible) {

            if (prefs.getCallPrefs().isShakeAddsMark()) {
                intentService.putExtra("ACTION", 5);
                stopRecVisible = true;
            }
        }

        // Both actions carry the same number, call type and shake-triggered extras to the notify
        // service.
        if (stopRecVisible) {
            intentService.putExtra(ProcessingBase.ExtraKey.INSTANCE.getPhoneNumberKey(), getPhoneNumber());
            intentService.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallTypeKey(), getCallType());
            intentService.putExtra(ProcessingBase.ExtraKey.INSTANCE.getShakeTriggeredKey(), true);
            intentService.putExtra("VIBRATION_ADD_MARK", true);
            ActivityLauncher.startServiceCompat(getContext(), intentService);
        }
    }

    /**
     * Incoming and outgoing calls each use their own start-delay preference; any other call type
     * gets 0.
     */
    @Override
    public int getPauseDuration() {
        int callType = getCallType();
        ProcessingBase.CallType callTypes = ProcessingBase.CallType.INSTANCE;
        if (callType == callTypes.getIncoming()) {
            log.info(String.format("Пауза для входящих: %s", prefs.getCallPrefs().getIncomingStartDelay()));
            return prefs.getCallPrefs().getIncomingStartDelay();
        } else if (getCallType() == callTypes.getOutgoing()) {
            log.info(String.format("Пауза для исходящих: %s", prefs.getCallPrefs().getOutgoingStartDelay()));
            return prefs.getCallPrefs().getOutgoingStartDelay();
        }

        return 0;
    }

    /**
     * Gives 0 before a recorder exists instead of dereferencing null.
     */
    public Long getDuration2() {
        if (getRecorder() == null) {
            return 0L;
        }

        return getRecorder().getDuration();
    }

    /**
     * Extras are parsed by the base class; this only logs the resulting number.
     */
    @Override
    protected int readExtras(Intent intent) {
        int res = super.readExtras(intent);

        String number = getPhoneNumber();
        log.info(String.format("Номер абонента: %s", number));

        return res;
    }

    /**
     * super runs first, then the record is settled. A started record is kept or dropped by length,
     * and a kept record gets size, duration and sync handling. An unstarted one loses an
     * unprotected row. Listeners, sensor and receiver are released, and the editor or rate prompt
     * may be shown.
     */
    @Override
    public void onDestroy() {
        log.info("Начало выполняения процедуры onDestroy.");
        super.onDestroy();

        boolean isResultOK = true;

        boolean canShowEditor;
        boolean canShowRateDialog = true;

        if (isRecordStarted()) {
            int minDurationRec;
            int recDurationMs = ActivityLauncher.getDurationMs(getRecorder().getFilePath());
            // toSeconds truncates, so 3999 ms becomes 3 s; with a minimum of 3, both 3000 and 3999
            // ms count as too short because the test uses <=.
            long recDuration = TimeUnit.MILLISECONDS.toSeconds(recDurationMs);

            int callType = getCallType();
            // A call type other than 1 or 2 gets a minimum of 0, which disables deletion below.
            if (callType != 1) {
                if (callType != 2) {
                    log.info(String.format("Тип звонка: %s (ОШИБКА!!! ни чего не пришло!!!)", getCallType()));
                    minDurationRec = 0;
                } else {
                    minDurationRec = prefs.getCallPrefs().getOutgoingMinDuration();
                }
            } else {
                minDurationRec = prefs.getCallPrefs().getIncomingMinDuration();
            }

            log.info(String.format("Продолжительность записанного разговора: %s сек. (%s мс.)", recDuration, recDurationMs));
            log.info(String.format("Продолжительность записи для удаления: %s сек.", minDurationRec));

            // A minimum of 0 or less turns the length check off entirely.
            if (minDurationRec > 0 && recDuration <= minDurationRec) {
                // Too short: drop the record unless it is a favorite, edited or commented.
                Cursor cursor = null;
                try {
                    cursor = RecordFileTable.getById(getContext(), (int) recordId);
                    if (cursor.moveToFirst()) {
                        String comment = CallCursorReader.getComment(cursor);
                        boolean favoriteRec = CallCursorReader.getFavorite(cursor) != 0;
                        boolean editedRec = CallCursorReader.getIsEdited(cursor) != 0;

                        // A record is protected when it is a favorite, edited, or has a comment
                        // with non-whitespace text.
                        boolean canDeleteRecord = !favoriteRec && !editedRec;
                        boolean isCommentEmpty = TextUtils.isEmpty(comment) || comment.trim().length() == 0;
                        canDeleteRecord = canDeleteRecord & isCommentEmpty;

                        if (canDeleteRecord) {
                            File file = new File(getRecorder().getFilePath());
                            // The row is deleted only if the file delete succeeds; on failure both
                            // stay and isResultOK remains true.
                            boolean isDeleted = file.delete();

                            if (isDeleted) {
                                int countDel = RecordFileTable.delete(getContext(), String.format("%s=?", "_id"),
                                        new String[]{String.valueOf(recordId)});

                                log.info(String.format("Удалили файл: %s", getRecorder().getFilePath()));
                                log.info(String.format("Удалили записей из БД: %s", countDel));

                                // From here on, false means the record was dropped: the later
                                // update, editor and rate prompt are all skipped.
                                isResultOK = false;
                                canShowRateDialog = false;
                            }
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            RecordEvents.INSTANCE.logRecordFinished(callDataHelper, recDuration, !isResultOK, getCallType(),
                    getRecordFileName(), prefs);

            if (isResultOK) {

                File fout = new File(getRecorder().getFilePath());
                long fileSize = fout.length();

                // Only the file size and the duration in milliseconds are given real values here.
                ContentValues cValues = CallCursorReader.buildValues(null, null, fileSize
                        , null, null, -1, recDurationMs, null, -1, 0, -1, null);

                RecordFileTable.update(getContext(), cValues, (int) recordId);

                log.info("Обновили информацию о записи в БД (Продолжительность записи и сняли флаг скрытой записи.)");

                // Counts cloud status rows with status 1; the count both gates sync and is passed
                // to the cloud table update.
                Cursor cursor = CloudStatusTable.queryByStatus(getContext(), 1);
                int countCloud = CountQuery.readInt(cursor, "_id", true, true);

                cursor = RecordFileTable.queryById(getContext(), new String[]{"Favorite"}, (int) recordId);
                boolean isFavorite = false;
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        isFavorite = CallCursorReader.getFavorite(cursor) != 0;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (countCloud > 0 && prefs.getCommonPrefs().isSyncEnabled()) {
                    boolean isSyncFavoriteOnly = prefs.getCommonPrefs().isSyncFavoritesOnly();
                    // Equivalent to !isSyncFavoriteOnly || isFavorite: with favorites-only sync
                    // on, only favorite records go on.
                    if (!isSyncFavoriteOnly || isSyncFavoriteOnly && isFavorite) {
                        // Uploads at once unless uploads are deferred; a deferred or failed upload
                        // sets ActionSync to 1 so that a later sync picks the record up.
                        boolean putSoundToUpload = !prefs.getCommonPrefs().isUploadDeferred();
                        boolean syncResult = false;
                        if (putSoundToUpload) {
                            ArrayList<Integer> recordIds = new ArrayList<>();
                            recordIds.add((int) recordId);
                            syncResult = ActivityLauncher.uploadRecords(getContext(), recordIds);
                        }
                        if (!syncResult) {
                            // Mark the record so that the next sync picks it up.
                            ContentValues cvForSync = new ContentValues();
                            ContentValuesUtil.put(cvForSync, "ActionSync", 1);
                            RecordCloudTable.update(getContext(), cvForSync, (int) recordId, countCloud);
                            log.info("Обновили информацию о синхронизации");
                        } else {
                            // Every branch except the deferred or failed upload clears the flag.
                            // As a result, the rate prompt can follow only when sync is on, the
                            // record qualifies, and it was flagged for later sync.
                            canShowRateDialog = false;
                        }
                    } else {
                        canShowRateDialog = false;
                    }
                } else {
                    canShowRateDialog = false;
                }
            }
        }

        // An unstarted record's row is deleted only when it is not a favorite, not edited and its
        // comment trims to empty.
        if (!isRecordStarted()) {
            int countDel = RecordFileTable.delete(getContext(),
                    String.format("%s=? and %s=0 and %s=0 and trim(%s)=''", "_id", "Favorite", "IsEdited", "Comment"),
                    new String[]{String.valueOf(recordId)});
            log.info(String.format("Удалили записей: %s", countDel));
        }

        sendAddRecordBroadcast();

        // Both calls need a started record with a real row id.
        if (isRecordStarted() && recordId > 0) {
            CloudSync.INSTANCE.syncRecords(getContext(), new int[]{(int) recordId}, true);
            CloudSync.INSTANCE.processRecords(getContext(), new int[]{(int) recordId}, true);
        }

        clearListeners();
        unregisterSensor();

        // The editor needs a started record that was kept and the show-editor preference.
        if (isRecordStarted() && isResultOK && prefs.getCallPrefs().isShowEditorAfterCall()) {
            canShowEditor = true;
        } else {
            canShowEditor = false;
        }

        if (canShowEditor) {
            Cursor cursor = RecordFileTable.getById(getContext(), (int) recordId);
            int count = CallCursorReader.getCount(cursor, true, true);
            // The editor opens only when the id lookup finds the record.
            if (count > 0) {
                // NEW_TASK is needed to start an activity from a non-activity context; the other
                // flags keep the editor out of recents and history.
                Intent incNotifyActIntent = new Intent(getContext(), CRActionsRecordActivity.class);
                incNotifyActIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                incNotifyActIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                incNotifyActIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                incNotifyActIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                incNotifyActIntent.putExtra("EXT_RECORD_ID", (int) recordId);
                getContext().startActivity(incNotifyActIntent);
            }
        }

        if (isRecordStarted()) {

            // The editor and the rate prompt never both appear; the editor wins.
            boolean canShowRateAppDialog = !canShowEditor && canShowRateDialog;
            if (canShowRateAppDialog) {
                SyncNotifier.INSTANCE.onRecordSaved(getContext(), true);
            }
        }

        unregisterUpdates();
        // Reset last, after every step above that still needs the id.
        recordId = 0;

        log.info("Окончание выполняения процедуры onDestroy.");
    }

    /**
     * A records folder of "/sdcard/Rec" gives "/sdcard/Rec/Incoming" for incoming calls; an
     * unknown call type uses the folder itself. Missing folders are created, and a mkdirs failure
     * becomes the create-dir error.
     */
    @Override
    public String createOutputFile() throws ProcessingBase.ProcessingException {
        String appFolderPath;

        int callType = getCallType();
        ProcessingBase.CallType callTypes = ProcessingBase.CallType.INSTANCE;
        String subFolder;
        if (callType == callTypes.getIncoming()) {
            subFolder = "Incoming";
        } else if (getCallType() == callTypes.getOutgoing()) {
            subFolder = "Outgoing";
        } else {
            subFolder = "";
        }

        String appFolder = prefs.getRecordsFolder().trim();
        appFolderPath = ActivityLauncher.withTrailingSlash(appFolder);

        appFolderPath = appFolderPath + subFolder;

        File directory = new File(appFolderPath);
        if (!(directory.exists())) {
            if (!directory.mkdirs()) {
                throw new ProcessingBase.ProcessingException(
                        getContext().getString(com.ElmeRen.R.string.txt_ErrCreateDir, directory.getAbsolutePath()),
                        ProcessingBase.ErrorCode.INSTANCE.getCreateDirError());
            }
        }

        // Needed here because the path uses outputFileName, which initOnce builds.
        initOnce();

        String fullPath = ActivityLauncher.withTrailingSlash(directory.getAbsolutePath()) + outputFileName;
        if (fullPath.equals("")) {
            throw new ProcessingBase.ProcessingException(
                    getContext().getString(com.ElmeRen.R.string.txt_ErrPathFileEmpty),
                    ProcessingBase.ErrorCode.INSTANCE.getEmptyPathError());
        }

        // An existing file makes createNewFile return false, which is reported as the file-exists
        // error. An IOException becomes the create-file error.
        File fileOutput = null;
        try {
            fileOutput = new File(fullPath);

            if (!fileOutput.createNewFile()) {
                throw new ProcessingBase.ProcessingException(
                        getContext().getString(com.ElmeRen.R.string.txt_FileIsExist, fullPath),
                        ProcessingBase.ErrorCode.INSTANCE.getFileExistsError());
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new ProcessingBase.ProcessingException(
                    getContext().getString(com.ElmeRen.R.string.txt_ErrCreateFile, fullPath),
                    ProcessingBase.ErrorCode.INSTANCE.getCreateFileError());
        }

        // The base path is stored without the four-character extension.
        setBaseFilePath(fullPath.substring(0, fullPath.length() - 4));
        return getOutputPath();
    }

    /**
     * Inserts the first row only while recordId is not positive, so repeated prepares do not add
     * rows. A null insert result leaves recordId unchanged and only logs a warning.
     */
    @Override
    protected void onPrepared(int audioSessionId) {
        super.onPrepared(audioSessionId);

        if (recordId <= 0) {
            initOnce();

            ContentValues cValues = CallCursorReader.buildValues(null, null, 0L
                    , recordName, getPhoneNumber(), getCallType(), -1, ActivityLauncher.formatDate(startDate), -1, 1, -1, null);

            Uri uri = RecordFileTable.insert(getContext(), cValues);
            if (uri != null) {
                recordId = ContentUris.parseId(uri);
                log.info("Добавили информацию о записи в БД с первыми данными.");
            } else {
                log.warn("Не удалось добавить информацию о записи в БД.");
            }
        }
    }

    /**
     * Logs the failure to analytics and Crashlytics, and reports preferences. The update receiver
     * is released before the base class handles the error.
     */
    @Override
    protected void onRecorderError(RecorderBase.RecorderException ex) {

        RecordEvents.INSTANCE.logRecordFailed(callDataHelper, prefs);
        PrefsReporter.INSTANCE.report(prefs);

        FirebaseCrashlytics.getInstance().recordException(ex);

        log.error("Rnb. Произошла ошибка при старте записи.", ex);

        unregisterUpdates();
        super.onRecorderError(ex);
    }

    /**
     * Same sequence as onRecorderError, for processing failures.
     */
    @Override
    protected void onProcessingError(ProcessingBase.ProcessingException ex) {

        RecordEvents.INSTANCE.logRecordFailed(callDataHelper, prefs);
        PrefsReporter.INSTANCE.report(prefs);

        FirebaseCrashlytics.getInstance().recordException(ex);

        log.error("Rnb. Произошла ошибка при старте записи.", ex);

        unregisterUpdates();
        super.onProcessingError(ex);
    }

    /**
     * Writes the file name and path into the row made in onPrepared, so recordId must already be
     * set. It then optionally vibrates for 70 ms, starts keep-alive, and notifies listeners in
     * insertion order.
     */
    @Override
    protected void onRecordStarted() {
        super.onRecordStarted();

        log.info("Rnb. Стартовали запись.");

        ContentValues cValues = CallCursorReader.buildValues(getRecordFileName(), getRecorder().getFilePath(), 0L
                , null, null, -1, -1, null, -1, 0, -1, null);

        RecordFileTable.update(getContext(), cValues, (int) recordId);//задали как видимую запись и указали имя файла.
        log.info("Обновили информацию о записи в БД (Сняли флаг скрытой записи.)");

        if (prefs.getCallPrefs().isVibrateOnStart()) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(70L);
            }
        }

        if (prefs.getCallPrefs().isKeepAliveEnabled()) {
            postKeepAlive();
        }

        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onRecordingStarted();
        }
    }

    /**
     * removeCallbacks drops any pending keep-alive post, which ends the self-reposting loop.
     */
    @Override
    protected void onRecordStopped() {
        super.onRecordStopped();

        handler.removeCallbacks(keepAliveTask);
    }

    /**
     * An exception is recorded but does not stop the loop; the task reposts itself every 15000 ms
     * either way.
     */
    private class KeepAliveTask implements Runnable {
        @Override
        public void run() {
            try {
                KeepAlive alive = new KeepAlive();
                alive.execute(getContext());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
            handler.postDelayed(this, 15000L);
        }
    }

    /**
     * Logs the pause, then defers to the base implementation.
     */
    @Override
    protected void startDelayed(int pausePeriod) {
        log.info(String.format("Запустим отложеный старт записи с паузой: %s сек.", pausePeriod));

        super.startDelayed(pausePeriod);
    }

    /**
     * Copies recorder settings from call preferences; the audio source is set only for incoming or
     * outgoing calls.
     */
    @Override
    public void configureRecorder() {
        String recordFormat = prefs.getCallPrefs().getFileFormat();

        setChannelMode(prefs.getCallPrefs().getChannelMode());
        setSampleRate(prefs.getCallPrefs().getSampleRate());

        int callType = getCallType();
        ProcessingBase.CallType callTypes = ProcessingBase.CallType.INSTANCE;
        if (callType == callTypes.getIncoming()) {
            setAudioSource(prefs.getCallPrefs().getIncomingAudioSource());
        } else if (getCallType() == callTypes.getOutgoing()) {
            setAudioSource(prefs.getCallPrefs().getOutgoingAudioSource());
        }

        setBitRate(prefs.getCallPrefs().getBitRate());
        setGain(prefs.getCallPrefs().getGain());
        setSpeakerMode(prefs.getCallPrefs().getSpeakerMode());
        setEncoder(prefs.getCallPrefs().getEncoder());
        setAutoGainMode(prefs.getCallPrefs().getAutoGainMode());

        // WAV uses WAVQ from Android 10 (Q) upward and WAV2 below it, while native WAV always uses
        // WAVQ. A format matching none of the four keys leaves the output format unset.
        if (recordFormat.equals(getContext().getString(com.ElmeRen.R.string.pref_TF_AMR_k))) {
            setOutputFormat(ProcessingBase.OutputFormat.AMR);
        } else if (recordFormat.equals(getContext().getString(com.ElmeRen.R.string.pref_TF_AAC_k))) {
            setOutputFormat(ProcessingBase.OutputFormat.MP4);
        } else if (recordFormat.equals(getContext().getString(com.ElmeRen.R.string.pref_TF_WAV_k))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setOutputFormat(ProcessingBase.OutputFormat.WAVQ);
            } else {
                setOutputFormat(ProcessingBase.OutputFormat.WAV2);
            }
        } else if (recordFormat.equals(getContext().getString(com.ElmeRen.R.string.pref_TF_WAV_NATIVE_k))) {
            setOutputFormat(ProcessingBase.OutputFormat.WAVQ);
        }
    }

    /**
     * Runs after the base reads the call. The accelerometer is registered if either shake
     * preference is on.
     */
    @Override
    protected void prepareCall(Intent intent) {
        super.prepareCall(intent);

        int callType = getCallType();
        if (callType != 1) {
            if (callType != 2) {
                log.info(String.format("Тип звонка: %s (ОШИБКА!!! ни чего не пришло!!!)", getCallType()));
            } else {
                log.info("Тип звонка: Исходящий");
            }
        } else {
            log.info("Тип звонка: Входящий");
        }

        if (prefs.getCallPrefs().isShakeAddsMark() || prefs.getCallPrefs().isShakeShowsDialog()) {
            registerSensor();
        }

        // An empty number is replaced with the hidden-number text, so any later contact lookup,
        // override check or file name uses that text.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            setPhoneNumber(getContext().getString(com.ElmeRen.R.string.txt_HiddenNumber));
        }
    }

    /**
     * Read from preferences on each call, so prefs must already exist.
     */
    @Override
    public boolean isForegroundEnabled() {
        return prefs.getCallPrefs().isForegroundEnabled();
    }

    /**
     * Throws if listeners is still null, so it relies on onCreate having run.
     */
    private void clearListeners() {
        listeners.clear();
    }

    /**
     * Uses the current device time; initOnce calls it only once.
     */
    private void recordStartTime() {
        startDate = Calendar.getInstance().getTime();
    }

    /**
     * Needs a recorder; it is called from onRecordStarted and onDestroy, where one is expected.
     */
    private String getRecordFileName() {
        return (ActivityLauncher.getFileName(getRecorder().getFilePath()));
    }

    private void registerUpdates() {
        registerUpdateReceiver(true);
    }

    /**
     * Runs the first keep-alive right away; the task then schedules the following ones itself.
     */
    private void postKeepAlive() {
        handler.post(keepAliveTask);
    }

    private void unregisterUpdates() {
        registerUpdateReceiver(false);
    }

    public void addListener(ServiceEventListener listener) {
        listeners.add(listener);
    }

    /**
     * recordId is a long from the insert, narrowed here the same way as in every table call.
     */
    public int getRecordId() {
        return (int) recordId;
    }

    /**
     * Adds nothing to the base handling.
     */
    @Override
    protected void handleCommand(Intent intent) {
        super.handleCommand(intent);
    }

    public void removeListener(ServiceEventListener listener) {
        listeners.remove(listener);
    }
}
