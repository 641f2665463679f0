/*
 * Removes call and voice recordings older than a per-type retention period in days, skipping
 * favourites, then schedules itself to run again just after the next midnight. Each intent carries
 * one of three actions. onHandleIntent reads both retention settings into fields and runs the
 * matching delete methods. Those methods query the file providers, delete files and rows, or mark
 * rows through the record providers, and return counts that drive an optional notification and a
 * cloud sync. The fields appContext, callRetentionDays and voiceRetentionDays are filled at the
 * start of onHandleIntent, and the delete and scheduling helpers depend on them being set first.
 * Alarms are re-planned after every non-null intent, so the schedule follows the current settings.
 */
package com.PelvoVia.General.Service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.CallRecordFileProvider;
import com.PelvoVia.General.Providers.CallRecordProvider;
import com.PelvoVia.General.Providers.VoiceRecordFileProvider;
import com.PelvoVia.General.Providers.VoiceRecordProvider;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.utils.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.data.db.model.call.CallRecordTable;
import app.data.db.model.common.DbHelper;
import app.data.db.model.voice.VoiceRecordTable;

import org.a.c_2;

/**
 * IntentService handles queued intents one at a time on a single worker thread, so the retention
 * fields are written and read by one thread per run.
 */
public class AutoClearIService extends IntentService {

    /**
     * The action strings also identify the alarms: scheduleAutoClear builds one PendingIntent per
     * action, so the combined schedule and the two per-type schedules can be set and cancelled
     * independently.
     */
    private static final String ACTION_CLEAR_CALL_VOICE_RECORDS = "com.PelvoVia.General.Service.action.CLEAR_CALL_VOICE_RECORDS";
    private static final String ACTION_CLEAR_CALL_RECORDS = "com.PelvoVia.General.Service.action.CLEAR_CALL_RECORDS";
    private static final String ACTION_CLEAR_VOICE_RECORDS = "com.PelvoVia.General.Service.action.CLEAR_VOICE_RECORDS";

    private c_2 log;

    private Context appContext;
    private Settings settings;

    /**
     * Retention periods in days, reloaded from settings on every intent; zero or below disables
     * clearing for that record type and removes its own alarm.
     */
    private int callRetentionDays;
    private int voiceRetentionDays;

    /**
     * The name is passed to IntentService as the worker thread name; the logger is built here so
     * it exists before onCreate and onHandleIntent run.
     */
    public AutoClearIService() {
        super("AutoClearIService");
        log = org.a.d.a("AutoClearIService");
        log.e("Выполнился конструктор AutoClearIService");
    }

    /**
     * Requests a combined pass over call and voice records; the service then decides from settings
     * which alarms to keep.
     */
    public static void startClearCallVoiceRecords(Context context) {
        Intent intent = new Intent(context, AutoClearIService.class);
        intent.setAction(ACTION_CLEAR_CALL_VOICE_RECORDS);
        context.startService(intent);
    }

    /**
     * Clears only call records; voice records are left alone, but alarms for both types are still
     * re-planned afterwards.
     */
    public static void startClearCallRecords(Context context) {
        Intent intent = new Intent(context, AutoClearIService.class);
        intent.setAction(ACTION_CLEAR_CALL_RECORDS);
        context.startService(intent);
    }

