/*
 * Keeps the app's call-recording and dictaphone tables in step with the audio files found in the
 * configured folders, as a foreground IntentService. An intent's action picks which folders are
 * scanned. The count methods first fill the shared path, directory and total fields. The upsert
 * methods then walk the same directories, add or correct one database row per file name, and raise
 * processedFiles. A self-reposting runnable turns those two counters into notification progress
 * until the static scanning flag drops, and a finish broadcast follows. The combined action can
 * first import an old SQLite database and move files out of an earlier folder layout.
 */
package com.PelvoVia.General.Service;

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
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.recorder.db.CallCursorReader;
import app.recorder.db.CallRecordDbHelper;
import app.recorder.db.ContentValuesUtil;
import app.recorder.db.CursorReader2;
import app.recorder.db.CursorUtils;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.ContactTable;
import com.PelvoVia.General.Providers.FileTable;
import com.PelvoVia.General.Providers.RecordFileTable;

import prefs.AppPrefs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import utils.NotificationHelper;
import utils.ActivityLauncher;
import utils.SyncNotifier;
import utils.CloudSync;
import handler.MainHandler;
import dictaphone.DictaphoneFileTimes;
import storage.FileTimes;
import storage.IntentFlags;
import vv.a_2;

import org.apache.commons.io.FileExistsException;

import xw.b_2;
import xw.c_2;

/**
 * Started through the static start methods, and bindable through LocalBinder for direct access to
 * the running instance.
 */
public class CVRDataScanService extends IntentService {

    /**
     * Static, so it is shared by every instance and readable through getScanning. It is true from
     * the start of onHandleIntent until the scan ends or the service is destroyed, and the
     * progress runnable stops once it is false.
     */
    private static Boolean scanning = false;
    private Context context;
    private MainHandler handler;
    /**
     * One id serves the foreground notification, the progress updates, the finish message and the
     * final cancel, so they all replace the same entry.
     */
    private int notificationId = 2;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private AppPrefs settings;
    private LocalBinder binder = new LocalBinder();
    private b_2 log = c_2.f("CVRDataScanService");
    /**
     * The path strings and their File objects are filled by the count methods. The upsert methods
     * read them, so a count method must run before its upsert method.
     */
    private String voicePath = "";
    private File voiceDir = null;
    private String callPath = "";
    private File callDir = null;
    private String dictaphonePath = "";
    private File dictaphoneDir = null;
    /**
     * totalFiles counts every directory entry listed by the count methods, and processedFiles goes
     * up once per entry handled; both feed getProgress.
     */
    private int totalFiles = 0;
    private int processedFiles = 0;
    /**
     * Used only for the old CallRecord.db during migration; opened by openDatabase and closed by
     * closeDatabase.
     */
    public SQLiteDatabase database;
    public CallRecordDbHelper dbHelper;

    /**
     * Progress tick, first posted by scheduleProgress, that reposts itself every second while the
     * scan runs.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // When the scan has ended, the tick stops reposting and cancels the notification,
            // which also clears the finish message posted at the end of onHandleIntent.
            if (!scanning) {
                handler.removeCallbacks(this);
                notificationManager.cancel(notificationId);
            } else {
                // Progress comes from the two counters, which the worker thread changes while this
                // tick reads them.
                updateNotificationProgress(getProgress());
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The name passed to the superclass is the worker thread name that IntentService uses.
     */
    public CVRDataScanService() {
        super("DataScanService");
    }

    /**
     * Queues a dictaphone-only scan; this action reads only the dictaphone folder.
     */
    public static void startVoiceRecordsScan(Context context) {
        Intent intent = new Intent(context, CVRDataScanService.class);
        intent.setAction("com.PelvoVia.General.Service.action.SCAN_VOICE_RECORDS");
        ActivityLauncher.startIntentService(context, intent);
    }

