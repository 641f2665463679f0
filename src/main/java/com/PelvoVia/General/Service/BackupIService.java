/*
 * Imports a backup SQLite database into the app's own tables while running as a foreground
 * IntentService, and shows progress in a notification. onHandleIntent chooses a branch by action,
 * posts the foreground notification, and runs the work between startProgressUpdates and
 * stopProgressUpdates. Those two methods drive a self-reposting runnable that turns the shared
 * totalRecords and processedRecords counters into a progress bar. An import opens PelvoVia.db from
 * the given directory, counts its rows, then merges call records, voice records and exceptions, in
 * that order. Call and voice records that match a local row by file name get their favorite flag,
 * comment and time-mark comments updated, and the others are inserted. Afterwards a final
 * notification is posted and the app's launch activity is started.
 */
package com.PelvoVia.General.Service;

import static java.lang.String.format;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.core.app.NotificationCompat;

import app.recorder.db.CallCursorReader;
import app.recorder.db.PelvoViaDbHelper;
import app.recorder.db.CursorReader;
import app.recorder.db.CursorUtils;
import db.ExceptionValues;

import compat.PendingIntentFlags;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.ContactTable;
import com.PelvoVia.General.Providers.FileTable;
import com.PelvoVia.General.Providers.RecordFileTable;
import com.PelvoVia.General.Providers.RecordTimeMarkTable;
import com.PelvoVia.General.Providers.TimeMarkTable;

import handler.MainHandler;

import utils.ActivityLauncher;
import util.NotificationChannels;

import prefs.AppPrefs;

import voice.VoiceCursorReader;

import java.io.File;

import logging.Logger;
import logging.LoggerFactory;

/**
 * As an IntentService, it handles queued intents one at a time on a single worker thread, so
 * onHandleIntent and the import methods never run concurrently with each other.
 */
public class BackupIService extends IntentService {

    /** IntentService can perform, e.g. ACTION_DATA_EXPORT */
    public static final String ACTION_DATA_EXPORT = "com.PelvoVia.General.Service.action.ACTION_DATA_EXPORT";
    /**
     * Both branches of onHandleIntent read this with getStringExtra. A missing extra gives null,
     * and new File(null, name) then treats the path as the bare file name.
     */
    public static final String EXTRA_DIR_BACKUP = "com.PelvoVia.General.Service.extra.EXTRA_DIR_BACKUP";

    /** IntentService can perform, e.g. ACTION_DATA_IMPORT */
    public static final String ACTION_DATA_IMPORT = "com.PelvoVia.General.Service.action.ACTION_DATA_IMPORT";


    /**
     * Runs progressUpdater. It is created in onCreate, so it exists before any intent is handled.
     */
    private MainHandler handler;
    /**
     * Source of the cancelled flag, which is read at the start of each import.
     */
    private AppPrefs settings;
    private NotificationManager notificationManager;

    /**
     * One id is shared by the foreground notification, every progress update and the final
     * message, so each post replaces the previous one.
     */
    private final int NOTIFICATION_ID = 7;
    /**
     * Set by buildNotification at the start of each intent and then reused by updateProgress and
     * by the final message in onHandleIntent. buildNotification must therefore run before either
     * of them.
     */
    private NotificationCompat.Builder notificationBuilder;
    private final Logger log;

    /**
     * Sum of the row counts of eight backup tables, added up by countRecords before the imports
     * start.
     */
    private int totalRecords  = 0;
    /**
     * Grows by one for each row read in the call, voice and exception loops, whether that row is
     * updated, inserted, skipped or fails.
     */
    private int processedRecords = 0;

    /**
     * Assigned only in the import branch. When it is true, call and voice rows with no local match
     * are skipped, while matched rows are still updated. It stays null until the first import.
     */
    private Boolean cancelled;

    {
        log = LoggerFactory.getLogger("BackupIService");
    }

    public BackupIService() {
        // The name is given to the worker thread that IntentService creates.
        super("BackupIService");
    }

    @Override public void onCreate() {
        super.onCreate();
        handler = new MainHandler();
        settings = new AppPrefs(getApplicationContext());
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Without redelivery, an intent whose process dies mid-import is dropped rather than
        // restarted, so a partial import is not run again automatically.
        setIntentRedelivery(false);
    }

