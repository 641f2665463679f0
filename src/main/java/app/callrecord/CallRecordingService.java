/*
 * Drives one phone-call recording for an owning Android service by filling in the hooks of
 * AbstractRecordService: whether to record, how to configure the recorder, where to create the
 * file, and which state the state machine moves to next. A database row is inserted when recording
 * starts, updated with the file name and path once it runs, and finalised in onDestroy with size
 * and duration, or removed when the recording is too short or empty. onDestroy then triggers cloud
 * sync, the post-call actions dialog or a sync notification. Settings, the record id, the cached
 * record decision and the pending-pause flag are shared across these callbacks, so onCreate must
 * run before any of them.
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

import analytics.RecordAnalytics;

import com.ElmeRen.R;
import com.PelvoVia.CallRecorder.Activity.CRActionsRecordActivity;
import com.PelvoVia.CallRecorder.Service.CRNotifyIntService;
import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import core.AbstractRecordService;

import app.recorder.db.CallCursorReader;
import app.recorder.db.ContentValuesUtil;
import app.recorder.db.CountQuery;

import errors.ErrorActions;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.services.processing.ProcessingBase;
import io.evsavia.services.processing.ProcessingBase.ProcessingException;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import jobs.PeriodicJob;

import logging.AppLog;
import logging.AppLogFactory;

import prefs.AppPrefs;

import sensors.ShakeDetector;

import statemachine.ServiceState;

import states.PausedState;
import states.ProcessingErrorState;
import states.RecorderErrorState;
import states.StopRecordState;

import stats.RecordErrorCounter;

import tracking.Logger;

import utils.ActivityLauncher;
import utils.CloudSync;
import utils.FileNameUtils;
import utils.SyncNotifier;

public class CallRecordingService extends AbstractRecordService implements ShakeDetector.ShakeListener {
    /**
     * Created in onCreate; almost every other method reads it, so it is null before onCreate runs.
     */
    private AppPrefs settings;

    /**
     * Built once by buildFileName and then reused, because that method returns early when a name
     * is already set.
     */
    private String recordFileName;
    private Date startDate;
    private String contactName;
    /**
     * Row id of the record in RecordFileTable; zero or below means no row has been inserted yet,
     * which is why onRecordStarted checks for a value of 0 or less and onDestroy resets it to 0.
     */
    private long recordId;
    private UpdateReceiver updateReceiver;
    private SensorManager sensorManager;
    private ShakeDetector accelerometerListener;
    /**
     * True only after an accelerometer was found and the listener registered;
     * sendRecordNotifications does nothing while it is false.
     */
    private boolean sensorRegistered;
    /**
     * Stays null until onCreate allocates the list, so addListener and removeListener only work
     * after onCreate.
     */
    private ArrayList<ServiceEventListener> listeners = null;
    /**
     * Guards ensureInitialized so the contact name, start date and file name are worked out once
     * per instance.
     */
    private boolean initialized = false;
    private Logger notifier;
    private AppLog logger;
    private PeriodicTask periodicTask;
    /**
     * Three states: null means shouldRecordCall has not decided yet; otherwise it holds that
     * decision so the lookups run only once.
     */
    private Boolean allowRecordCache;
    /**
     * Set by createPausedState and cleared only by createStopRecordState; createNextState reads it
     * to choose between those two states.
     */
    private boolean pendingResume = false;
    /**
     * These four flags are filled from the record preferences in onCreate and passed unchanged
     * into each state object this class builds.
     */
    private boolean saveOnEnd;
    private long lastRecordId = -1L;
    private boolean keepFileOnStop = true;
    private boolean checkOnStart = true;
    private boolean vibrateOnStart = true;

    public CallRecordingService(Service owner) {
        super(owner);

        // Starts as null so the first shouldRecordCall call computes the decision instead of
        // reading a cached one.
        this.allowRecordCache = null;
        // One runnable instance is kept so onRecordingStopped can remove exactly the task that
        // postPeriodicTask posted.
        this.periodicTask = new PeriodicTask();
        this.notifier = Logger.getInstance(getContext());
        this.logger = AppLogFactory.create("CallRecorderProcessing");
    }

    /**
     * Ensures that internal metadata needed for recording is initialized.
     */
    private void ensureInitialized() {
        // Repeated calls from createRecordFile and onRecordStarted return here, so the start time
        // is stamped by whichever of them runs first.
        if (initialized) {
            return;
        }
        // Order matters: buildFileName formats both the contact name and the start date, so both
        // must be set before it runs.
        resolveContactName();
        stampStartDate();
        buildFileName();

        initialized = true;
    }

    /**
     * Builds the record file name from the contact, the number, the start time and the format.
     */
    private void buildFileName() {
        // A name that is already set is kept, so the file name never changes once chosen.
        if (!TextUtils.isEmpty(recordFileName)) {
            return;
        }
        // Both parts are passed through FileNameUtils.sanitize before they go into the path.
        String safeContact = FileNameUtils.sanitize(contactName);
        String safeNumber = FileNameUtils.sanitize(getPhoneNumber());
        // No locale is given, so SimpleDateFormat uses the device default locale for the digits.
        DateFormat dateFormat = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");
        String extension;
        // The native WAV format does not use its own key as the extension; the regular WAV key
        // string is used instead, while every other format key is used as the extension as it is.
        if (!settings.getRecordPrefs().getRecordFormat().equals(getContext().getString(R.string.pref_TF_WAV_NATIVE_k))) {
            extension = settings.getRecordPrefs().getRecordFormat();
        } else {
            extension = getContext().getString(R.string.pref_TF_WAV_k);
        }
        // Produces names of the form "[contact]_[number]_[dd-MM-yyyy]_[HH-mm-ss].ext", for example
        // "[Anna]_[5551234]_[...].amr" when the format key is "amr".
        recordFileName = String.format("[%s]_[%s]_%s.%s", safeContact, safeNumber, dateFormat.format(startDate), extension);
    }

    /**
     * Resolves the contact name for the current phone number.
     */
    private void resolveContactName() {
        // A name that was already resolved is not looked up again.
        if (!TextUtils.isEmpty(contactName)) {
            return;
        }
        contactName = ActivityLauncher.getContactName(getContext(), getPhoneNumber());
        // When the contacts lookup returns null or only whitespace, the phone number itself stands
        // in as the name, so the file name always has a non-blank contact part.
        if (contactName == null || contactName.trim().equals("")) {
            contactName = getPhoneNumber();
        }
    }

    /**
     * Vibrates according to the selected notification mode.
     */
    private void vibrateNotify() {
        // Any mode other than the two vibration keys, including the notify-only key, leaves the
        // device silent.
        String settingsVal = settings.getRecordPrefs().getNotifyMode();
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (settingsVal.equals(getContext().getString(R.string.pref_Notify_onlyNotify_k))) {
            return;
        } else if (settingsVal.equals(getContext().getString(R.string.pref_Notify_notifyAndVibro_k))) {
            // With repeat -1 the pattern plays once: the first value is the initial delay and the
            // rest alternate on/off, giving four 100 ms pulses with 100 ms gaps.
            v.vibrate(new long[]{100, 100, 100, 100, 100, 100, 100, 100, 100}, -1);
        } else if (settingsVal.equals(getContext().getString(R.string.pref_Notify_notifyAndLongVibro_k))) {
            // Same layout with a 300 ms initial delay: five 100 ms pulses separated by 300 ms
            // gaps.
            v.vibrate(new long[]{300, 100, 300, 100, 300, 100, 300, 100, 300, 100, 300}, -1);
        }
    }

    /**
     * Reads the stored flag value to determine if the recording is flagged.
     *
     * @return true when the record is marked as flagged.
     */
    private boolean isStoredFlagged() {
        Cursor cursor = null;
        // The id is narrowed from long to int before the query, as it is for every RecordFileTable
        // call in this class.
        cursor = RecordFileTable.queryById(getContext(), (int) recordId);
        // Only a value of exactly 1 counts as flagged; any other value, 0 included, gives false.
        return CallCursorReader.readFirstInt(cursor, true, true) == 1;
    }

    /**
     * Registers or unregisters the receiver for notification update requests.
     *
     * @param val whether the receiver should be registered.
     */
    private void registerUpdateReceiver(Boolean val) {
        // Registering creates a fresh receiver each time, while unregistering first checks for
        // null, so repeated stop calls such as one from onStartFailed and another from onDestroy
        // do nothing after the first.
        if (val) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");

            this.updateReceiver = new UpdateReceiver();
            // The receiver stays registered from onCreate until stopUpdateReceiver runs on destroy
            // or on a failed start.
            getContext().registerReceiver(this.updateReceiver, intentFilter);
        } else {
            if (this.updateReceiver != null) {
                getContext().unregisterReceiver(this.updateReceiver);
                this.updateReceiver = null;
            }
        }
    }

    /**
     * Registers the accelerometer listener used for shake detection.
     */
    private void registerSensor() {
        // unregisterSensor sets the manager to null, so it is fetched again here each time the
        // sensor is registered anew.
        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (accelerometerListener == null) {
            // The detector is built once from the shake threshold, count and timeout preferences;
            // later preference changes do not reach an existing detector.
            accelerometerListener = new ShakeDetector(this, settings.getGeneralPrefs().getShakeThreshold(), settings.getGeneralPrefs().getShakeCount(), settings.getGeneralPrefs().getShakeTimeout());
        }
        if (sensorManager != null) {
            Sensor mAccel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // On devices without an accelerometer nothing is registered and sensorRegistered stays
            // false, which in turn disables sendRecordNotifications.
            if (mAccel != null) {
                sensorManager.registerListener(accelerometerListener, mAccel, SensorManager.SENSOR_DELAY_UI);
                this.sensorRegistered = true;
            }
        }
    }

    /**
     * Broadcasts an intent to inform the UI that a record was added.
     */
    private void sendAddRecordBroadcast() {
        Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING");
        // Sent on every onDestroy, whether the record was kept, deleted or never recorded.
        getContext().sendBroadcast(intent);
    }

    /**
     * Stops the voice recorder service.
     */
    private void stopVoiceService() {
        Intent intent = new Intent(getContext(), VoiceRecorderService.class);
        // Run from onCreate so a separate voice recorder service is not left running while a call
        // is recorded.
        getContext().stopService(intent);
    }

    /**
     * Unregisters the accelerometer listener when no longer needed.
     */
    private void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(accelerometerListener);
            // The listener object is kept so the next registerSensor can reuse it; only the
            // manager and the flag are reset.
            sensorManager = null;
            sensorRegistered = false;
        }
    }

    /**
     * Asks the owning service to stop recording.
     */
    @Override
    public void notifyRecordingStopped() {
        // Rather than stopping directly, it sends a new start intent to the owning service's own
        // class carrying the "stopp" extra.
        Intent intent = new Intent(getContext(), getService().getClass());
        intent.putExtra("stopp", true);
        ActivityLauncher.startService(getContext(), intent);
        logger.info("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u043b\u0438 \u0441\u0435\u0440\u0432\u0438\u0441 \u0437\u0430\u043f\u0438\u0441\u0438.");
    }

    /**
     * Builds the UI action for recorder errors.
     *
     * @param ex detected exception.
     * @return ready-to-use state instance.
     */
    @Override
    public ServiceState<?> createRecorderErrorState(RecorderBase.RecorderException ex) {
        // The device vibrates for the error before the error state is returned.
        vibrateNotify();
        return new RecorderErrorState(this);
    }

    /**
     * Builds the state machine step responsible for processing errors.
     *
     * @param ex processing exception instance.
     * @return ready-to-use state.
     */
    @Override
    public ServiceState<?> onProcessingError(ProcessingException ex) {
        // Codes other than the three handled groups leave the title and the message as empty
        // strings; only the resolved action carries information for them.
        String tempTitle = "";
        String tempMessage = "";
        ErrorActions.Action action;

        // Directory-creation and file-creation failures share one message that suggests checking
        // the folder and the write permission.
        if (ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getCreateFileError() || ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getCreateDirError()) {
            tempTitle = ex.getMessage();
            tempMessage = String.format("1. %s.\n 2. %s.", getContext().getString(R.string.txt_comment_ValidDir), getContext().getString(R.string.txt_comment_CheckPermissionWrite));
        } else if (ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getFileExistsError()) {
            tempTitle = ex.getMessage();
            tempMessage = String.format("1. %s.", getContext().getString(R.string.txt_comment_DublApp));
        } else if (ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getEmptyPathError()) {
            tempTitle = ex.getMessage();
            tempMessage = getContext().getString(R.string.txt_comment_SetDirInSettings);
        }

        action = ErrorActions.resolve(getContext(), ex, 2);
        vibrateNotify();

        // saveOnEnd is passed in so the error state can act on the same setting as the normal stop
        // path.
        return new ProcessingErrorState(this, tempTitle, tempMessage, action, saveOnEnd);
    }

    /**
     * Builds the final state where recording stops.
     *
     * @return the ready-to-use state.
     */
    @Override
    public ServiceState<?> createStopRecordState() {
        // Clearing the flag here ends the paused cycle, so a later createNextState goes to the
        // stop state.
        pendingResume = false;
        // The flagged value is read from the database at the moment the state is built, so a mark
        // added during the call is carried into the stop state.
        return new StopRecordState(this, RecordActions.CallAction.StopRecord, "", -1, isStoredFlagged(), saveOnEnd, keepFileOnStop, checkOnStart, vibrateOnStart);
    }

    /**
     * Builds the next state depending on whether a pause is pending.
     *
     * @return ready-to-use state.
     */
    @Override
    public ServiceState<?> createNextState() {
        // Once createPausedState has run, each later call comes back here and returns another
        // paused state until createStopRecordState is called directly.
        if (pendingResume) {
            return createPausedState();
        } else {
            return createStopRecordState();
        }
    }

    /**
     * Builds the state associated with waiting for the countdown when pauses are defined.
     *
     * @return ready-to-use state.
     */
    @Override
    public ServiceState<?> createPausedState() {
        // Setting the flag here is what makes createNextState keep choosing the paused state.
        pendingResume = true;
        // The pause length comes from getPauseDuration, so it follows the current call type at the
        // time the state is built.
        return new PausedState(getContext(), getPhoneNumber(), getCallType(), isStoredFlagged(), saveOnEnd, getPauseDuration(), keepFileOnStop, checkOnStart, vibrateOnStart);
    }

    @Override
    public void onCreate() {
        logger.info("\u0412\u044b\u043f\u043e\u043b\u043d\u0438\u043b\u0441\u044f \u043a\u043e\u043d\u0441\u0442\u0440\u0443\u043a\u0442\u043e\u0440.");

        // The base class runs first; the settings and the listener list below are created only
        // after it.
        super.onCreate();

        //region Init vars
        settings = new AppPrefs(getContext());

        // These values are copied once here; later changes to the preferences do not reach states
        // built during this call.
        this.saveOnEnd = settings.getRecordPrefs().isSaveOnEnd();
        this.keepFileOnStop = settings.getRecordPrefs().isKeepFileOnStop();
        this.checkOnStart = settings.getRecordPrefs().isCheckOnStart();
        this.vibrateOnStart = settings.getRecordPrefs().isVibrateOnStart();
        //endregion

        stopVoiceService();

        // The list is created here, so listeners can be added only after onCreate.
        listeners = new ArrayList<>();

        // Registered for the whole service lifetime and released in onDestroy or when starting
        // fails.
        startUpdateReceiver();

        logger.info("\u0412\u044b\u043f\u043e\u043b\u043d\u0438\u043b\u0430\u0441\u044c \u043f\u0440\u043e\u0446\u0435\u0434\u0443\u0440\u0430 onCreate.");
    }

    /**
     * The callback is invoked every time the service is started.
     *
     * @param intent  passed parameters.
     * @param flags   startup flag.
     * @param startId startup ID.
     * @return flag that defines the behavior of the service after completion.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.info("\u041d\u0430\u0447\u0430\u043b\u043e \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0446\u0435\u0434\u0443\u0440\u044b onStartCommand.");

        logger.info(String.format("\u0421\u0442\u0430\u0440\u0442 ID: %s", startId));
        logger.info(String.format("\u0424\u043b\u0430\u0433 \u0437\u0430\u043f\u0443\u0441\u043a\u0430: %s", flags));

        // All start handling is done by the base class; this override only logs around it and
        // returns the base result.
        int startType = super.onStartCommand(intent, flags, startId);

        logger.info("\u041e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0446\u0435\u0434\u0443\u0440\u044b onStartCommand.");
        return startType;
    }

    @Override
    public boolean shouldRecordCall() {
        // Only the first call per instance does the lookups; later calls return the cached
        // decision, even if contacts or settings change during the call.
        if (this.allowRecordCache != null) {
            return this.allowRecordCache;
        }

        boolean isContact = ActivityLauncher.isContact(getContext(), getPhoneNumber());

        // Call types other than 1 and 2 keep this "record all" default, so they are recorded
        // unless a per-number mode says otherwise.
        String actionVal = getContext().getString(R.string.pref_ActionPelreLinAll_k);

        // Type 1 reads the incoming-call rule and type 2 the outgoing-call rule.
        switch (getCallType()) {
            case 1:
                actionVal = settings.getRecordPrefs().getIncomingAction();
                break;
            case 2:
                actionVal = settings.getRecordPrefs().getOutgoingAction();
                break;
        }

        // Recording is allowed when the rule is "record all"; otherwise it is allowed unless the
        // rule is "record none", or "only contacts" for a number that is not a contact, or "not
        // contacts" for a number that is one. For example, "only contacts" with an unknown number
        // gives false.
        boolean allowRecord = actionVal.equals(getContext().getString(R.string.pref_ActionPelreLinAll_k))
                || (!actionVal.equals(getContext().getString(R.string.pref_ActionCallNoRecAll_k))
                && !(actionVal.equals(getContext().getString(R.string.pref_ActionCallOnlyContact_k)) & !isContact)
                && !(isContact & actionVal.equals(getContext().getString(R.string.pref_ActionCallNoOnlyContact_k))));

        // A per-number setting overrides the general rule when it is set.
        int tmpAllow = ActivityLauncher.getNumberRecordMode(getContext(), getPhoneNumber());
        // A mode of 1 forces recording on and any other value of 0 or above forces it off; -1 and
        // below keep the rule-based result.
        if (tmpAllow > -1) {
            allowRecord = tmpAllow == 1;
        }

        allowRecordCache = allowRecord;

        logger.info(String.format("\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043d\u0430 \u0437\u0430\u043f\u0438\u0441\u044c \u0434\u0430\u043d\u043d\u043e\u0433\u043e (\u043a\u043e\u043d\u043a\u0440\u0435\u0442\u043d\u043e\u0433\u043e) \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u0430: %s.", allowRecord));

        return allowRecordCache;
    }

    @Override
    public void sendRecordNotifications() {
        // Nothing is sent unless shake detection was registered in onIntentReceived.
        if (!this.sensorRegistered) {
            return;
        }

        Intent intent = new Intent(getContext(), CRNotifyIntService.class);
        boolean intentChecked = false;

        // Action 1 is chosen when the shake action is enabled and there is no recorder or it is
        // not recording; otherwise action 5 is used when shake marking is enabled, so at most one
        // action is sent.
        if (settings.getRecordPrefs().isShakeActionEnabled() && (getRecorder() == null || getRecorder() != null && !getRecorder().isRecording())) {
            intent.putExtra("ACTION", 1);
            intentChecked = true;
        }
        if (!intentChecked && settings.getRecordPrefs().isShakeMarkEnabled()) {
            intent.putExtra("ACTION", 5);
            intentChecked = true;
        }

        if (intentChecked) {
            // The intent also carries the number, the call type and a flag set to true, so the
            // notify service can act on this call without asking the recorder.
            intent.putExtra(ProcessingBase.ExtraKeys.INSTANCE.getPhoneNumberKey(), getPhoneNumber());
            intent.putExtra(ProcessingBase.ExtraKeys.INSTANCE.getCallTypeKey(), getCallType());
            intent.putExtra(ProcessingBase.ExtraKeys.INSTANCE.getFlagKey(), true);
            intent.putExtra("VIBRATION_ADD_MARK", true);
            ActivityLauncher.startService(getContext(), intent);
        }
    }

    /**
     * Returns the recording start pause configured for the current call type.
     *
     * @return the pause.
     */
    @Override
    public int getPauseDuration() {
        // Call types other than incoming and outgoing get no pause.
        int pauseCallDelay = 0;
        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getIncoming()) {
            pauseCallDelay = settings.getRecordPrefs().getIncomingPause();
            logger.info(String.format("\u041f\u0430\u0443\u0437\u0430 \u0434\u043b\u044f \u0432\u0445\u043e\u0434\u044f\u0449\u0438\u0445: %s", pauseCallDelay));
        } else if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getOutgoing()) {
            pauseCallDelay = settings.getRecordPrefs().getOutgoingPause();
            logger.info(String.format("\u041f\u0430\u0443\u0437\u0430 \u0434\u043b\u044f \u0438\u0441\u0445\u043e\u0434\u044f\u0449\u0438\u0445: %s", pauseCallDelay));
        }
        return pauseCallDelay;
    }

    /**
     * Returns the duration of the current recording.
     *
     * @return duration, or 0 when there is no recorder.
     */
    public Long getRecordDuration() {
        // Without a recorder the duration is reported as 0 rather than by calling through a null
        // reference.
        if (getRecorder() == null) {
            return (long) 0;
        }
        return getRecorder().getDuration();
    }

    /**
     * The callback is invoked every time the service receives an intent with the phone number of the interlocutor.
     *
     * @param intent passed parameters.
     * @return flag that defines the behavior of the service after completion.
     */
    @Override
    protected int onCallNumber(Intent intent) {
        // The base class handles the number; this override only logs what was received.
        int modeID = super.onCallNumber(intent);
        logger.info(String.format("\u041d\u043e\u043c\u0435\u0440 \u0430\u0431\u043e\u043d\u0435\u043d\u0442\u0430: %s", getPhoneNumber()));

        return modeID;
    }

    @Override
    public void onDestroy() {
        logger.info("\u041d\u0430\u0447\u0430\u043b\u043e \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0446\u0435\u0434\u0443\u0440\u044b onDestroy.");
        // The base class is torn down first; the record row, the file and the settings remain
        // usable for the cleanup below.
        super.onDestroy();

        //region Save info about record file to db.
        boolean isCallStored = true;
        boolean needNotifySynch = true;
        if (isRecorded()) {
            // The duration is measured from the file on disk rather than taken from the recorder's
            // own counter.
            int recDuration = ActivityLauncher.getDurationMs(getRecorder().getFilePath());
            // Conversion truncates, so 5999 ms becomes 5 seconds.
            long recDurationSec = TimeUnit.MILLISECONDS.toSeconds(recDuration);
            // A threshold of 0, which is also what unknown call types keep, turns short-record
            // deletion off.
            int recDurationSecDel = 0;

            switch (getCallType()) {
                case 1:
                    recDurationSecDel = settings.getRecordPrefs().getIncomingDeleteDuration();
                    break;
                case 2:
                    recDurationSecDel = settings.getRecordPrefs().getOutgoingDeleteDuration();
                    break;
                default:
                    logger.info(String.format("\u0422\u0438\u043f \u0437\u0432\u043e\u043d\u043a\u0430: %s (\u041e\u0428\u0418\u0411\u041a\u0410!!! \u043d\u0438 \u0447\u0435\u0433\u043e \u043d\u0435 \u043f\u0440\u0438\u0448\u043b\u043e!!!)", getCallType()));
            }
            logger.info(String.format("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u0430\u043d\u043d\u043e\u0433\u043e \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u0430: %s \u0441\u0435\u043a. (%s \u043c\u0441.)",
                    recDurationSec, recDuration));
            logger.info(String.format("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u0438 \u0434\u043b\u044f \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u044f: %s \u0441\u0435\u043a.",
                    recDurationSecDel));

            Cursor cursor = null;

            // Too short records without favorite flag, edits or comment are removed.
            if (recDurationSecDel > 0 && recDurationSec <= recDurationSecDel) {
                try {
                    cursor = RecordFileTable.queryById(getContext(), (int) recordId);
                    if (cursor.moveToFirst()) {
                        String comment = CallCursorReader.getComment(cursor);
                        int favorite = CallCursorReader.getFavorite(cursor);
                        int isedited = CallCursorReader.getIsEdited(cursor);

                        // A record the user marked as favourite, edited, or commented on with
                        // non-blank text is always kept, however short it is.
                        if (favorite == 0 & isedited == 0 & (TextUtils.isEmpty(comment) || comment.trim().length() == 0)) {
                            // The database row is removed only when the file was actually deleted;
                            // if deletion fails, the row stays and the record counts as stored.
                            if (new java.io.File(getRecorder().getFilePath()).delete()) {
                                int delRecords = RecordFileTable.deleteWhere(getContext(), String.format("%s=?", "_id"), new String[]{String.valueOf(recordId)});
                                logger.info(String.format("\u0423\u0434\u0430\u043b\u0438\u043b\u0438 \u0444\u0430\u0439\u043b: %s", getRecorder().getFilePath()));
                                logger.info(String.format("\u0423\u0434\u0430\u043b\u0438\u043b\u0438 \u0437\u0430\u043f\u0438\u0441\u0435\u0439 \u0438\u0437 \u0411\u0414: %s", delRecords));
                                needNotifySynch = false;
                                isCallStored = false;
                            }
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Logged for every recorded call, with the second argument true when the short record
            // was deleted.
            RecordAnalytics.INSTANCE.logRecordSaved(notifier, recDurationSec, !isCallStored, getCallType(), formatCallerFile(), settings);
            if (isCallStored) {
                // Fills in the final file size in bytes and the measured duration in milliseconds,
                // with the other fields left as null or -1 placeholders.
                ContentValues newRecParams = CallCursorReader.buildValues(null, null, new java.io.File(getRecorder().getFilePath()).length(), null, null, -1, recDuration, null, -1, 0, -1, null);


                RecordFileTable.updateById(getContext(), newRecParams, (int) recordId);
                logger.info("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0437\u0430\u043f\u0438\u0441\u0438 \u0432 \u0411\u0414 (\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u0438 \u0438 \u0441\u043d\u044f\u043b\u0438 \u0444\u043b\u0430\u0433 \u0441\u043a\u0440\u044b\u0442\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u0438.)");
                // The first matching cloud row gives the target cloud id; a value of 0 or less
                // means there is no cloud to sync to.
                cursor = CloudStatusTable.queryByStatusAndType(getContext(), 1);
                int cloudID = CountQuery.getInt(cursor, "_id", true, true);
                int isFavorite = CallCursorReader.readFirstInt(RecordFileTable.queryProjectionById(getContext(), new String[]{"Favorite"}, (int) recordId), true, true);

                boolean needAutoSync = cloudID > 0 && settings.getGeneralPrefs().isAutoSyncEnabled();

                if (needAutoSync) {
                    boolean onlyFavorite = settings.getGeneralPrefs().isSyncOnlyFavorite();
                    // Taken together, sync is dropped only when favourites-only syncing is on and
                    // this record's Favorite value is 0 or below.
                    if (onlyFavorite && (!onlyFavorite || isFavorite <= 0)) {
                        needAutoSync = false;
                    }
                }
                boolean synHandle = false;
                if (needAutoSync) {
                    // Immediate sync is tried only when deferred syncing is off; if syncNow
                    // returns false, the record falls back to being queued.
                    if (!settings.getGeneralPrefs().isSyncDeferred()) {
                        ArrayList<Integer> qItems = new ArrayList<>();
                        qItems.add((int) recordId);
                        synHandle = ActivityLauncher.syncNow(getContext(), qItems);
                    }
                    if (!synHandle) {
                        ContentValues valSyncParams = new ContentValues();
                        // Queuing marks ActionSync as 1 on this record's cloud row, and
                        // needNotifySynch stays true so the user is told later.
                        ContentValuesUtil.put(valSyncParams, "ActionSync", 1);

                        RecordCloudTable.updateByRecordAndCloud(getContext(), valSyncParams, (int) recordId, cloudID);

                        logger.info("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u0438");
                    } else {
                        // A successful immediate sync needs no later notice.
                        needNotifySynch = false;
                    }
                } else {
                    needNotifySynch = false;
                }
            }
        }
        //endregion

        //region remove empty rec (no duration)
        if (!isRecorded()) {
            // Only this record's row is deleted, and only while it has no favourite mark, no edits
            // and a blank comment; a row the user touched survives even without audio.
            int removCount = RecordFileTable.deleteWhere(getContext(), String.format("%s=? and %s=0 and %s=0 and trim(%s)=''",
                    "_id", "Favorite", "IsEdited", "Comment"),
                    new String[]{String.valueOf(recordId)});
            logger.info(String.format("\u0423\u0434\u0430\u043b\u0438\u043b\u0438 \u0437\u0430\u043f\u0438\u0441\u0435\u0439: %s", removCount));
        }
        //endregion

        sendAddRecordBroadcast();

        //region sync delete and edit
        if (isRecorded() && recordId > 0) {
            // Deleted and edited changes for this one record are pushed to the cloud only when the
            // call was actually recorded and a row exists.
            CloudSync.INSTANCE.syncDeleted(getContext(), new int[]{(int) recordId}, true);
            CloudSync.INSTANCE.syncEdited(getContext(), new int[]{(int) recordId}, true);
        }
        //endregion

        clearListeners();

        // Shake detection ends with the call; the next registerSensor fetches the sensor manager
        // again.
        unregisterSensor();

        // The dialog is considered only for a kept recording and only when the preference asks for
        // it.
        boolean needShowActionDialog = isRecorded() && isCallStored && settings.getRecordPrefs().isShowActionsDialog();

        //region get is hide
        boolean isHide = false;
        if (needShowActionDialog) {
            Cursor cursor = RecordFileTable.queryById(getContext(), (int) recordId);
            // Any non-zero value from the row hides the dialog, even though the dialog was asked
            // for.
            isHide = CallCursorReader.readFirstInt(cursor, true, true) != 0;
        }
        //endregion

        //region show action dialog
        boolean showRecordDialog = needShowActionDialog && !isHide;
        if (showRecordDialog) {
            Intent intentCRAR = new Intent(getContext(), CRActionsRecordActivity.class);
            // Started from a service context, so a new task is required; the other flags keep the
            // dialog out of recents and off the back stack.
            intentCRAR.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentCRAR.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intentCRAR.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intentCRAR.addFlags(Intent.FLAG_FROM_BACKGROUND);
            intentCRAR.putExtra("EXT_RECORD_ID", (int) recordId);
            getContext().startActivity(intentCRAR);
        }
        //endregion

        //region Notify Synch
        if (isRecorded() && !needShowActionDialog && needNotifySynch) {
            SyncNotifier.INSTANCE.notifySync(getContext(), true);
        }
        //endregion

        stopUpdateReceiver();
        // Resetting the id means a later onRecordStarted on this instance inserts a new row
        // instead of updating this one.
        recordId = 0;

        logger.info("\u041e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0446\u0435\u0434\u0443\u0440\u044b onDestroy.");
    }

    /**
     * Generates an empty audio file and returns the path in the system.
     */
    @Override
    public String createRecordFile() throws ProcessingException {
        String tmpDirPart = "";
        // Other call types get no subfolder, so their files go straight into the save directory.
        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getIncoming()) {
            tmpDirPart = "Incoming";
        } else if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getOutgoing()) {
            tmpDirPart = "Outgoing";
        }

        // The save directory comes from settings, with surrounding whitespace removed and a
        // separator added before the subfolder name.
        String dirPathStr = ActivityLauncher.appendSeparator(settings.getSaveDir().trim()) + tmpDirPart;

        File dirFile = new File(dirPathStr);
        // A missing directory is created with its parents; failure becomes a create-directory
        // error, which onProcessingError maps to its message.
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                throw new ProcessingException(getContext().getString(R.string.txt_ErrCreateDir, dirFile.getAbsolutePath()), ProcessingBase.ErrorCodes.INSTANCE.getCreateDirError());
            }
        }

        // The file name must be ready here, because the path below is built from recordFileName.
        ensureInitialized();

        String pathFile = ActivityLauncher.appendSeparator(dirFile.getAbsolutePath()) + recordFileName;

        if (pathFile.equals("")) {
            throw new ProcessingException(getContext().getString(R.string.txt_ErrPathFileEmpty), ProcessingBase.ErrorCodes.INSTANCE.getEmptyPathError());
        } else {
            File file = new File(pathFile);
            try {
                // createNewFile returns false when the file already exists, which is reported as
                // its own error code instead of overwriting the file.
                if (!file.createNewFile()) {
                    throw new ProcessingException(getContext().getString(R.string.txt_FileIsExist, pathFile), ProcessingBase.ErrorCodes.INSTANCE.getFileExistsError());
                }
            } catch (IOException e) {
                // I/O failures are turned into a create-file error so the caller sees a
                // ProcessingException in every failure case.
                e.printStackTrace();
                throw new ProcessingException(getContext().getString(R.string.txt_ErrCreateFile, pathFile), ProcessingBase.ErrorCodes.INSTANCE.getCreateFileError());
            }

        }

        // The base path is passed without the four-character extension.
        setRecordBasePath(pathFile.substring(0, pathFile.length() - 4));

        // The returned path is whatever the base class derives from the base path set just above.
        return getRecordPath();
    }

    @Override
    protected void onRecordStarted(int mode) {
        // The base class runs first; the row is inserted afterwards.
        super.onRecordStarted(mode);

        // The insert happens once per record: if a row id already exists, a restart after a pause
        // does not add a second row.
        if (recordId <= 0) {
            ensureInitialized();
            // The first version of the row carries the contact name, number, call type and
            // formatted start date, with size 0 and other fields as placeholders.
            ContentValues newRecParams = CallCursorReader.buildValues(null, null, 0, contactName, getPhoneNumber(), getCallType(), -1, ActivityLauncher.formatDate(startDate), -1, 1, -1, null);

            Uri uri = RecordFileTable.insertRow(getContext(), newRecParams);
            // If the insert fails, recordId stays at its old value, so later updates and deletes
            // target that id.
            if (uri != null) {
                recordId = ContentUris.parseId(uri);
                logger.info("\u0414\u043e\u0431\u0430\u0432\u0438\u043b\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0437\u0430\u043f\u0438\u0441\u0438 \u0432 \u0411\u0414 \u0441 \u043f\u0435\u0440\u0432\u044b\u043c\u0438 \u0434\u0430\u043d\u043d\u044b\u043c\u0438.");
            } else {
                logger.warn("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0437\u0430\u043f\u0438\u0441\u0438 \u0432 \u0411\u0414.");
            }
        }
    }

    @Override
    protected void onStartFailed(RecorderBase.RecorderException ex) {
        // Analytics, the error counter and the crash reporter all record the failure before the
        // base class handles it.
        RecordAnalytics.INSTANCE.logRecordFailed(this.notifier, settings);
        RecordErrorCounter.INSTANCE.onRecordError(settings);
        FirebaseCrashlytics.getInstance().recordException(ex);

        this.logger.error("Rnb. \u041f\u0440\u0438\u043e\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0441\u0442\u0430\u0440\u0442\u0435 \u0437\u0430\u043f\u0438\u0441\u0438.", ex);

        // The update receiver is released here because onDestroy may not follow a failed start.
        stopUpdateReceiver();

        super.onStartFailed(ex);
    }

    @Override
    protected void onStartProcessingFailed(ProcessingException ex) {
        // Same reporting and cleanup as onStartFailed, for failures raised while preparing the
        // file or the record.
        RecordAnalytics.INSTANCE.logRecordFailed(this.notifier, settings);
        RecordErrorCounter.INSTANCE.onRecordError(settings);
        FirebaseCrashlytics.getInstance().recordException(ex);

        this.logger.error("Rnb. \u041f\u0440\u0438\u043e\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0441\u0442\u0430\u0440\u0442\u0435 \u0437\u0430\u043f\u0438\u0441\u0438.", ex);

        stopUpdateReceiver();

        super.onStartProcessingFailed(ex);
    }

    @Override
    protected void onRecordingRunning() {
        super.onRecordingRunning();

        logger.info("Rnb. \u0421\u0442\u0430\u0440\u0442\u043e\u0432\u0430\u043b\u0438 \u0437\u0430\u043f\u0438\u0441\u044c.");

        // Stores the file name and path now that the recorder has an actual file.
        ContentValues newRecParams = CallCursorReader.buildValues(formatCallerFile(), getRecorder().getFilePath(), 0, null, null, -1, -1, null, -1, 0, -1, null);

        // This update needs the row inserted by onRecordStarted; if that insert failed, it targets
        // whatever recordId currently holds.
        RecordFileTable.updateById(getContext(), newRecParams, (int) recordId);
        logger.info("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0437\u0430\u043f\u0438\u0441\u0438 \u0432 \u0411\u0414 (\u0421\u043d\u044f\u043b\u0438 \u0444\u043b\u0430\u0433 \u0441\u043a\u0440\u044b\u0442\u043e\u0439 \u0437\u0430\u043f\u0438\u0441\u0438.)");

        if (settings.getRecordPrefs().isVibrateOnRecording()) {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                // A single 70 ms pulse confirms that recording has begun.
                v.vibrate(70);
            }
        }

        if (settings.getRecordPrefs().isPeriodicTaskEnabled()) {
            // Posting runs the first job at once; PeriodicTask then reschedules itself every 15
            // seconds.
            postPeriodicTask();
        }

        // Listeners are told only after the row update, the vibration and the periodic task have
        // been handled.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onRecordingStarted();
        }
    }

    @Override
    protected void onRecordingStopped() {
        super.onRecordingStopped();

        // Removing the callbacks breaks the loop that PeriodicTask keeps alive by re-posting
        // itself.
        handler.removeCallbacks(periodicTask);
    }

    @Override
    protected void onPausedStart(int delay) {
        // The delay is logged in seconds before the base class schedules the postponed start.
        logger.info(String.format("\u0417\u0430\u043f\u0443\u0441\u0442\u0438\u043c \u043e\u0442\u043b\u043e\u0436\u0435\u043d\u044b\u0439 \u0441\u0442\u0430\u0440\u0442 \u0437\u0430\u043f\u0438\u0441\u0438 \u0441 \u043f\u0430\u0443\u0437\u043e\u0439: %s \u0441\u0435\u043a.", delay));
        super.onPausedStart(delay);
    }

    @Override
    public void applySettings() {
        // The format key is read once and matched against the four known keys below; an unknown
        // key leaves the audio format unchanged.
        String selectedRecFormat = settings.getRecordPrefs().getRecordFormat();

        setRecordMethod(settings.getRecordPrefs().getRecordMethod());

        setSampleRate(settings.getRecordPrefs().getSampleRate());

        // The audio source is set only for incoming and outgoing calls; any other type keeps the
        // current source.
        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getIncoming()) {
            setAudioSource(settings.getRecordPrefs().getIncomingAudioSource());
        } else if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getOutgoing()) {
            setAudioSource(settings.getRecordPrefs().getOutgoingAudioSource());
        }

        setBitRate(settings.getRecordPrefs().getBitRate());

        setChannels(settings.getRecordPrefs().getChannels());

        setGain(settings.getRecordPrefs().getGain());

        setEncoder(settings.getRecordPrefs().getEncoder());

        setAudioEffects(settings.getRecordPrefs().getAudioEffects());

        if (selectedRecFormat.equals(getContext().getString(R.string.pref_TF_AMR_k))) {
            setAudioFormat(ProcessingBase.AudioFormat.AMR);
        } else if (selectedRecFormat.equals(getContext().getString(R.string.pref_TF_AAC_k))) {
            setAudioFormat(ProcessingBase.AudioFormat.MP4);
        } else if (selectedRecFormat.equals(getContext().getString(R.string.pref_TF_WAV_k))) {
            // On API 29 and above the WAV key selects WAVQ; below that it selects WAV2.
            if (Build.VERSION.SDK_INT >= 29) {
                setAudioFormat(ProcessingBase.AudioFormat.WAVQ);
            } else {
                setAudioFormat(ProcessingBase.AudioFormat.WAV2);
            }
        } else if (selectedRecFormat.equals(getContext().getString(R.string.pref_TF_WAV_NATIVE_k))) {
            setAudioFormat(ProcessingBase.AudioFormat.NATIVE_WAV);
        }
    }

    @Override
    public boolean isLocked() {
        // Delegates to the record preferences on every call, so the lock setting is not cached.
        return settings.getRecordPrefs().isLocked();
    }

    /**
     * Callback passes parameters passed through Intent.
     *
     * @param intent parameters
     */
    @Override
    protected void onIntentReceived(Intent intent) {
        // The base class runs first, so the call type and number logged and checked below are
        // whatever it has applied.
        super.onIntentReceived(intent);

        switch (getCallType()) {
            case 1:
                logger.info("\u0422\u0438\u043f \u0437\u0432\u043e\u043d\u043a\u0430: \u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439");
                break;
            case 2:
                logger.info("\u0422\u0438\u043f \u0437\u0432\u043e\u043d\u043a\u0430: \u0418\u0441\u0445\u043e\u0434\u044f\u0449\u0438\u0439");
                break;
            default:
                logger.info(String.format("\u0422\u0438\u043f \u0437\u0432\u043e\u043d\u043a\u0430: %s (\u041e\u0428\u0418\u0411\u041a\u0410!!! \u043d\u0438 \u0447\u0435\u0433\u043e \u043d\u0435 \u043f\u0440\u0438\u0448\u043b\u043e!!!)", getCallType()));
        }

        // The accelerometer is used only when shake marking or the shake action is turned on.
        if (settings.getRecordPrefs().isShakeMarkEnabled() || settings.getRecordPrefs().isShakeActionEnabled()) {
            registerSensor();
        }

        // Specify actual value for hidden numbers.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            // An empty number is replaced by the hidden-number text, so later reads of
            // getPhoneNumber, such as contact and file name lookups, see that text instead of an
            // empty value.
            setPhoneNumber(getContext().getString(R.string.txt_HiddenNumber));
        }
    }

    /**
     * Removes all attached listeners.
     */
    private void clearListeners() {
        // Called from onDestroy so listeners from this call are not notified again.
        listeners.clear();
    }

    /**
     * Stamps the current time as the beginning of the recording session.
     */
    private void stampStartDate() {
        // This time is used both in the file name and in the start date written to the database
        // row.
        startDate = Calendar.getInstance().getTime();
    }

    /**
     * Returns the file name of the current record.
     *
     * @return file name.
     */
    private String formatCallerFile() {
        // Requires a recorder with a file path; it is called from onRecordingRunning and
        // onDestroy, where one exists.
        return ActivityLauncher.getFileName(getRecorder().getFilePath());
    }

    /**
     * Enables the notification update receiver.
     */
    private void startUpdateReceiver() {
        registerUpdateReceiver(true);
    }

    /**
     * Starts the periodic task.
     */
    private void postPeriodicTask() {
        // Posted on the handler shared with the base class; onRecordingStopped cancels it there.
        handler.post(periodicTask);
    }

    /**
     * Disables the notification update receiver.
     */
    private void stopUpdateReceiver() {
        registerUpdateReceiver(false);
    }

    /**
     * @return ID of a call record that has been added to the local database.
     */
    public int getRecordId() {
        // The stored id is long, so it is narrowed to int here as in every table call in this
        // class.
        return (int) recordId;
    }

    @Override
    protected void onIntentExtras(Intent intent) {
        super.onIntentExtras(intent);
    }

    /**
     * Adds a new event listener to the service.
     *
     * @param listener listener instance.
     */
    public void addListener(ServiceEventListener listener) {
        // No check for duplicates, so a listener added twice is notified twice per event.
        listeners.add(listener);
    }

    /**
     * Removes a plugged event listener.
     *
     * @param listener listener instance.
     */
    public void removeListener(ServiceEventListener listener) {
        // Removes one occurrence of the listener; removing a listener that was never added changes
        // nothing.
        listeners.remove(listener);
    }

    /**
     * Task that runs the periodic job every 15 seconds.
     */
    private class PeriodicTask implements Runnable {
        @Override
        public void run() {
            try {
                // Each run creates a new job and executes it with the service context.
                new PeriodicJob().execute(CallRecordingService.this.getContext());
            } catch (Exception e) {
                // A failing job is reported and printed but does not stop the loop, because the
                // re-post below still runs.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            // Repeat this runnable again
            CallRecordingService.this.handler.postDelayed(this, 15000L);
        }
    }

    /**
     * Receiver that refreshes the notification on request.
     */
    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the notification-update action registered in registerUpdateReceiver triggers a
            // refresh of the ongoing notification.
            if (intent.getAction().equals("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION")) {
                updateNotification();
            }
        }
    }
}