    /**
     * Removing any earlier post first keeps a single tick chain; the first update comes after 100
     * ms, then once a second.
     */
    private void scheduleProgress() {
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, 100);
    }

    /**
     * openDatabase must be called first. If the EXCEPTION table cannot be queried, or database is
     * still null, the exception is swallowed and null is returned, and callers treat that as
     * failure.
     */
    private Cursor queryExceptions() {
        String[] something = new String[]{ "_id", "Title", "Phone", "Action", "Type" };
        Cursor cursor = null;
        try {
            cursor = this.database.query("EXCEPTION", something, null, null, null, null, null);
        } catch (Exception ignored) { }
        return cursor;
    }

    /**
     * Same contract as queryExceptions, for the RECORDS table. "_id" is first in the projection,
     * so every other column it asks for has an index above zero.
     */
    private Cursor queryRecords() {
        String[] something = new String[]{"_id", "NameFile", "PathFile", "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec", "DateTimeRec", "Favorite", "Comment"};
        Cursor cursor = null;
        try {
            cursor = this.database.query("RECORDS", something, null, null, null, null, null);
        } catch (Exception ignored) { }
        return cursor;
    }

    /**
     * Imports the old database, then moves files from the earlier Incoming/Outgoing folders under
     * the save directory into the configured directories. It returns false only when the records
     * table cannot be read; the file moves, the cleanup and clearing the migration flag run
     * whether or not the old database exists.
     */
    @SuppressWarnings("DataFlowIssue")
    private boolean migrateOldAppData() {
        log.h("Начало процедуры migrationDataOldAppVersion");
        File res = context.getDatabasePath("CallRecord.db");
        if (res.exists()) {
            log.h("Файла старой БД существует.");
            openDatabase();
            // Records are migrated first. An exception or an unreadable records table here leaves
            // the method, so the old database file is not deleted and the migration flag is not
            // cleared, and the next launch can try again.
            if (!migrateRecordsDb()) {
                closeDatabase();
                return false;
            }
            try {
                migrateExceptionsDb();
            } catch (Exception e) {
                log.d("Произошла ошибка при миграции исключений.", e);
                e.printStackTrace();
            }
            closeDatabase();
            try {
                if (res.delete()) {
                    log.h("Удалили файл старой БД");
                } else {
                    log.h("Не удалось удалить файл старой БД");
                }
            } catch (Exception e) {
                log.d("При удалении файла старой БД произошла ошибка", e);
                e.printStackTrace();
            }
        } else
            log.h("Файла старой БД НЕ существует.");
        // The earlier folders are the save directory string joined directly with the localized
        // folder names, while the targets are the directories now configured in settings.
        String saveDir = settings.getSaveDir();
        File stand_voiceDir = new File(settings.getIncomingDir());
        File stand_callDir = new File(settings.getOutgoingDir());
        File prev_voiceDir = new File(saveDir + ActivityLauncher.localizedFolder("Входящие"));
        File prev_callDir = new File(saveDir + ActivityLauncher.localizedFolder("Исходящие"));
        // listFiles returns null for a folder that is missing or unreadable; the length checks
        // below skip both null and empty listings.
        File[] prev_voiceDir_listFiles = prev_voiceDir.listFiles();
        File[] prev_callDir_listFiles = prev_callDir.listFiles();
        if ((prev_voiceDir_listFiles != null) && (prev_voiceDir_listFiles.length > 0)) {
            int prev_voiceDir_quantityFiles = prev_voiceDir_listFiles.length;
            log.h(String.format("Количетво файлов в папке 'Входящие': %s", prev_voiceDir_quantityFiles));
            for (int i = 0; i < prev_voiceDir_quantityFiles; i++) {
                File iv = prev_voiceDir_listFiles[i];
                try {
                    // Each file goes to a_2.v with the target directory. A failure is logged for
                    // that file only and the loop goes on, so one bad file does not stop the rest.
                    a_2.v(iv, stand_voiceDir, true);
                } catch (NullPointerException e) {
                    log.d("Произошла ошибка при перенесении файла", e);
                    e.printStackTrace();
                } catch (FileExistsException e) {
                    log.d(String.format("Произошла ошибка при перенесении файла '%s'", iv.getName()), e);
                    e.printStackTrace();
                } catch (IOException e) {
                    log.d(String.format("Произошла ошибка при перенесении файла '%s'", iv.getName()), e);
                    e.printStackTrace();
                }
            }
        }
        if ((prev_callDir_listFiles != null) && (prev_callDir_listFiles.length > 0)) {
            int prev_callDir_quantityFiles = prev_callDir_listFiles.length;
            log.h(String.format("Количетво файлов в папке 'Исходящие': %s", prev_callDir_quantityFiles));
            for (int i = 0; i < prev_callDir_quantityFiles; i++) {
                File ic = prev_callDir_listFiles[i];
                try {
                    a_2.v(ic, stand_callDir, true);
                } catch (NullPointerException e) {
                    log.d("Произошла ошибка при перенесении файла", e);
                    e.printStackTrace();
                } catch (FileExistsException e) {
                    log.d(String.format("Произошла ошибка при перенесении файла '%s'", ic.getName()), e);
                    e.printStackTrace();
                } catch (IOException e) {
                    log.d(String.format("Произошла ошибка при перенесении файла '%s'", ic.getName()), e);
                    e.printStackTrace();
                }
            }
        }
        // Cleanup after the move. Only the first entry of each remaining listing is checked for
        // the ".nomedia" extension and deleted, and the folder is removed only when it then lists
        // no entries.
        try {
            if (prev_voiceDir.exists()) {
                prev_voiceDir_listFiles = prev_voiceDir.listFiles();
                if ((prev_voiceDir_listFiles != null) && (prev_voiceDir_listFiles.length > 0)) {
                    int prev_voiceDir_quantityFiles_ost = prev_voiceDir_listFiles.length;
                    log.h(String.format("Оставшееся количетво файлов в папке 'Входящие': %s", prev_voiceDir_quantityFiles_ost));
                    // Example: a folder left holding just ".nomedia" loses that file, its list()
                    // becomes empty, and the folder itself is deleted.
                    String file_extension = ActivityLauncher.getFileExtension(prev_voiceDir_listFiles[0].getName());
                    if (file_extension.equals(".nomedia")) {
                        if (prev_voiceDir_listFiles[0].delete()) {
                            log.h(String.format("Удалили файл '%s'", prev_voiceDir_listFiles[0].getName()));
                        } else {
                            log.h(String.format("Не получилось удалить файл '%s'", prev_voiceDir_listFiles[0].getName()));
                        }
                    }
                }
                // The folder is listed again here because the .nomedia file may just have been
                // deleted.
                String[] prev_voiceDir_list = prev_voiceDir.list();
                if ((prev_voiceDir_list == null) || (prev_voiceDir_list.length == 0)) {
                    if (prev_voiceDir.delete()) {
                        log.h(String.format("Удалили папку '%s'", prev_voiceDir.getName()));
                    } else {
                        log.h(String.format("Не получилось удалить папку '%s'", prev_voiceDir.getName()));
                    }
                }
            }
            if (prev_callDir.exists()) {
                prev_callDir_listFiles = prev_callDir.listFiles();
                if ((prev_callDir_listFiles != null) && (prev_callDir_listFiles.length > 0)) {
                    int prev_callDir_quantityFiles_ost = prev_callDir_listFiles.length;
                    log.h(String.format("Оставшееся количетво файлов в папке 'Исходящие': %s", prev_callDir_quantityFiles_ost));
                    String file_extension = ActivityLauncher.getFileExtension(prev_callDir_listFiles[0].getName());
                    if (file_extension.equals(".nomedia")) {
                        if (prev_callDir_listFiles[0].delete()) {
                            log.h(String.format("Удалили файл '%s'", prev_callDir_listFiles[0].getName()));
                        } else {
                            log.h(String.format("Не получилось удалить файл '%s'", prev_callDir_listFiles[0].getName()));
                        }
                    }
                }
                String[] prev_callDir_list = prev_callDir.list();
                if ((prev_callDir_list == null) || (prev_callDir_list.length == 0)) {
                    if (prev_callDir.delete()) {
                        log.h(String.format("Удалили папку '%s'", prev_callDir.getName()));
                    } else {
                        log.h(String.format("Не получилось удалить папку '%s'", prev_callDir.getName()));
                    }
                }
            }
        } catch (Exception e) {
            log.d("Произошла ошибка.", e);
            e.printStackTrace();
        }
        // The flag is cleared even if some moves or deletes failed. Those failures were only
        // logged, so the migration does not run again on its own.
        settings.setNeedMigrationDataOldVersion(false);

        log.h("Конец процедуры migrationDataOldAppVersion");

        return true;
    }

    /**
     * Copies every row of the old EXCEPTION table into ContactTable. It returns true whenever the
     * cursor could be opened, even if single inserts failed, and the caller only logs its
     * exceptions.
     */
    private boolean migrateExceptionsDb() {
        boolean ret = false;
        log.h("Начало процедуры migrationExceptionsDB");
        // The caller must have opened the database, or this cursor is null.
        Cursor cursor = queryExceptions();
        try {
            if (cursor != null) {
                int idxTitle = cursor.getColumnIndex("Title");
                int idxPhone = cursor.getColumnIndex("Phone");
                int idxAction = cursor.getColumnIndex("Action");
                int idxType = cursor.getColumnIndex("Type");
                // No duplicate check is made here, so a row already in ContactTable is inserted
                // again; a null Uri is only logged.
                while (cursor.moveToNext()) {
                    ContentValues contentValues = CursorReader2.buildExceptionValues(cursor.getString(idxTitle),
                            cursor.getString(idxPhone),
                            cursor.getInt(idxType),
                            cursor.getInt(idxAction));
                    Uri uri = ContactTable.insertRow(context, contentValues);
                    if (uri == null)
                        log.h(String.format("Не удалось добавить исключение '%s'", cursor.getString(idxPhone)));
                }
                // A readable table counts as success even when it holds zero rows.
                ret = true;
            } else
                log.h("Курсор равен null");
        } finally {
            if (cursor != null)
                cursor.close();
        }
        log.h("Конец процедуры migrationExceptionsDB");
        return ret;
    }

    /**
     * Copies old RECORDS rows into RecordFileTable, skipping any file name already present, so
     * running it again does not duplicate rows. It returns false only when the table cannot be
     * queried, which makes migrateOldAppData stop before deleting the old file.
     */
    @SuppressWarnings("UnusedAssignment")
    private boolean migrateRecordsDb() {
        boolean ret = false;
        log.h("Начало процедуры migrationRecordsDB");
        Cursor cursor = queryRecords();
        try {
            if (cursor != null) {
                int idxNameFile = cursor.getColumnIndex("NameFile");
                int idxPathFile = cursor.getColumnIndex("PathFile");
                int idxDateTimeRec = cursor.getColumnIndex("DateTimeRec");
                int idxNameSubscr = cursor.getColumnIndex("NameSubscr");
                int idxPhoneSubscr = cursor.getColumnIndex("PhoneSubscr");
                int idxDurationRec = cursor.getColumnIndex("DurationRec");
                int idxGroupRecords = cursor.getColumnIndex("GroupRecords");
                int idxFavorite = cursor.getColumnIndex("Favorite");
                int idxComment = cursor.getColumnIndex("Comment");
                // Each row has its own try block. A failure on one row is logged and the next row
                // is still read.
                while (cursor.moveToNext()) {
                    Cursor curExists = null;
                    try {
                        String nameFile = cursor.getString(idxNameFile);
                        // The existing row is looked up by file name only, not by path.
                        curExists = RecordFileTable.queryByFileName(context, nameFile);
                        if (!curExists.moveToFirst()) {
                            String pathFile = cursor.getString(idxPathFile);
                            // The size is read from the file on disk; File.length gives 0 for a
                            // file that does not exist, so the row is still inserted.
                            long fileSize = new File(cursor.getString(idxPathFile)).length();
                            String nameSubscr = cursor.getString(idxNameSubscr);
                            String phoneSubscr = cursor.getString(idxPhoneSubscr);
                            int groupRecords = cursor.getInt(idxGroupRecords);
                            int durationRec = cursor.getInt(idxDurationRec);
                            // The old table stores the date as epoch milliseconds, and it is
                            // turned into the formatted string that the new table uses.
                            long ts = cursor.getLong(idxDateTimeRec);
                            String formattedDate = ActivityLauncher.formatDate(new Date(ts));
                            int favorite = 0;
                            // getColumnIndex gives -1 for a column the cursor lacks; the defaults
                            // of 0 and "" are kept in that case.
                            if (idxFavorite > 0)
                                favorite = cursor.getInt(idxFavorite);
                            String comment = "";
                            if (idxComment > 0)
                                comment = cursor.getString(idxComment);
                            ContentValues contentValues = CallCursorReader.buildRecordValues(
                                    nameFile,
                                    pathFile,
                                    fileSize,
                                    nameSubscr,
                                    phoneSubscr,
                                    groupRecords,
                                    durationRec,
                                    formattedDate,
                                    favorite,
                                    0, 0, comment);
                            Uri uri = RecordFileTable.insertRow(context, contentValues);
                            if (uri == null)
                                log.h(String.format("Не удалось добавить запись '%s'", nameFile));
                        } else
                            log.h(String.format("Запись с названием файла '%s' уже существует в БД", nameFile));
                    } catch (Exception e) {
                        log.d("При добавлении записи произошла ошибка", e);
                        if (curExists != null)
                            curExists.close();
                    } finally {
                        if (curExists != null)
                            curExists.close();
                    }
                }
                // Reached after all rows, whatever happened to each single row.
                ret = true;
            } else
                log.h("Курсор равен null");
        } finally {
            if (cursor != null)
                cursor.close();
        }
        log.h("Конец процедуры migrationRecordsDB");
        return ret;
    }

    /**
     * Call files are split by folder: the incoming directory becomes voiceDir and the outgoing one
     * becomes callDir. Every listed entry counts toward the total, subfolders included.
     */
    private void countCallAndVoiceFiles() {
        voicePath = settings.getIncomingDir();
        voiceDir = new File(voicePath);
        String[] voiceDirList = voiceDir.list();
        if (voiceDirList != null)
            totalFiles += voiceDirList.length;
        callPath = settings.getOutgoingDir();
        callDir = new File(callPath);
        String[] callDirList = callDir.list();
        if (callDirList != null)
            totalFiles += callDirList.length;
    }

    /**
     * Same counting for the dictaphone folder. A missing folder gives a null listing and adds
     * nothing.
     */
    private void countDictaphoneFiles() {
        dictaphonePath = settings.getDictaphoneDir();
        dictaphoneDir = new File(dictaphonePath);
        String[] dictaphoneDirList = dictaphoneDir.list();
        if (dictaphoneDirList != null)
            totalFiles += dictaphoneDirList.length;
    }

    /**
     * Inserts or corrects the RecordFileTable row for one call file, matched by bare file name.
     * callType is 1 for the incoming folder and 2 for the outgoing one, as passed by
     * upsertCallFiles.
     */
    @SuppressWarnings("DataFlowIssue")
    private void upsertCallRecord(String file, String path, int callType) {
        Cursor curExists = null;
        try {
            // Always closed in the outer finally, also when the insert or update branch catches an
            // error.
            curExists = RecordFileTable.queryByFileName(context, file);
            // For an existing row, only the columns that differ from the file are collected, so an
            // unchanged file causes no update.
            if (curExists.moveToFirst()) {
                int fileId = curExists.getInt(curExists.getColumnIndex("_id"));
                ContentValues contentValues = new ContentValues();
                File fDir = new File(path);
                try {
                    if (!CallCursorReader.getFileName(curExists).equals(file))
                        ContentValuesUtil.putString(contentValues, "NameFile", file);
                    if (!CallCursorReader.getFilePath(curExists).equals(path))
                        ContentValuesUtil.putString(contentValues, "PathFile", path);
                    // The stored size is compared with the current length on disk. The new value
                    // is narrowed to int before it is stored.
                    if (CallCursorReader.getFileSize(curExists) != fDir.length())
                        ContentValuesUtil.putInt(contentValues, "FileSize", (int) fDir.length());
                    if (CallCursorReader.getCallType(curExists) != callType)
                        ContentValuesUtil.putInt(contentValues, "CallType", callType);
                    // The duration is worked out only when the stored value is zero or negative.
                    // The first helper is tried, and the second only if that also gives zero or
                    // less; the result is written even if it is still not positive.
                    if (CallCursorReader.getDuration(curExists) <= 0) {
                        int duration = ActivityLauncher.getDuration(context, path);
                        if (duration <= 0) {
                            duration = ActivityLauncher.getDurationFromFile(path);
                        }
                        ContentValuesUtil.putInt(contentValues, "DurationRec", duration);
                    }
                    // The date is derived from the file name alone, not the full path, and is
                    // compared as a formatted string with the stored one.
                    String fileDateTime = CloudSync.CloudSyncActions.formatDateTime(FileTimes.getFileTime(file));
                    if (!CallCursorReader.getDateTime(curExists).equals(fileDateTime))
                        ContentValuesUtil.putString(contentValues, "DateTimeRec", fileDateTime);
                    // Example: a row whose size and type match but whose stored date string
                    // differs gets one UPDATE of DateTimeRec, limited by its _id.
                    if (contentValues.size() > 0) {
                        int result = RecordFileTable.updateWhere(context, contentValues, "_id=?", new String[]{String.valueOf(fileId)});
                        if (result <= 0)
                            log.g(String.format("Не удалось обновить данные о записи '%s'", path));
                    }
                } catch (ParseException e) {
                    log.d("Произошла ошибка при обновлении записи", e);
                    e.printStackTrace();
                } catch (Exception e) {
                    log.d("Произошла ошибка при обновлении записи", e);
                    e.printStackTrace();
                }
            } else {
                try {
                    // A missing row is built from the file path. The -1 and null arguments fill
                    // the fields this scan does not know.
                    ContentValues contentValues = CallCursorReader.createRecordValues(context, path, callType, true, -1, -1, -1, null);
                    Uri uri = RecordFileTable.insertRow(context, contentValues);
                    if (uri == null)
                        log.g(String.format("Не удалось добавить запись '%s'", path));
                } catch (ParseException e) {
                    log.d("Произошла ошибка при добавлении записи", e);
                    e.printStackTrace();
                } catch (Exception e) {
                    log.d("Произошла ошибка при добавлении записи", e);
                    e.printStackTrace();
                }
            }
        } finally {
            if (curExists != null)
                curExists.close();
        }
    }

    /**
     * Dictaphone version of upsertCallRecord, aimed at FileTable. It has no call type, and it
     * takes its time from the dictaphone file-name helper.
     */
    @SuppressWarnings("DataFlowIssue")
    private void upsertDictaphoneRecord(String file, String path) {
        Cursor curExists = null;
        try {
            // Matched by bare file name. A dictaphone file sharing a name with a call file is a
            // separate row, because this is a different table.
            curExists = FileTable.queryByFileName(context, file);
            if (curExists.moveToFirst()) {
                int fileId = CursorUtils.getId(curExists);
                File fDir = new File(path);
                ContentValues contentValues = new ContentValues();
                try {
                    if (!CursorUtils.getFileName(curExists).equals(file))
                        ContentValuesUtil.putString(contentValues, "NameFile", file);
                    if (!CursorUtils.getFilePath(curExists).equals(path))
                        ContentValuesUtil.putString(contentValues, "PathFile", path);
                    if (CursorUtils.getFileSize(curExists) != fDir.length())
                        ContentValuesUtil.putInt(contentValues, "FileSize", (int) fDir.length());
                    if (CursorUtils.getDuration(curExists) <= 0) {
                        int duration = ActivityLauncher.getDuration(context, path);
                        if (duration <= 0) {
                            duration = ActivityLauncher.getDurationFromFile(path);
                        }
                        ContentValuesUtil.putInt(contentValues, "DurationRec", duration);
                    }
                    // The timestamp comes from the file name through the dictaphone helper, not
                    // the call-file helper.
                    String fileDateTime = CloudSync.CloudSyncActions.formatDateTime(DictaphoneFileTimes.getFileTime(file));
                    if (!CursorUtils.getDateTime(curExists).equals(fileDateTime))
                        ContentValuesUtil.putString(contentValues, "DateTimeRec", fileDateTime);
                    if (contentValues.size() > 0) {
                        int result = FileTable.updateWhere(context, contentValues, "_id=?", new String[]{String.valueOf(fileId)});
                        if (result <= 0)
                            log.g(String.format("Не удалось обновить данные о записи '%s'", path));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    log.d("Произошла ошибка при обновлении записи", e);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.d("Произошла ошибка при обновлении записи", e);
                }
            } else {
                try {
                    // A new row is built from the file path. The -1 and null arguments fill the
                    // fields this scan does not know.
                    ContentValues contentValues = CursorUtils.buildFileValues(context, path, true, -1, null, -1, -1);
                    Uri uri = FileTable.insertRow(context, contentValues);
                    if (uri == null)
                        log.g(String.format("Не удалось добавить запись '%s'", path));
                } catch (ParseException e) {
                    log.d("Произошла ошибка при добавлении записи", e);
                    e.printStackTrace();
                } catch (Exception e) {
                    log.d("Произошла ошибка при добавлении записи", e);
                    e.printStackTrace();
                }
            }
        } finally {
            if (curExists != null)
                curExists.close();
        }
    }

    /**
     * countCallAndVoiceFiles must run first to set the paths and directories. Each name is joined
     * straight onto its directory string, so the stored directory has to end with a separator,
     * e.g. "/rec/in/" + "a.mp3".
     */
    private void upsertCallFiles() {
        String[] vList = voiceDir.list();
        String[] cList = callDir.list();
        int vCount = vList != null ? vList.length : 0;
        int cCount = cList != null ? cList.length : 0;
        if (vList != null) {
            for (int i = 0; i < vCount; i++) {
                // Files in the incoming directory are stored with call type 1.
                upsertCallRecord(vList[i], voicePath + vList[i], 1);
                processedFiles++;
            }
        }
        if (cList != null) {
            for (int i = 0; i < cCount; i++) {
                // Files in the outgoing directory are stored with call type 2. Each file moves
                // processedFiles on by one whether its upsert worked or not.
                upsertCallRecord(cList[i], callPath + cList[i], 2);
                processedFiles++;
            }
        }
    }

    /**
     * countDictaphoneFiles must run first. The directory is listed again here, so files added or
     * removed since counting change the count handled, not totalFiles.
     */
    private void upsertDictaphoneFiles() {
        String[] dList = dictaphoneDir.list();
        int dCount = dList != null ? dList.length : 0;
        if (dList != null) {
            for (int i = 0; i < dCount; i++) {
                upsertDictaphoneRecord(dList[i], dictaphonePath + dList[i]);
                processedFiles++;
            }
        }
    }

    /**
     * Turns each scan action into its matching finish action for listeners. Any other action
     * leaves the broadcast intent with no action, and it is still sent.
     */
    private void sendFinishBroadcast(String action) {
        Intent intent = new Intent();
        if ("com.PelvoVia.General.Service.action.SCAN_CALL_RECORDS".equals(action))
            intent.setAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_RECORDS_FINISH");
        else if ("com.PelvoVia.General.Service.action.SCAN_VOICE_RECORDS".equals(action))
            intent.setAction("com.PelvoVia.Intent.action.ACTION_SCAN_VOICE_RECORDS_FINISH");
        else if ("com.PelvoVia.General.Service.action.ACTION_SCAN_CALL_VOICE_RECORDS".equals(action))
            intent.setAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_VOICE_RECORDS_FINISH");
        // An implicit broadcast with no component or package set.
        sendBroadcast(intent);
    }

    /**
     * Draws a set progress bar out of 100 on the existing builder; buildNotification must have run
     * first.
     */
    private void updateNotificationProgress(int progress) {
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Queues a scan of the incoming and outgoing call folders only.
     */
    public static void startCallRecordsScan(Context context) {
        Intent intent = new Intent(context, CVRDataScanService.class);
        intent.setAction("com.PelvoVia.General.Service.action.SCAN_CALL_RECORDS");
        ActivityLauncher.startIntentService(context, intent);
    }

    /**
     * Queues the full call and dictaphone scan. migration=true makes onHandleIntent import old
     * data first, and a failed records import then skips the scan.
     */
    public static void startCallVoiceRecordsScan(Context context, boolean migration) {
        Intent intent = new Intent(context, CVRDataScanService.class);
        intent.setAction("com.PelvoVia.General.Service.action.ACTION_SCAN_CALL_VOICE_RECORDS");
        intent.putExtra("com.PelvoVia.General.Service.extra.EXTRA_MIGRATION_DATA_OLD_APP_VERSION", migration);
        ActivityLauncher.startIntentService(context, intent);
    }

    /**
     * Creates the helper once and opens, or reopens, the writable database only when none is open.
     */
    public void openDatabase() {
        if (this.dbHelper == null) {
            this.dbHelper = new CallRecordDbHelper(this.context);
        }
        if (this.database == null || !this.database.isOpen()) {
            this.database = this.dbHelper.getWritableDatabase();
        }
    }

    /**
     * Only closes the database. The field keeps its closed reference, which openDatabase then
     * replaces on its next call.
     */
    public void closeDatabase() {
        if (this.database != null) {
            this.database.close();
        }
    }

    /**
     * Builds the notification and keeps the builder in a field, which the progress and finish
     * updates change later. It starts as a set bar at 0 of 100.
     */
    public Notification buildNotification() {
        notificationBuilder = new NotificationCompat.Builder(this.context, NotificationHelper.Channels.getChannelId(this.context));
        Intent it = getPackageManager().getLaunchIntentForPackage(getPackageName());
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping the notification brings up the app's launcher activity, and SINGLE_TOP reuses an
        // instance already on top.
        PendingIntent pi = PendingIntent.getActivity(context, 0, it, IntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setColor(this.getApplicationContext().getResources().getColor(R.color.clr_primary));
        notificationBuilder.setSmallIcon(2131231439)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notify_msg_DataScan))
                .setContentIntent(pi)
                .setProgress(100, 0, false);
        // Passed to startForeground under notificationId.
        return notificationBuilder.build();
    }

    /**
     * The application context is stored so the helpers and content calls do not hold on to the
     * service instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this.getApplicationContext();
        settings = new AppPrefs(context);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        handler = new MainHandler();
        // If the process is killed mid-scan, the intent is not delivered again; a new start call
        // is needed.
        setIntentRedelivery(false);
    }

    /**
     * Clears the shared flag, so a pending progress tick cancels the notification and getScanning
     * reports false.
     */
    @Override
    public void onDestroy() {
        scanning = false;
        super.onDestroy();
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. A null intent does nothing,
     * but every non-null intent, even an unknown action, goes foreground, posts the finish
     * notification, broadcasts and updates the sync status.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        log.h("Начало процедуры onHandleIntent");
        if (intent != null) {
            String action = intent.getAction();
            log.h(String.format("Действие: %s", action));
            boolean needMigrationDataOldVersion = intent.getBooleanExtra("com.PelvoVia.General.Service.extra.EXTRA_MIGRATION_DATA_OLD_APP_VERSION", false);
            log.h(String.format("Значение нужно выполнить миграцию данных: %s", needMigrationDataOldVersion));
            // Going foreground before the long file walk keeps the service running, and it creates
            // the builder that the later updates use.
            startForeground(notificationId, buildNotification());
            scanning = true;
            // The full scan counts all three folders before any upsert, so totalFiles is complete
            // when progress starts.
            if ("com.PelvoVia.General.Service.action.ACTION_SCAN_CALL_VOICE_RECORDS".equals(action)) {
                boolean doScan = true;
                if (needMigrationDataOldVersion)
                    doScan = doScan & migrateOldAppData();
                if (doScan) {
                    log.h("Начали процесс пересканирования записей звонков и диктофона");
                    countCallAndVoiceFiles();
                    countDictaphoneFiles();
                    // Ticks start before the upserts, so progress is shown while files are being
                    // handled.
                    scheduleProgress();
                    upsertCallFiles();
                    upsertDictaphoneFiles();
                    log.h("Закончили процесс пересканирования записей звонков и диктофона");
                }
            } else if ("com.PelvoVia.General.Service.action.SCAN_CALL_RECORDS".equals(action)) {
                log.h("Начали процесс пересканирования записей звонков");
                countCallAndVoiceFiles();
                scheduleProgress();
                upsertCallFiles();
                log.h("Закончили процесс пересканирования записей звонков");
            } else if ("com.PelvoVia.General.Service.action.SCAN_VOICE_RECORDS".equals(action)) {
                log.h("Начали процесс пересканирования записей диктофона");
                countDictaphoneFiles();
                scheduleProgress();
                upsertDictaphoneFiles();
                log.h("Закончили процесс пересканирования записей диктофона");
            }
            // Cleared before the finish update, so the next tick cancels the notification instead
            // of drawing progress over it.
            scanning = false;
            notificationBuilder.setContentText(getString(R.string.notify_msg_DataScanFinish));
            // A max of 0 removes the progress bar and leaves only the finish text.
            notificationBuilder.setProgress(0, 0, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
            // The original action picks which finish broadcast goes out.
            sendFinishBroadcast(action);
            SyncNotifier.Actions.updateStatus(context, true);
        }
        log.h("Окончание процедуры onHandleIntent");
    }

    /**
     * Turns the two counters into the percentage passed to setProgress with a max of 100.
     */
    private int getProgress() {
        return ActivityLauncher.computeProgress(totalFiles, processedFiles);
    }

    /**
     * Lets callers check whether any instance is scanning without binding.
     */
    public static Boolean getScanning() {
        return scanning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    /**
     * Returning true makes the system call onRebind, not onBind, for later clients.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    /**
     * In-process binder that hands clients the running service instance itself.
     */
    public class LocalBinder extends Binder {
        public CVRDataScanService getService() {
            return CVRDataScanService.this;
        }
    }
}
