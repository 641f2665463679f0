/*
 * Moves the app's database file, its journal and the Incoming, Outgoing, Dictaphone and Logs
 * folders from an old storage directory to a new one on the IntentService worker thread, while a
 * foreground notification shows progress. startDataTransfer packs both paths, a reload flag and an
 * optional pause into an intent. onHandleIntent unpacks them, goes foreground, waits if asked,
 * records the current log file name and calls handleDataTransfer. That method saves the new path
 * in prefs, then moves entries in three passes (database file, everything except Logs, then Logs),
 * relisting the old folder before each pass. The counters totalFileCount and processedCount are
 * shared with a self-reposting runnable that refreshes the notification.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.storage.IntentFlags;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;

import com.ElmeRen.R;

import files.FileStreams;

import handler.MainHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileExistsException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import prefs.AppPrefs;

import settings.ViewUtils;

import utils.ActivityLauncher;
import util.DependencyProvider;

/**
 * Сервис (выполняется в фоновом потоке) для переноса базы данных, записей и логов приложения в новую директорию
 */
public class DataTransferIService extends IntentService {
    private Logger logger = LoggerFactory.getLogger("DataTransferIService");
    /**
     * Cast to the logback class so onHandleIntent can look up the appender named "FileAppender"
     * and learn which log file is currently open.
     */
    ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT");

    /**
     * Created in onCreate, so it exists before any intent is handled; it carries progressUpdater.
     */
    private MainHandler handler;

    /**
     * totalFileCount counts only top-level entries found by listTransferFiles, so a folder moved
     * recursively still counts as one; processedCount grows by one per handled entry, including
     * entries whose move failed inside moveEntry.
     */
    private int totalFileCount = 0;
    private int processedCount = 0;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * The same id is used for startForeground and for every later notify, so each update replaces
     * the one notification instead of adding a new one.
     */
    private int notificationId = 6;
    private AppPrefs transferSettings;

    /**
     * Holds only the file name, not the path; it stays empty until onHandleIntent finds the file
     * appender, and isLogEntry compares entry names against it.
     */
    private String logFileName = "";

    public DataTransferIService() {
        super("DataTransferIService");
    }

    /**
     * Обновляет прогресс перемещения данных в трей уведомлений
     *
     * @param progress прогрес переноса данных
     */
    private void updateProgress(int progress) {
        // The maximum is fixed at 100 and progress is the percent from computeProgress, so the bar
        // is determinate.
        notificationBuilder
                .setProgress(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.b());
    }

    /**
     * Reposts itself every second until processedCount equals totalFileCount; with three entries
     * it stops after the run that sees 3 of 3, and with zero entries the first run already stops.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            DataTransferIService.this.updateProgress(DataTransferIService.this.computeProgress());
			if(DataTransferIService.this.totalFileCount != DataTransferIService.this.processedCount) {
				DataTransferIService.this.handler.postDelayed(this, 1000);
			}
		};
	};

    /**
     * Стартует использование сервиса для выполнения переноса базы данных, записей и логов приложения в новую директорию
     *
     * @param context          the Context
     * @param newDirectory     Новая директория
     * @param oldDirectory     Cтарая директория
     * @param reloadAppData    Обновить данные в приложении
     * @param extraPauseMillis доп. пауза
     */
    public static void startDataTransfer(Context context, String newDirectory, String oldDirectory, boolean reloadAppData, int extraPauseMillis) {
        // An explicit intent whose extras use the key constants declared below; onHandleIntent
        // reads them back with the same keys and defaults.
        Intent intent = new Intent(context, DataTransferIService.class);
        intent.setAction(ACTION_DATA_TRANSFER);
        intent.putExtra(EXTRA_NEW_DIRECTORY, newDirectory);
        intent.putExtra(EXTRA_OLD_DIRECTORY, oldDirectory);
        intent.putExtra(EXTRA_RELOAD_APP_DATA, reloadAppData);
        intent.putExtra(EXTRA_EXTRA_PAUSE, extraPauseMillis);
        ActivityLauncher.startServiceCompat(context, intent);
    }