    /**
     * Settings is built once per service instance, before any intent is handled; onHandleIntent
     * reads it without a null check, so it relies on this order.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.settings = new Settings(getApplicationContext());

        // With redelivery off, an intent whose run is killed by the system is dropped rather than
        // resent; the next alarm or start call triggers a new pass.
        setIntentRedelivery(false);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        log.e("Начало выполнения процедуры onHandleIntent");
        // Kept in a field because the helpers and provider calls use it, so they must only run
        // after this assignment.
        appContext = getApplicationContext();
        getApplication();

        boolean isTaskOfAll = false;
        if(intent != null) {
            final String action = intent.getAction();
            // Read on each intent so a settings change takes effect on the next run without
            // restarting the service.
            callRetentionDays = settings.getCallRecordSettings().getAutoClearDayCR();
            voiceRetentionDays = settings.getVoiceRecordSettings().getAutoClearDayVR();
            // Both operands are plain booleans, so & gives the same result as &&; isTaskOfAll is
            // true only when both periods are positive, e.g. true for 30 and 14 days but false for
            // 30 and 0.
            boolean isTaskOfPelreLin = callRetentionDays > 0;
            isTaskOfAll = isTaskOfPelreLin & (voiceRetentionDays > 0);

            log.e("Действие из намерения: " + action);
                // Sums deleted rows and updated rows; any value above zero means stored data
                // changed.
                int deletedRecsCount = 0;
            // An unrecognised action skips all clearing but still reaches the rescheduling below.
            if (ACTION_CLEAR_CALL_VOICE_RECORDS.equals(action)) {
                log.e("Запустили процедуру очистки записей звонков и диктофона");
                int delCallRecs = deleteOldCallRecords();
                int delVoiceRecs = deleteOldVoiceRecords();
                // Shown only when the user setting allows it, and showClearNotification itself
                // also requires a positive total.
                if (settings.getGeneralSettings().getShowNotifyAutoClearDay()) {
                    showClearNotification(delCallRecs, delVoiceRecs);
                }
                deletedRecsCount = delCallRecs + delVoiceRecs;
                log.e("Закончили процедуру очистки записей звонков и диктофона");
            } else if (ACTION_CLEAR_CALL_RECORDS.equals(action)) {
                int delCallRecs  = deleteOldCallRecords();
                if(settings.getGeneralSettings().getShowNotifyAutoClearDay())
                    showClearNotification(delCallRecs, 0);
                deletedRecsCount = delCallRecs;
            } else if (ACTION_CLEAR_VOICE_RECORDS.equals(action)) {
                int delVoiceRecs = deleteOldVoiceRecords();
                if(settings.getGeneralSettings().getShowNotifyAutoClearDay())
                    showClearNotification(0, delVoiceRecs);
                deletedRecsCount = delVoiceRecs;
            }
            // Cloud sync starts only when this run changed at least one row, so an empty pass
            // triggers no sync.
            if(deletedRecsCount > 0)
                SyncGoogleDriveIService.startCloudSync(appContext);

            log.e(String.format("Флаг \"Общего расписания\" равен: %s", isTaskOfAll));
            // With both types enabled, the two per-type alarms are cancelled and one combined
            // alarm is set. Otherwise the combined alarm is cancelled and each type gets its own
            // alarm or none: with 30 call days and 0 voice days, the call alarm is set and the
            // voice alarm is cancelled.
            if (isTaskOfAll) {
                scheduleAutoClear(ACTION_CLEAR_CALL_RECORDS, false);
                log.e("Отключили расписание запуска сервиса автоудаления записей звонков");
                scheduleAutoClear(ACTION_CLEAR_VOICE_RECORDS, false);
                log.e("Отключили расписание запуска сервиса автоудаления диктофона");
                scheduleAutoClear(ACTION_CLEAR_CALL_VOICE_RECORDS, true);
                log.e("Обновили (общее) расписание запуска сервиса автоудаления записей звонков и диктофона");
            } else {
                scheduleAutoClear(ACTION_CLEAR_CALL_VOICE_RECORDS, false);
                log.e("Отключии (общее) расписание запуска сервиса автоудаления записей звонков и диктофона");
                scheduleAutoClear(ACTION_CLEAR_CALL_RECORDS, isTaskOfPelreLin);
                log.e(String.format("%s расписание запуска сервиса автоудаления записей звонков", (isTaskOfPelreLin ? "Обновили" : "Отключили")));
                scheduleAutoClear(ACTION_CLEAR_VOICE_RECORDS, voiceRetentionDays > 0);
                log.e(String.format("%s расписание запуска сервиса автоудаления диктофона", (voiceRetentionDays > 0 ? "Обновили" : "Отключили")));
            }
        } else {
            // Without an intent nothing is cleared and no alarm is touched.
            log.e("Действие равно null");
        }

        log.e("Окончание выполнения процедуры onHandleIntent");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.e("Выполнилась процедура onDestroy");
    }

    /**
     * Returns the call rows deleted plus the rows updated, or 0 when clearing is off; the change
     * broadcast is sent only when a query actually ran.
     */
    private int deleteOldCallRecords() {
        log.e("Запустили процедуру очистки записей звонков");
        int delCallRecs = 0;
        if (callRetentionDays > 0) {
            // The cutoff is today minus the retention days, written as yyyy-MM-dd. The strict <
            // keeps records dated on the cutoff day itself: with 30 days, a record from 30 days
            // ago stays and one from 31 days ago is selected. ISO-style text compares in the same
            // order as the dates.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -callRetentionDays);
            // The strftime codes are passed as arguments so String.format does not treat them as
            // its own conversions. The resulting SQL is strftime('%Y-%m-%d', DateTimeRec) <
            // "cutoff date" and Favorite = 0.
            StringBuilder sbWhere = new StringBuilder(String.format("strftime('%s-%s-%s', %s) < \"%s\" and %s = 0",
                    "%Y", "%m", "%d",
                    "DateTimeRec", simpleDateFormat.format(calendar.getTime()), "Favorite"));

            // 0 - all records, 1 - device only, 2 - cloud only
            String sTypeOfUpdate = settings.getCallRecordSettings().getCRAutoClearType();
            // Mode 0 stays in effect when the stored setting matches none of the three trimmed
            // keys. Mode 1 drops rows with FileLocationReal 1 from the query, and mode 2 drops
            // rows with FileLocationReal 0.
            int nTypeOfUpdate = 0;
            if(sTypeOfUpdate.equals(getString(R.string.pref_CRAutoClearType_all_k).trim())) {
                nTypeOfUpdate = 0;
            } else if(sTypeOfUpdate.equals(getString(R.string.pref_CRAutoClearType_only_device_k).trim())) {
                sbWhere.append(" and FileLocationReal").append(" != 1");
                nTypeOfUpdate = 1;
            } else if(sTypeOfUpdate.equals(getString(R.string.pref_CRAutoClearType_only_cloud_k).trim())) {
                sbWhere.append(" and FileLocationReal").append(" != 0");
                nTypeOfUpdate = 2;
            }

            Cursor callRecordCursor = null;
            ArrayList<Integer> arrListCR;
            List<ArrayList<Integer>> itemsCallIDL;
            String whereIn;
            try {
                // The cursor is closed in finally even when a provider call throws.
                callRecordCursor = CallRecordFileProvider.query(appContext, sbWhere.toString(), null);
                // Mode 2 deletes no files and no rows: it only sets ActionSync to 2 on the
                // matching records and adds the number of rows the update reports.
                switch (nTypeOfUpdate) {
                    case 2:
                        arrListCR = new ArrayList<>();
                        while (callRecordCursor.moveToNext()) {
                            arrListCR.add(CallRecordTable.getId(callRecordCursor));
                        }
                        delCallRecs += updateCallRecords(arrListCR, true, false);
                        break;
                    default:
                        // In modes 0 and 1, files are deleted first. Ids with FileLocationReal 0
                        // then lose their file-provider row, matched by _id, while ids with 1 or 2
                        // keep it and have their record rows updated instead.
                        itemsCallIDL = partitionCallRecordIds(callRecordCursor);
                        arrListCR = itemsCallIDL.get(0);
                        if(arrListCR.size() > 0) {
                            whereIn = AppUtils.buildInClause("_id", arrListCR);
                            if (!TextUtils.isEmpty(whereIn)) {
                                delCallRecs += CallRecordFileProvider.delete(appContext, whereIn, null);
                            }
                        }
                        arrListCR = itemsCallIDL.get(1);
                        // These rows get FileLocationReal 1; ActionSync 2 is added only in mode 0,
                        // so mode 1 leaves ActionSync unchanged.
                        delCallRecs += updateCallRecords(arrListCR,
                                nTypeOfUpdate == 0,
                                true);
                        break;
                }
            } finally {
                if(callRecordCursor != null)
                    callRecordCursor.close();
            }

            log.e(String.format("Удалено записей звонков: %s шт.", delCallRecs));
            log.e("Закончили процедуру очистки записей звонков");
            // Sent after the work so listeners can reload call records; not sent when clearing is
            // off.
            sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"));
        } //end if(callRetentionDays > 0)
        return delCallRecs;
    }//end deleteOldCallRecords()