    @Override protected void onHandleIntent(Intent intent) {
        // A null intent does nothing: no notification is posted and the app is not relaunched.
        if (intent != null) {
            String action = intent.getAction();

            String notText = "";
            // The service goes foreground before any work, so the long import runs with a visible
            // notification. This call also creates notificationBuilder, which the later steps
            // reuse. An unrecognised action still gets this notification, an empty final text and
            // the app relaunch.
            startForeground(NOTIFICATION_ID, buildNotification(action));
            if (ACTION_DATA_IMPORT.equals(action)) {
                // Read once per import, so a change to the preference during the run has no effect
                // until the next intent.
                cancelled = settings.getGeneralPrefs().getIsChangeSettings();
                // Ticks start before importDatabase runs. The first tick, at 100 ms, may therefore
                // come before countRecords has set totalRecords.
                startProgressUpdates();
                importDatabase(intent.getStringExtra(EXTRA_DIR_BACKUP));
                stopProgressUpdates();

                notText = getString(R.string.notify_msg_ImportFinish);
            }
            else if (ACTION_DATA_EXPORT.equals(action)) {
                startProgressUpdates();
                exportDatabase(intent.getStringExtra(EXTRA_DIR_BACKUP));
                stopProgressUpdates();

                notText = getString(R.string.notify_msg_ExportFinish);
            }

            // stopForeground(true) removes the ongoing notification. The notify call under the
            // same id then posts the final text as an ordinary notification, and setProgress(0, 0,
            // false) hides the bar.
            stopForeground(true);
            notificationBuilder.setContentText(notText).setProgress(0, 0, false);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

            // The app's launch activity is started after either branch. This includes the case
            // where importDatabase returned early because the file was missing or could not be
            // opened.
            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    private void importDatabase(String dirPath) {
        // Only PelvoVia.db inside the given directory is read. If it is absent, the method returns
        // without counting or importing, yet onHandleIntent still posts the import-finished text.
        File file = new File(dirPath, "PelvoVia.db");
        if (!file.exists()) {
            return;
        }

        SQLiteDatabase importDb = null;
        try {
            // The database is opened through PelvoViaDbHelper, using a path that
            // ActivityLauncher.dbPath derives from the file's parent directory. Any exception here
            // is logged and ends the import before anything is counted.
            importDb = new PelvoViaDbHelper(getApplicationContext(), ActivityLauncher.dbPath(file.getParent())).getReadableDatabase();
        } catch (Exception e) {
            log.error(format("При попытке открытия БД '%s' произошла ошибка. Дальнейшее выполненение операции не возможно!", file.getPath()), e);
            e.printStackTrace();
            return;
        }

        // Counting runs before the imports, so totalRecords is already set while processedRecords
        // climbs.
        countRecords(importDb);

        // Failures on individual rows are caught and logged inside each import method, so one bad
        // row does not stop the remaining rows or the later tables.
        importCallRecords(importDb);
        importVoiceRecords(importDb);
        importExceptions(importDb);
    }

    /**
     * Queries only _ID from each of eight backup tables and adds each cursor's row count. The sum
     * includes the two comment tables and the three settings tables, as well as the three record
     * tables.
     */
    private void countRecords(SQLiteDatabase importDb) {
        Cursor cursor = null;
        try {
            cursor = importDb.query("CALL_RECORDS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}
            cursor = importDb.query("VOICE_RECORDS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}

            cursor = importDb.query("EXCEPTION", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}

            cursor = importDb.query("CALL_RECORDS_COMMENTS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}
            cursor = importDb.query("VOICE_RECORDS_COMMENTS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}

            cursor = importDb.query("GENERAL_SETTINGS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}
            cursor = importDb.query("CALL_RECORDER_SETTINGS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}
            cursor = importDb.query("VOICE_RECORDER_SETTINGS", new String[]{BaseColumns._ID}, null, null, null, null, null);
            if (cursor != null) {totalRecords += cursor.getCount();}
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void exportDatabase(String dirPath) {

    }

    /**
     * Merges CALL_RECORDS from the backup into RecordFileTable, matching rows by file name. For
     * example, if the backup row with _ID 3 has a file name that exists locally as id 5, row 5
     * gets the backup favorite and comment, and the comments of backup call 3 are synced onto 5.
     * If the file name is not found locally, a full new row is inserted and its comments are
     * synced onto the new id.
     */
    private void importCallRecords(SQLiteDatabase importDb) {
        Cursor cursorOnImportDB = null;
        try {
            cursorOnImportDB = importDb.query("CALL_RECORDS", null, null, null, null, null, null);
            if (cursorOnImportDB != null) {
                Context context = getApplicationContext();
                // Column indexes are looked up once, before the loop, and are reused for every
                // row.
                final int idxFileName = cursorOnImportDB.getColumnIndex("NameFile");
                final int idxFilePath = cursorOnImportDB.getColumnIndex("PathFile");
                final int idxFileSize = cursorOnImportDB.getColumnIndex("FileSize");
                final int idxDateTime = cursorOnImportDB.getColumnIndex("DateTimeRec");
                final int idxAbonName = cursorOnImportDB.getColumnIndex("NameSubscr");
                final int idxAbonPhone = cursorOnImportDB.getColumnIndex("PhoneSubscr");
                final int idxDuration = cursorOnImportDB.getColumnIndex("DurationRec");
                final int idxCallType = cursorOnImportDB.getColumnIndex("CallType");
                final int idxFavorite = cursorOnImportDB.getColumnIndex("Favorite");
                final int idxComment = cursorOnImportDB.getColumnIndex("Comment");

                while (cursorOnImportDB.moveToNext()) {
                    // The counter advances before any work, so skipped and failed rows still move
                    // the progress bar.
                    ++processedRecords;
                    Cursor cursorOnFileName = null;
                    try {
                        String fileName = cursorOnImportDB.getString(idxFileName);
                        // The lookup runs against the app's own data through the context, not
                        // against importDb.
                        cursorOnFileName = RecordFileTable.queryByFileName(context, fileName);

                        // обновление текущей записи
                        if (cursorOnFileName.moveToFirst()) {
                            final int favorite = cursorOnImportDB.getInt(idxFavorite);
                            final String comment =  cursorOnImportDB.getString(idxComment);

                            final int recId = CallCursorReader.getId(cursorOnFileName);
                            // Only favorite and comment come from the backup row. Every other
                            // argument is passed as null or -1.
                            ContentValues values = CallCursorReader.buildCallRecord(null, null, -1, null, null, -1, -1, null, favorite, -1, -1, comment);

                            if (RecordFileTable.updateById(context, values, recId) > 0L) {
                                // Comments are synced only when the update changed at least one
                                // row. The backup row's _ID selects its comments, and recId is the
                                // local record they attach to.
                                syncCallRecordComments(importDb, cursorOnImportDB.getInt(cursorOnImportDB.getColumnIndex(BaseColumns._ID)), recId);
                            } else {
                                log.warn(format("Не удалось обновить информацию о записи '%s'", fileName));
                            }
                        }
                        // добавление новой записи
                        else {
                            // When cancelled is true, unmatched rows are skipped. Because continue
                            // leaves the try block, the finally block still closes
                            // cursorOnFileName.
                            if (cancelled) continue;
                            // Every field is taken from the backup row. The two 0 arguments fill
                            // the positions that the update path sets to -1.
                            final Uri newRecord = RecordFileTable.insertRow(context,
                                    CallCursorReader.buildCallRecord(fileName, cursorOnImportDB.getString(idxFilePath),
                                            cursorOnImportDB.getLong(idxFileSize), cursorOnImportDB.getString(idxAbonName),
                                            cursorOnImportDB.getString(idxAbonPhone), cursorOnImportDB.getInt(idxCallType),
                                            cursorOnImportDB.getInt(idxDuration), cursorOnImportDB.getString(idxDateTime),
                                            cursorOnImportDB.getInt(idxFavorite), 0, 0, cursorOnImportDB.getString(idxComment)));

                            if (newRecord != null) {
                                // The new local id is the last path segment of the returned Uri;
                                // for example, a Uri ending in /42 gives 42. A non-numeric segment
                                // throws NumberFormatException, which the catch below logs.
                                syncCallRecordComments(importDb, cursorOnImportDB.getInt(cursorOnImportDB.getColumnIndex(BaseColumns._ID)), Integer.parseInt(newRecord.getLastPathSegment()));
                            } else {
                                log.warn(format("Не удалось добавить информацию о записи '%s'", fileName));
                            }
                        }
                    } catch (Exception e) {
                        log.error("При добавлении/обновлении информации о записи произошла ошибка", e);
                    } finally {
                        if (cursorOnFileName != null) {cursorOnFileName.close();}
                    }
                }
            } else {
                log.warn("Курсор равен null");
            }
        } finally {
            if (cursorOnImportDB != null) {cursorOnImportDB.close();}
        }
    }

    /**
     * Applies the same merge as importCallRecords to VOICE_RECORDS against FileTable. It uses
     * Label where the call import uses subscriber name, phone and call type, and it syncs comments
     * through syncVoiceRecordComments.
     */
    private void importVoiceRecords(SQLiteDatabase importDb) {
        Cursor cursorOnImportDB = null;
        try {
            cursorOnImportDB = importDb.query("VOICE_RECORDS", null, null, null, null, null, null);
            if (cursorOnImportDB != null) {
                Context context = getApplicationContext();

                final int idxLabel = cursorOnImportDB.getColumnIndex("Label");
                final int idxFileName = cursorOnImportDB.getColumnIndex("NameFile");
                final int idxFilePath = cursorOnImportDB.getColumnIndex("PathFile");
                final int idxFileSize = cursorOnImportDB.getColumnIndex("FileSize");
                final int idxDateTime = cursorOnImportDB.getColumnIndex("DateTimeRec");
                final int idxDuration = cursorOnImportDB.getColumnIndex("DurationRec");
                final int idxFavorite = cursorOnImportDB.getColumnIndex("Favorite");
                final int idxComment = cursorOnImportDB.getColumnIndex("Comment");

                while (cursorOnImportDB.moveToNext()) {
                    ++processedRecords;
                    Cursor cursorOnFileName = null;
                    try {
                        String fileName = cursorOnImportDB.getString(idxFileName);
                        cursorOnFileName = FileTable.queryByFileName(context, fileName);

                        // обновление текущей записи
                        if (cursorOnFileName.moveToFirst()) {
                            final int favorite = cursorOnImportDB.getInt(idxFavorite);
                            final String comment = cursorOnImportDB.getString(idxComment);

                            final int recId = CursorUtils.getId(cursorOnFileName);
                            // As in the call import, only favorite and comment are taken from the
                            // backup, and the remaining arguments are null or -1.
                            ContentValues values = CursorUtils.buildFileValues(null, null, -1, null, -1, null, favorite, comment, -1, -1);

                            if (FileTable.updateById(context, values, recId) > 0L) {
                                syncVoiceRecordComments(importDb, cursorOnImportDB.getInt(cursorOnImportDB.getColumnIndex(BaseColumns._ID)), recId);
                            } else {
                                log.warn(format("Не удалось обновить информацию о записи '%s'", fileName));
                            }
                        }
                        // добавление новой записи
                        else {
                            // Unmatched voice rows are skipped when cancelled is true, and the
                            // finally block still closes the lookup cursor.
                            if (cancelled) continue;
                            final Uri newRecord = FileTable.insertRow(context,
                                    CursorUtils.buildFileValues(fileName, cursorOnImportDB.getString(idxFilePath),
                                            cursorOnImportDB.getLong(idxFileSize), cursorOnImportDB.getString(idxLabel),
                                            cursorOnImportDB.getInt(idxDuration), cursorOnImportDB.getString(idxDateTime),
                                            cursorOnImportDB.getInt(idxFavorite), cursorOnImportDB.getString(idxComment), 0, 0));

                            if (newRecord != null) {
                                // The local id is parsed from the Uri's last segment, the same way
                                // as in importCallRecords.
                                syncVoiceRecordComments(importDb, cursorOnImportDB.getInt(cursorOnImportDB.getColumnIndex(BaseColumns._ID)), Integer.parseInt(newRecord.getLastPathSegment()));
                            } else {
                                log.warn(format("Не удалось добавить информацию о записи '%s'", fileName));
                            }
                        }
                    } catch (Exception e) {
                        log.error("При добавлении/обновлении информации о записи произошла ошибка", e);
                    } finally {
                        if (cursorOnFileName != null) {cursorOnFileName.close();}
                    }
                }
            } else {
                log.warn("Курсор равен null");
            }
        } finally {
            if (cursorOnImportDB != null) {cursorOnImportDB.close();}
        }
    }

    /**
     * Copies EXCEPTION rows into ContactTable, keyed by phone number. A number that already exists
     * locally is only logged, so the imported title, type and action never overwrite it. The
     * cancelled flag is not checked here, so new numbers are inserted in every import.
     */
    private void importExceptions(SQLiteDatabase importDb) {
        Cursor cursorOnImportDB = null;
        try {
            cursorOnImportDB = importDb.query("EXCEPTION", null, null, null, null, null, null);
            if (cursorOnImportDB != null) {
                Context context = getApplicationContext();
                final int idxTitle = cursorOnImportDB.getColumnIndex("Title");
                final int idxPhone = cursorOnImportDB.getColumnIndex("Phone");
                final int idxAction = cursorOnImportDB.getColumnIndex("Action");
                final int idxType = cursorOnImportDB.getColumnIndex("Type");

                while (cursorOnImportDB.moveToNext()) {
                    ++processedRecords;
                    Cursor cursorOnPhone = null;
                    try {
                        String phone = cursorOnImportDB.getString(idxPhone);
                        cursorOnPhone = ContactTable.queryByPhone(context, phone);

                        // в БД существует запись с таким номером
                        if (cursorOnPhone.moveToFirst()) {
                            log.warn(format("Исключение '%s' уже существует в БД", phone));
                        }
                        else {
                            // buildException receives title, phone, type and action in that order.
                            final Uri newRecord = ContactTable.insertRow(context,
                                    ExceptionValues.buildException(cursorOnImportDB.getString(idxTitle), phone, cursorOnImportDB.getInt(idxType), cursorOnImportDB.getInt(idxAction)));
                            if (newRecord == null) {
                                log.warn(format("Не удалось добавить исключение '%s'", phone));
                            }
                        }
                    } catch (Exception e) {
                        log.error("При добавлении исключения произошла ошибка", e);
                    } finally {
                        if (cursorOnPhone != null) {cursorOnPhone.close();}
                    }
                }
            } else {
                log.warn("Курсор равен null");
            }
        } finally {
            if (cursorOnImportDB != null) {cursorOnImportDB.close();}
        }
    }

    /**
     * Copies the time-mark comments of one backup call record onto local record recId. For each
     * CALL_RECORDS_COMMENTS row whose Fk_id_record equals callId, the local mark on recId at the
     * same time is looked up. If it exists, only its comment is replaced; otherwise a new mark is
     * inserted with recId, time and comment. For example, if backup call 3 has marks at two times
     * and local record 8 already has the first, the first mark takes the backup comment and the
     * second is inserted.
     */
    private void syncCallRecordComments(SQLiteDatabase importDb, int callId, int recId) {
        Cursor commentCursor = null;
        try {
            // callId is an int, so formatting it into the selection gives text such as
            // Fk_id_record = 3.
            commentCursor = importDb.query("CALL_RECORDS_COMMENTS", null, format("%s = %s", "Fk_id_record", callId), null, null, null, null);
            if (commentCursor != null) {
                while (commentCursor.moveToNext()) {
                    Cursor recCommentCursor = null;
                    try {
                        final String time = CursorReader.readTimeMark(commentCursor);
                        recCommentCursor = RecordTimeMarkTable.queryAtTime(getApplicationContext(), recId, time);
                        // A null or empty result falls through to the insert branch.
                        if (recCommentCursor != null && recCommentCursor.moveToFirst()) {
                            final int id = CursorReader.readId(recCommentCursor);
                            ContentValues values = CursorReader.buildUpdateValues(-1, -1, CursorReader.readComment(commentCursor));
                            final long ret = RecordTimeMarkTable.updateById(getApplicationContext(), values, id);
                            if (ret <= 0) {
                                log.warn(format("Не удалось обновить метку к записи звонков с id = %s", recId));
                            }
                        }
                        else {
                            ContentValues values = CursorReader.buildInsertValues(recId, time, CursorReader.readComment(commentCursor));
                            Uri uri = RecordTimeMarkTable.insertRow(getApplicationContext(), values);
                            if (uri == null) {
                                log.warn(format("Не удалось добавить метку к записи звонков с id = %s", recId));
                            }
                        }
                    } catch (Exception e) {
                        // A failure on a single mark is logged, and the loop continues with the
                        // next mark.
                        e.printStackTrace();
                        log.error(format("При добавлении/обновлении метки к записи звонков с id = %s произошла ошибка.", recId), e);
                    } finally {
                        if (recCommentCursor != null) recCommentCursor.close();
                    }
                }
            }
        } catch (Exception e) {
            log.error(format("При добавлении/обновлении метки к записи звонков с id = %s произошла ошибка.", recId), e);
        } finally {
            if (commentCursor != null) commentCursor.close();
        }
    }

    /**
     * Does the same work as syncCallRecordComments for voice records, using VOICE_RECORDS_COMMENTS
     * and TimeMarkTable. For the insert, the time mark is read again from commentCursor, which
     * gives the same value as time.
     */
    private void syncVoiceRecordComments(SQLiteDatabase importDb, int voiceId, int recId) {
        Cursor commentCursor = null;
        try {
            commentCursor = importDb.query("VOICE_RECORDS_COMMENTS", null, format("%s = %s", "Fk_id_record", voiceId), null, null, null, null);
            if (commentCursor != null) {
                while (commentCursor.moveToNext()) {
                    Cursor recCommentCursor = null;
                    try {
                        final String time = VoiceCursorReader.readTimeMark(commentCursor);
                        recCommentCursor = TimeMarkTable.queryAtTime(getApplicationContext(), recId, time);
                        if (recCommentCursor != null && recCommentCursor.moveToFirst()) {
                            final int id = VoiceCursorReader.readId(recCommentCursor);
                            ContentValues values = VoiceCursorReader.buildUpdateValues(-1, -1, VoiceCursorReader.readComment(commentCursor));
                            final long ret = TimeMarkTable.updateById(getApplicationContext(), values, id);
                            if (ret <= 0) {
                                log.warn(format("Не удалось обновить метку к записи диктофона с id = %s", recId));
                            }
                        }
                        else {
                            ContentValues values = VoiceCursorReader.buildInsertValues(recId, VoiceCursorReader.readTimeMark(commentCursor), VoiceCursorReader.readComment(commentCursor));
                            Uri uri = TimeMarkTable.insertRow(getApplicationContext(), values);
                            if (uri == null) {
                                log.warn(format("Не удалось добавить метку к записи диктофона с id = %s", recId));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.error(format("При добавлении/обновлении метки к записи диктофона с id = %s произошла ошибка.", recId), e);
                    } finally {
                        if (recCommentCursor != null) recCommentCursor.close();
                    }
                }
            }
        } catch (Exception e) {
            log.error(format("При добавлении/обновлении метки к записи диктофона с id = %s произошла ошибка.", recId), e);
        } finally {
            if (commentCursor != null) commentCursor.close();
        }
    }

    /**
     * The result is used as the current value against a maximum of 100 in updateProgress, and is
     * derived by ActivityLauncher.percent from the two shared counters.
     */
    private int getProgress() {
        return ActivityLauncher.percent(totalRecords, processedRecords);
    }

    private void startProgressUpdates() {
        // Removing any pending run first keeps at most one chain of ticks alive if this is called
        // twice. The first tick runs after 100 ms.
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 100);
    }

    private void stopProgressUpdates() {
        // Ends the self-reposting chain. Without this call, the runnable would keep posting
        // progress every second after the work has finished.
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * Each run reads the counters, pushes a progress update and reposts itself one second later.
     * The chain ends only through stopProgressUpdates.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override public void run() {
            final int progress = getProgress();
            updateProgress(progress);
            handler.postDelayed(this, 1000);
        }
    };

    private void updateProgress(final int progress) {
        // Reuses the builder created by buildNotification, so only the bar changes and the text
        // set there stays.
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Puts the backup directory in EXTRA_DIR_BACKUP. importDatabase looks there for
     * PelvoVia.db.
     */
    public static void startImport(Context context, String directory) {
        // Targets this service with the import action. The intent is then started through
        // ActivityLauncher.launch.
        Intent i = new Intent(context, BackupIService.class);
        i.setAction(BackupIService.ACTION_DATA_IMPORT);
        i.putExtra(EXTRA_DIR_BACKUP, directory);
        ActivityLauncher.launch(context, i);
    }

    /**
     * Creates a fresh builder on each call and stores it in notificationBuilder, which the
     * progress updates and the final message then modify. Returns the initial notification for
     * startForeground.
     */
    public Notification buildNotification(String action) {
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationChannels.Channel.getChannelId(getApplicationContext()));

        Intent notIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With FLAG_ACTIVITY_SINGLE_TOP, a tap reuses the launch activity if it is already on top
        // instead of creating another copy.
        notIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 combined with FLAG_UPDATE_CURRENT means that a later call updates the
        // same PendingIntent rather than creating a second one.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notIntent, PendingIntentFlags.get(PendingIntent.FLAG_UPDATE_CURRENT));

        notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.clr_primary));
        // For any other action, no content text is set, so the notification shows only the title.
        if (ACTION_DATA_IMPORT.equals(action)) {
            notificationBuilder.setContentText(getString(R.string.notify_msg_Import));
        }
        else if (ACTION_DATA_EXPORT.equals(action)) {
            notificationBuilder.setContentText(getString(R.string.notify_msg_Export));
        }
        // The bar starts as determinate at 0 of 100. The progress updates keep this maximum of
        // 100.
        notificationBuilder.setSmallIcon(R.drawable.notify_icon).setContentTitle(getString(R.string.app_name)).setContentIntent(contentIntent).setProgress(100, 0, false);

        return notificationBuilder.build();
    }

}