    /**
     * Checked in onHandleIntent; an intent with any other action still makes the service
     * foreground briefly but moves nothing.
     */
    private static final String ACTION_DATA_TRANSFER = "com.PelvoVia.General.Service.action.DATA_TRANSFER";

    private static final String EXTRA_NEW_DIRECTORY = "com.PelvoVia.General.Service.extra.NEW_DIRECTORY";
    private static final String EXTRA_OLD_DIRECTORY = "com.PelvoVia.General.Service.extra.OLD_DIRECTORY";
    private static final String EXTRA_RELOAD_APP_DATA = "com.PelvoVia.General.Service.extra.RELOAD_APP_DATA";
    private static final String EXTRA_EXTRA_PAUSE = "com.PelvoVia.General.Service.extra.EXTRA_PAUSE";

    /**
     * Обновить прогресс переноса данных
     */
    private void restartProgressUpdates() {
        // Removing pending runs first keeps a single update chain even if this is called twice;
        // the first refresh comes after 100 ms.
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 100);
    }

    /**
     * Отстановить обновление прогресса
     */
    private void stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * Функция получения списка файлов, необходимых для переноса
     *
     * @param sourceDirectory текущая директория файлов на устройстве
     * @return список файлов для переноса
     */
    private File[] listTransferFiles(String sourceDirectory) {
        // Holds only entries that exist at call time, in fixed order: database, journal, Incoming,
        // Outgoing, Dictaphone, Logs, so at most six entries.
        List<File> result = new ArrayList<>();

        //DB
        File db_main = new File(sourceDirectory, "PelvoVia.db");
        if (db_main.exists()) {
            result.add(db_main);
        } else {
            logger.h(String.format("Файла '%s' не существует!", db_main.getPath()));
        }

        File db_journal = new File(sourceDirectory, "PelvoVia.db-journal");
        if (db_journal.exists()) {
            result.add(db_journal);
        } else {
            logger.h(String.format("Файла '%s' не существует!", db_journal.getPath()));
        }


        //Incoming
        File incoming = new File(ActivityLauncher.addPathSeparator(sourceDirectory) + "Incoming");
        // Folder paths are built by string concatenation after addPathSeparator, whereas the two
        // database files use the parent/child File constructor.
        if (incoming.exists()) {
            result.add(incoming);
        } else {
            logger.h(String.format("Директории '%s' не существует!", incoming.getPath()));
        }

        //Outgoing
        File outgoing = new File(ActivityLauncher.addPathSeparator(sourceDirectory) + "Outgoing");
        if (outgoing.exists()) {
            result.add(outgoing);
        } else {
            logger.h(String.format("Директории '%s' не существует!", outgoing.getPath()));
        }

        //Dictaphone
        File dictaphone = new File(ActivityLauncher.addPathSeparator(sourceDirectory) + "Dictaphone");
        if (dictaphone.exists()) {
            result.add(dictaphone);
        } else {
            logger.h(String.format("Директории '%s' не существует!", dictaphone.getPath()));
        }

        //Logs
        File logs = new File(ActivityLauncher.addPathSeparator(sourceDirectory) + "Logs");
        if (logs.exists()) {
            result.add(logs);
        } else {
            logger.h(String.format("Директории '%s' не существует!", logs.getPath()));
        }


        // An empty array instead of null lets callers loop without checks and sets totalFileCount
        // to 0 when nothing exists.
        if (result.size() > 0) {
            return result.toArray(new File[result.size()]);
        } else {
            return new File[0];
        }
    }

    /**
     * Переносит файл базы данных, затем остальные файлы и папки для переноса, кроме папки с логами,
     * и в конце папку с логами
     *
     * @param newDirectory     новая папка для хранения
     * @param oldDirectory     старая папка для хранения
     * @param reloadAppData    Обновить данные в приложении
     */
    private void handleDataTransfer(String newDirectory, String oldDirectory, boolean reloadAppData) {
        logger.h("Начало процедуры handleActionDataTransfer");

        // newDir is the target for every move; oldDir is used here only to log how many entries
        // the old root holds.
        File newDir = new File(newDirectory);
        File oldDir = new File(oldDirectory);

        File[] filesToTransfer = listTransferFiles(oldDirectory);

        totalFileCount = filesToTransfer.length;

        // File.list returns null when the path is not a readable directory, which is logged as 0.
        logger.h(String.format("Количество в корневой папке файлов и папок: %s", oldDir.list() == null ? 0 : oldDir.list().length));
        logger.h(String.format("Количество файлов и папок для перемещения: %s", filesToTransfer.length));
        restartProgressUpdates();

        // The status and the new folder path are written before any file moves, so prefs already
        // point to the new folder while the database is still being moved.
        transferSettings.setStatusMigrationData(1);
        logger.h("Установили статус перенесения данных 'Status.RUNNING'");

        transferSettings.setFolderSave(newDirectory);
        logger.h(String.format("Прописали в настройки новый путь хранения файлов '%s'", newDirectory));
        // Static flag set before the moves and left set even if the database move fails below.
        ViewUtils.directoryChanged = true;
        logger.h("Установили флаг изменения директории в классе CVRApplication в true");

        // The database file is moved first, in its own pass. Only entries whose name is exactly
        // "PelvoVia.db" are handled here, so the journal file is moved with the other
        // entries in the next pass.
        for (int i = 0; i < filesToTransfer.length; i++) {
            File item = filesToTransfer[i];

            // The isFile check keeps a directory with the same name out of this pass.
            if (item.isFile() && item.getName().equals("PelvoVia.db")) {
                try {
                    logger.h(String.format("Старт перемещения файла '%s'", item.getName()));
                    FileStreams.moveFileToDirectory(item, newDir, true);
                    logger.h(String.format("Окончание перемещения файла (успешно) '%s'", item.getName()));
                } catch (NullPointerException e) {
                    logger.d("Произошла ошибка при перенесении файла", e);
                    e.printStackTrace();

                } catch (FileExistsException e) {
                    logger.d(String.format("Произошла ошибка при перенесении файла '%s'", item.getName()), e);
                    e.printStackTrace();
                    // On failure the old path is restored and updates stop, then the method
                    // returns before the finish notification, rescan and restart.
                    transferSettings.setFolderSave(oldDirectory);
                    logger.h(String.format("Вернули в настройки прежний путь хранения файлов '%s'", oldDirectory));
                    stopProgressUpdates();
                    return;

                } catch (IOException e) {
                    logger.d(String.format("Произошла ошибка при перенесении файла '%s'", item.getName()), e);
                    e.printStackTrace();
                    transferSettings.setFolderSave(oldDirectory);
                    logger.h(String.format("Вернули в настройки прежний путь хранения файлов '%s'", oldDirectory));
                    stopProgressUpdates();
                    return;
                }

                processedCount += 1;
                logger.h(String.format("Количество обработанных файлов и папок: %s", processedCount));
            }
        }
        // Relisting drops the database that already moved, while entries whose earlier move failed
        // still appear.
        filesToTransfer = listTransferFiles(oldDirectory);

        for (int i = 0; i < filesToTransfer.length; i++) {
            File item = filesToTransfer[i];

            // Logs is held back to the last pass because moving it makes moveEntry reconfigure
            // logging to the new folder.
            if (item.getName().equals("Logs")) {
                logger.h(String.format("Пропустим папку с логами '%s'", item.getName()));
            } else {
                // moveEntry catches its own exceptions, so the count grows whether or not the move
                // succeeded.
                moveEntry(item, newDir, true);
                processedCount += 1;
                logger.h(String.format("Количество обработанных файлов и папок: %s", processedCount));
            }
        }
        // Third listing; only a remaining Logs folder is acted on in this pass.
        filesToTransfer = listTransferFiles(oldDirectory);

        for (int i = 0; i < filesToTransfer.length; i++) {
            File item = filesToTransfer[i];
            if (item.getName().equals("Logs")) {
                moveEntry(item, newDir, true);
                processedCount += 1;
                logger.h(String.format("Количество обработанных файлов и папок: %s", processedCount));
            }
        }

        transferSettings.setStatusMigrationData(1);
        logger.h("Установили статус перенесения данных 'Status.OK'");
        stopProgressUpdates();

        // Same notification id, so the progress notification turns into a finish message, and a
        // maximum of 0 removes the bar.
        notificationBuilder
                .q(getString(R.string.notify_msg_DataTransferFinish))
                .setProgress(0, 0, false);
        notificationManager.notify(notificationId, notificationBuilder.b());

        // The rescan is started after every successful run, independent of reloadAppData.
        CVRDataScanService.startCallVoiceRecordsScan(this, false);
        logger.h("Запустили пересканирование данных");

        if (reloadAppData) {

            //Перезагрузка главной активности возвращает нас в Стартовый Activity и производит перезагрузку всех данных в активити
            Context context = getBaseContext();
            // FLAG_ACTIVITY_CLEAR_TASK clears the existing task so the launch activity starts
            // fresh and reloads data from the new folder.
            Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mStartActivity);
            logger.h("Отправили интент перезапуска главной активности");
        }

        logger.h("Окончание процедуры handleActionDataTransfer");
    }

    /**
     * Функция перемещения папки или файла из одной директории в новую, тем самым, "перенося" папку/файл
     *
     * @param oldEntry         старая директория для переноса
     * @param newDir           новая директория для переноса
     * @param handleExisting   Обрабатывать директории, если они уже существуют
     */
    private void moveEntry(File oldEntry, File newDir, boolean handleExisting) {
        // The target keeps the entry's own name inside newDir.
        File destinationEntry = new File(newDir, oldEntry.getName());
        // When the target folder exists, each child is moved into it recursively, then execution
        // falls through and still tries to move the old folder itself, with any exception from
        // that caught below; e.g. old/Incoming/a.wav goes into new/Incoming first.
        if (handleExisting && destinationEntry.exists() && destinationEntry.isDirectory()) {
            logger.h(String.format("Директория '%s' уже существует. Обработаем ее содержимое.",
                    destinationEntry.getPath()));

            File[] listFiles = oldEntry.listFiles();
            // An empty or unreadable source folder returns early, so the old empty folder is left
            // in place and no move is attempted.
            if (listFiles == null || listFiles.length == 0) {
                logger.h(String.format("В директории '%s' файлов нет.",
                        oldEntry.getPath()));
                return;
            }

            int count = listFiles.length;
            logger.h(String.format("Переместим файлы и папки (%s шт.) из директории '%s'.",
                    count, oldEntry.getPath()));

            for (int i = 0; i < count; i++) {
                moveEntry(listFiles[i], destinationEntry, handleExisting);
            }
        }

        try {
            logger.h(String.format("Старт перемещения папки или файла '%s'", oldEntry.getName()));
            // Checked before the move, because after it the old path no longer exists and
            // isDirectory or isFile would be false.
            boolean isLogDirOrFile = isLogEntry(oldEntry);
            FileStreams.moveToDirectory(oldEntry, newDir, true);
            if (isLogDirOrFile) {
                // After a logs folder or the current log file moves, logging is set up again so
                // new records go to the new location.
                ViewUtils.configureLogging(getApplicationContext(), null);
                logger.h(String.format("Переконфигурировали логеры в новую дирректорию '%s'", newDir.getPath()));
            }
            logger.h(String.format("Окончание перемещения файла или папки (успешно) '%s'", oldEntry.getName()));
        } catch (NullPointerException e) {
            logger.d("Произошла ошибка при перенесении файла или папки", e);
            e.printStackTrace();

        } catch (FileExistsException e) {
            logger.d(String.format("Произошла ошибка при перенесении файла или папки '%s'", oldEntry.getName()), e);
            e.printStackTrace();

        } catch (IOException e) {
            logger.d(String.format("Произошла ошибка при перенесении файла или папки '%s'", oldEntry.getName()), e);
            e.printStackTrace();
        }
    }

    /**
     * Проверяет, относится ли папка или файл к логам приложения
     *
     * @param oldEntry проверяемая папка или файл
     * @return <c>true</c> - если это папка логов или трассировки либо текущий файл лога
     * <c>false</c> - в остальных случаях
     */
    private boolean isLogEntry(File oldEntry) {
        // Because | binds tighter than &&, this reads as "directory named Logs or Tracing", and
        // both name tests are always evaluated.
        if (oldEntry.isDirectory() && oldEntry.getName().equals("Logs") |
                oldEntry.getName().equals("Tracing")) {
            return true;
        } else if (oldEntry.isFile() && oldEntry.getName().equals(logFileName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the builder kept in the field that updateProgress and the finish update reuse, so it
     * must run before handleDataTransfer, as onHandleIntent does.
     */
    public Notification buildNotification() {
        notificationBuilder = new NotificationCompat.Builder(
                getApplicationContext(),
                DependencyProvider.Companion.getChannelId(getApplicationContext()));

        // PendingIntent создается, но к уведомлению не привязывается
        Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent.getActivity(
                getApplicationContext(),
                0,
                notificationIntent,
                IntentFlags.compatFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        notificationBuilder
                .n(getApplicationContext().getResources().getColor(R.color.clr_primary));

        notificationBuilder.J(2131231273);

        // The initial notification shows the app name as title and an empty bar out of 100.
        notificationBuilder
                .r(getString(R.string.app_name))
                .q(getString(R.string.notify_msg_DataTransfer))
                .N(getString(R.string.notify_msg_DataTransfer))
                .setProgress(100, 0, false);

        return notificationBuilder.b();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // With redelivery off, an intent whose processing is killed with the process is not
        // delivered again.
        this.setIntentRedelivery(false);
        this.handler = new MainHandler();
        this.notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        transferSettings = new AppPrefs(getApplicationContext());
    }

    /**
     * Percent computed from the two shared counters; read on the handler side while the worker
     * thread updates them.
     */
    private int computeProgress() {
        return ActivityLauncher.computePercent(totalFileCount, processedCount);
    }

    /**
     * IntentService runs this on its worker thread, one intent at a time, so the sleep and the
     * file moves below do not block the main thread.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        logger.h("Начало процедуры onHandleIntent");
        if (intent != null) {
            final String action = intent.getAction();
            logger.h(String.format("Действие: %s", action));
            Notification notification = buildNotification();
            // Going foreground before the optional pause keeps the service foreground while it
            // waits.
            startForeground(notificationId, notification);

            if (ACTION_DATA_TRANSFER.equals(action)) {
                final String newDirectory = intent.getStringExtra(EXTRA_NEW_DIRECTORY);
                logger.h(String.format("Новая директория: %s", newDirectory));

                final String oldDirectory = intent.getStringExtra(EXTRA_OLD_DIRECTORY);
                logger.h(String.format("Старая директория: %s", oldDirectory));

                final boolean reloadAppData = intent.getBooleanExtra(EXTRA_RELOAD_APP_DATA, false);
                logger.h(String.format("Значение пересканирования данных: %s", reloadAppData));

                // Pause in milliseconds, defaulting to 0; zero or negative values skip the sleep,
                // and an interruption only prints its stack trace before the transfer continues.
                final int extraPause = intent.getIntExtra(EXTRA_EXTRA_PAUSE, 0);
                logger.h(String.format("Значение паузы перед перенесением данных: %s", extraPause));
                if (extraPause > 0) {
                    try
                    {
                        Thread.sleep(extraPause);
                    } catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }

                // If no appender has that name, the result is null and logFileName stays empty;
                // otherwise only the name part of its file path is kept.
                FileAppender<ILoggingEvent> fileAppender = (FileAppender<ILoggingEvent>) this.rootLogger.getAppender("FileAppender");
                if (fileAppender != null) {
                    this.logFileName = new File(fileAppender.S()).getName();
                }

                handleDataTransfer(newDirectory, oldDirectory, reloadAppData);
            }
            // Runs for every non-null intent, including ones with an unknown action or an early
            // return from handleDataTransfer, and removes the notification as well.
            stopForeground(true);
        }
        logger.h("Окончание процедуры onHandleIntent");
    }

}