    /**
     * Follows the same steps as deleteOldCallRecords, using the voice period, the voice providers
     * and the voice broadcast.
     */
    private int deleteOldVoiceRecords() {
        log.e("Запустили процедуру очистки записей диктофона");
        int delVoiceRecs = 0;
        if(voiceRetentionDays > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -voiceRetentionDays);
            StringBuilder sbWhere = new StringBuilder(String.format("strftime('%s-%s-%s', %s) < \"%s\" and %s = 0",
                    "%Y", "%m", "%d",
                    "DateTimeRec", simpleDateFormat.format(calendar.getTime()), "Favorite"));

            // 0 - all records, 1 - device only, 2 - cloud only
            String sTypeOfUpdate = getString(R.string.pref_CRAutoClearType_all_k).trim();
            // The type string here is the "all" key itself rather than a stored setting, so the
            // first comparison matches. Voice records are therefore always handled in mode 0:
            // files are deleted, rows with FileLocationReal 0 are deleted, and the rest get
            // FileLocationReal 1 and ActionSync 2.
            int nTypeOfUpdate = 0;
            if(sTypeOfUpdate.equals(getString(R.string.pref_CRAutoClearType_all_k).trim())) {
                nTypeOfUpdate = 0;
            } else if(sTypeOfUpdate.equals(getString(R.string.pref_CRAutoClearType_only_device_k).trim())) {
                sbWhere.append(" and FileLocationReal").append(" != 1");
                nTypeOfUpdate = 1;
            } else if(sTypeOfUpdate.equals(getString(R.string.pref_CRAutoClearType_only_cloud_k).trim())) {
                sbWhere.append(" and FileLocationReal").append(" != 0");
                nTypeOfUpdate = 2;
            }

            Cursor voiceRecordCursor = null;
            ArrayList<Integer> arrListCR;
            List<ArrayList<Integer>> itemsVoiceIDL;
            String whereIn;
            try {
                voiceRecordCursor = VoiceRecordFileProvider.query(appContext, sbWhere.toString(), null);
                switch (nTypeOfUpdate) {
                    case 2:
                        arrListCR = new ArrayList<>();
                        while (voiceRecordCursor.moveToNext()) {
                            arrListCR.add(VoiceRecordTable.getId(voiceRecordCursor));
                        }
                        delVoiceRecs += updateVoiceRecords(arrListCR, true, false);
                        break;
                    default:
                        itemsVoiceIDL = partitionVoiceRecordIds(voiceRecordCursor);
                        arrListCR = itemsVoiceIDL.get(0);
                        if(arrListCR.size() > 0) {
                            whereIn = AppUtils.buildInClause("_id", arrListCR);
                            if (!TextUtils.isEmpty(whereIn)) {
                                delVoiceRecs += VoiceRecordFileProvider.delete(appContext, whereIn, null);
                            }
                        }
                        arrListCR = itemsVoiceIDL.get(1);
                        delVoiceRecs += updateVoiceRecords(arrListCR,
                                nTypeOfUpdate == 0,
                                true);
                        break;
                }
            } finally {
                if(voiceRecordCursor != null)
                    voiceRecordCursor.close();
            }

            log.e(String.format("Удалено записей диктофона: %s шт.", delVoiceRecs));
            log.e("Закончили процедуру очистки записей диктофона");
            sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
        } //end if(voiceRetentionDays > 0)
        return delVoiceRecs;
    }//end deleteOldVoiceRecords()

    /**
     * Cancels the alarm for one action and, when status is true, sets a new one for 00:01:00
     * tomorrow; a run at 14:30 targets 00:01 of the next day. Request code 0 is shared, but the
     * action keeps each intent, and so each alarm, distinct.
     */
    private void scheduleAutoClear(final String taskAction, final Boolean status) {
        AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(appContext, AutoClearIService.class);
        intent.setAction(taskAction);
        PendingIntent pendingIntent = PendingIntent.getService(appContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Cancel matches on the intent's action and component, so any earlier alarm for this
        // action is removed before a new one is set, leaving at most one per action.
        alarmManager.cancel(pendingIntent);
        if(status) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            // Milliseconds are not reset, so the trigger keeps the current millisecond value and
            // fires within a second of 00:01:00.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 0);

            // From KitKat on, the alarm fires once at an exact time, and the next alarm comes from
            // the rescheduling in the next run. Older versions use a daily repeating alarm
            // starting at the same time.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }//end scheduleAutoClear(..)

    /**
     * Posts one notification summarising a run and does nothing when the two counts add up to
     * zero. The fixed id 5 means a newer summary replaces the previous one.
     */
    private void showClearNotification(int deleteOfCallRecs, int deleteOfVoiceRecs) {
        int deleteOfAll = deleteOfCallRecs + deleteOfVoiceRecs;
        if((deleteOfAll) > 0) {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext);
            mBuilder.setAutoCancel(true);

            // Tapping the notification opens the app's launcher activity and brings it to the
            // front.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            int nNotifyIcon = R.drawable.ic_stat_notify_rec_ok_small;
            // Lollipop and later get the alternate small icon and a tint taken from the app's
            // primary colour.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                nNotifyIcon = R.drawable.ic_stat_notify_rec_ok_small_5;
                mBuilder.setColor(appContext.getResources().getColor(R.color.clr_primary));
            }
            mBuilder.
                    setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_stat_notify_rec_ok_large)).
                    setSmallIcon(nNotifyIcon).
                    setContentTitle(getString(R.string.notify_title_AutoClearVal, deleteOfAll)).
                    setContentIntent(pendingIntent);
            String mNotifyMessage = "";
            // When both counts are positive, e.g. 3 and 2, the combined message shows 5. When only
            // one is positive, that type's message shows its own count. The title always shows the
            // total.
            if((deleteOfCallRecs > 0) & (deleteOfVoiceRecs > 0)) {
                mNotifyMessage = getString(R.string.notify_msg_RecDeleted, deleteOfAll);
            } else {
                if(deleteOfCallRecs > 0) {
                    mNotifyMessage = getString(R.string.notify_msg_PelreLinDeleted, deleteOfCallRecs);
                }
                if(deleteOfVoiceRecs > 0) {
                    mNotifyMessage = getString(R.string.notify_msg_VoiceRecDeleted, deleteOfVoiceRecs);
                }
            }
            mBuilder.setContentText(mNotifyMessage);
            mBuilder.setTicker(mNotifyMessage);

            // The expanded inbox view, with one line per type, is used only from Jelly Bean on and
            // only when both types had deletions.
            if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) &
                    (deleteOfCallRecs > 0) & (deleteOfVoiceRecs > 0)) {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle(getString(R.string.notify_title_AutoClearVal, deleteOfAll));

                if(deleteOfCallRecs > 0) {
                    inboxStyle.addLine(getString(R.string.notify_msg_PelreLinDeleted, deleteOfCallRecs));
                }
                if(deleteOfVoiceRecs > 0) {
                    inboxStyle.addLine(getString(R.string.notify_msg_VoiceRecDeleted, deleteOfVoiceRecs));
                }
                mBuilder.setStyle(inboxStyle);
            }
            AppUtils.getNotificationManager(appContext).notify(5, mBuilder.build());
        }
    }//end showClearNotification(int, int)

    // Deletes the local files; returns ids with FileLocationReal 0 first, ids with 1 or 2 second
    private static List<ArrayList<Integer>> partitionCallRecordIds(Cursor cursor) {
        // A record whose file exists but cannot be deleted goes into neither list, so its rows
        // stay and it is selected again on the next run. A missing file counts as already removed.
        // FileLocationReal values other than 0, 1 and 2 are skipped.
        ArrayList<Integer> lstItemsID_Local = new ArrayList<>();
        ArrayList<Integer> lstItemsID_Cloud = new ArrayList<>();
        File itemFile;
        while (cursor.moveToNext()) {
            itemFile = new File(CallRecordTable.getPath(cursor));
            if(itemFile.exists()) {
                if(itemFile.delete()) {
                    switch (DbHelper.getInt(cursor, "FileLocationReal")) {
                        case 0:
                            lstItemsID_Local.add(CallRecordTable.getId(cursor));
                            break;
                        case 1:
                        case 2:
                            lstItemsID_Cloud.add(CallRecordTable.getId(cursor));
                            break;
                    }
                }
            } else {
                switch (DbHelper.getInt(cursor, "FileLocationReal")) {
                    case 0:
                        lstItemsID_Local.add(CallRecordTable.getId(cursor));
                        break;
                    case 1:
                    case 2:
                        lstItemsID_Cloud.add(CallRecordTable.getId(cursor));
                        break;
                }
            }
        }
        // Index 0 holds the local list and index 1 the other; callers read the lists by these
        // positions.
        ArrayList<ArrayList<Integer>> calls = new ArrayList<>();
        calls.add(lstItemsID_Local);
        calls.add(lstItemsID_Cloud);
        return calls;
    }//end partitionCallRecordIds(Cursor)

    // Deletes the local files; returns ids with FileLocationReal 0 first, ids with 1 or 2 second
    private static List<ArrayList<Integer>> partitionVoiceRecordIds(Cursor cursor) {
        // Applies the same rules as partitionCallRecordIds, reading paths and ids through
        // VoiceRecordTable.
        ArrayList<Integer> lstItemsID_Local = new ArrayList<>();
        ArrayList<Integer> lstItemsID_Cloud = new ArrayList<>();
        File itemFile;
        while (cursor.moveToNext()) {
            itemFile = new File(VoiceRecordTable.getPath(cursor));
            if(itemFile.exists()) {
                if(itemFile.delete()) {
                    switch (DbHelper.getInt(cursor, "FileLocationReal")) {
                        case 0:
                            lstItemsID_Local.add(VoiceRecordTable.getId(cursor));
                            break;
                        case 1:
                        case 2:
                            lstItemsID_Cloud.add(VoiceRecordTable.getId(cursor));
                            break;
                    }
                }
            } else {
                switch (DbHelper.getInt(cursor, "FileLocationReal")) {
                    case 0:
                        lstItemsID_Local.add(VoiceRecordTable.getId(cursor));
                        break;
                    case 1:
                    case 2:
                        lstItemsID_Cloud.add(VoiceRecordTable.getId(cursor));
                        break;
                }
            }
        }
        ArrayList<ArrayList<Integer>> calls = new ArrayList<>();
        calls.add(lstItemsID_Local);
        calls.add(lstItemsID_Cloud);
        return calls;
    }//end partitionVoiceRecordIds(Cursor)

    /**
     * Returns the number of rows updated, or 0 with no provider call for an empty id list.
     * removeLocal writes FileLocationReal 1 and addActionSync writes ActionSync 2. Every call in
     * this class passes at least one of them as true, so the values are never empty.
     */
    private int updateCallRecords(ArrayList<Integer> in, boolean addActionSync, boolean removeLocal) {
        int updated = 0;
        if(in.size() > 0) {
            ContentValues cv = new ContentValues();
            if(removeLocal)
                DbHelper.putInt(cv, "FileLocationReal", 1);
            if(addActionSync)
                DbHelper.putInt(cv, "ActionSync", 2);

            // Rows are matched on Fk_id_record, while the callers' delete step matches
            // file-provider rows on _id; both use the ids read by the table's getId.
            String whereIn = AppUtils.buildInClause("Fk_id_record", in);
            if(!TextUtils.isEmpty(whereIn)) {
                updated = CallRecordProvider.update(appContext, cv, whereIn, null);
            }
        }
        return updated;
    }//end updateCallRecords(ArrayList<Integer>, boolean, boolean)

    /**
     * Works like updateCallRecords but writes through VoiceRecordProvider.
     */
    private int updateVoiceRecords(ArrayList<Integer> in, boolean addActionSync, boolean removeLocal) {
        int updated = 0;
        if(in.size() > 0) {
            ContentValues cv = new ContentValues();
            if(removeLocal)
                DbHelper.putInt(cv, "FileLocationReal", 1);
            if(addActionSync)
                DbHelper.putInt(cv, "ActionSync", 2);

            String whereIn = AppUtils.buildInClause("Fk_id_record", in);
            if(!TextUtils.isEmpty(whereIn)) {
                updated = VoiceRecordProvider.update(appContext, cv, whereIn, null);
            }
        }
        return updated;
    }//end updateVoiceRecords(ArrayList<Integer>, boolean, boolean)

}//end class AutoClearIService
