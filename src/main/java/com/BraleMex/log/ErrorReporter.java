/*
 * Builds a plain-text error report and appends it to a log file on external storage.
 * generateReport turns the exception and its whole cause chain into text. createAndSaveReport then
 * adds package details, device information, the settings summary and a timestamp. saveReport picks
 * the directory and file name by report type and returns the path used, or an empty string when
 * storage is not mounted or writing failed. The static settings field is assigned in
 * createAndSaveReport and read in saveReport, so that order must hold.
 */
package com.BraleMex.log;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.BraleMex.logic.CRException;
import com.BraleMex.logic.Settings;
import com.BraleMex.logic.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorReporter {
    // Типы ошибки
    final public static int TYPE_EXCEPTION_FATAL = 1;
    /**
     * Only these two values select a log directory and file-name prefix in saveReport.
     */
    final public static int TYPE_EXCEPTION_ERROR_RECORD = 2;

    /**
     * Overwritten on every report rather than reused between calls.
     */
    private static PackageManager packManager;
    private static ApplicationInfo appInfo;
    private static PackageInfo packInfo;
    /**
     * Assigned in createAndSaveReport from the given context; saveReport reads it for the log
     * directories.
     */
    private static Settings settings;

    /**
     * Pairs the report text with the path it was written to; the path is empty when nothing could
     * be saved.
     */
    public static class Report{
        private String text      = "";
        private String path = "";

        public Report(String txt, String path){
            this.text = txt;
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public String getText() {
            return text;
        }
    }

    static public Report generateReport(Context ctx, CRException e, int typeError) {
        return createAndSaveReport(ctx, getSummaryInfoForException(e), typeError);
    }

    /**
     * Overloads are chosen by the static type, so a CRException passed as a Throwable lands here
     * and its comment is not included.
     */
    static public Report generateReport(Context ctx, Throwable e, int typeError) {
        return createAndSaveReport(ctx, getSummaryInfoForException(e), typeError);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static Report createAndSaveReport(Context ctx, String infopForException, int typeError) {
        StringBuilder msgLog = new StringBuilder();

        // Must happen before saveReport runs, since that method reads the static field instead of
        // taking settings as an argument.
        settings = new Settings(ctx);

        // Used for the install, update and report times in the body; file names use their own
        // pattern in saveReport.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");

        // Информация об ошибке
        msgLog.append(infopForException);

        // Информация о приложении
        packManager = ctx.getPackageManager();
        // Both lookups come before any append, so a NameNotFoundException drops the whole
        // application section while the rest of the report still builds.
        try {
            appInfo = packManager.getApplicationInfo(ctx.getPackageName(), 0);
            packInfo = packManager.getPackageInfo(ctx.getPackageName(), 0);
            msgLog.append("\n/------Информация о приложении------//");
            msgLog.append("\n  Название приложения: ")
                    .append(packManager.getApplicationLabel(appInfo));
            msgLog.append("\n  Название пакета: ")
                    .append(packInfo.packageName);
            msgLog.append("\n  Версия приложения: ")
                    .append(packInfo.versionName);
            msgLog.append("\n  Код приложения: ")
                    .append(packInfo.versionCode);
            // firstInstallTime and lastUpdateTime exist from API level 9 on, hence this check and
            // the TargetApi annotation.
            if (Build.VERSION.SDK_INT >= 9) {
                msgLog.append("\n  Впервые установлено: ")
                        .append(df.format(new Date(packInfo.firstInstallTime)));
                msgLog.append("\n  Последнее обновление: ")
                        .append(df.format(new Date(packInfo.lastUpdateTime)));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Информация об устройстве
        msgLog.append(Utils.getDeviceInfo());

        // Иноформаци об установках приложения
        msgLog.append(settings.getSummaryInfo());

        msgLog.append("\n \n Дата формирования отчета: " + df.format(new Date(System.currentTimeMillis())));

        // The file is written before the Report is made, so the returned object carries the real
        // path or an empty one.
        String pathSaveLog = saveReport(msgLog, typeError);

        Report reportLog = new Report(msgLog.toString(), pathSaveLog);

        return reportLog;
    }

    private static String saveReport(StringBuilder msgLog, int typeError) {
        String path = "";

        // Nothing is written unless external storage is mounted with read and write access;
        // otherwise the returned path stays empty.
        String stateExtStorage = Environment.getExternalStorageState();

        Date dateDump = new Date(System.currentTimeMillis());
        // A fatal report becomes fatal_log-[dd-MM-yyyy]_[HH-mm-ss].log with the current date and
        // time filled in; error-record reports use the error_record_log- prefix.
        DateFormat df = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");

        path = "";

        FileWriter out;
        if (Environment.MEDIA_MOUNTED.equals(stateExtStorage)) {
            String dirLogs = "";
            String nameLog = "";

            switch (typeError) {
                case ErrorReporter.TYPE_EXCEPTION_FATAL: {
                    dirLogs = settings.getOutputDirLogsFatal();
                    nameLog = String.format("fatal_log-%s.log" , df.format(dateDump));
                    break;
                }
                case ErrorReporter.TYPE_EXCEPTION_ERROR_RECORD: {
                    dirLogs = settings.getOutputDirLogsErrorRecord();
                    nameLog = String.format("error_record_log-%s.log" , df.format(dateDump));
                    break;
                }
            }

            // The file's parent is the chosen log directory, which is created along with any
            // missing parents when it does not yet exist.
            File fileLog = new File(dirLogs, nameLog);
            File saveDir = fileLog.getParentFile();

            path = fileLog.getPath();

            boolean mkDir = false;

            // mkDir is true when the directory already exists or mkdirs succeeded; only then is
            // the file opened.
            if(!saveDir.isDirectory()) {
                if (saveDir.mkdirs()) {
                    mkDir = true;
                }
            } else {
                mkDir = true;
            }

            if(mkDir) {
                try {
                    // Append mode means two reports of the same type within the same second go
                    // into one file, one after the other.
                    out = new FileWriter(fileLog, true);
                    // The inner finally closes the writer even if write throws, and that exception
                    // then reaches the outer catch.
                    try {
                        out.write(msgLog.toString());
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }

                } catch (IOException e) {
                    // A failure on opening, writing or closing clears the path, so the caller's
                    // Report shows no file.
                    path = "";
                }

            }
        }

        return path;
    }

    /**
     * Adds a header, class name, message and full stack, plus the comment that only CRException
     * has, then one section per cause.
     */
    private static String getSummaryInfoForException(CRException e) {
        StringBuilder msgLog = new StringBuilder();
        msgLog.append("\n\n//------Информация об ошибке------//")
                .append("\n  Exception: "     + e.getClass().getName())
                .append("\n  Сообщение: "     + e.getMessage())
                .append("\n  Стэк: "    + Log.getStackTraceString(e))
                .append("\n  Комментарий: "    + e.getComment());
        // Log.getStackTraceString already prints the Caused-by chain, so causes show up both in
        // the stack above and in the sections added here.
        processThrowable(e.getCause(), msgLog);

        return msgLog.toString();
    }

    private static String getSummaryInfoForException(Throwable e) {
        StringBuilder msgLog = new StringBuilder();
        msgLog.append("\n\n//------Информация об ошибке------//")
                .append("\n  Exception: "     + e.getClass().getName())
                .append("\n  Сообщение: "     + e.getMessage())
                .append("\n  Стэк: "    + Log.getStackTraceString(e));
        processThrowable(e.getCause(), msgLog);

        return msgLog.toString();
    }

    /**
     * Recurses down getCause until it reaches null, one section per level; an exception with two
     * nested causes adds two sections.
     */
    private static void processThrowable(Throwable e, StringBuilder msgLog) {
        if (e != null) {
            msgLog.append("\n\n  Exception CAUSE: ")
                    .append(e.getClass().getName())
                    .append("\n  Сообщение: ")
                    .append(e.getMessage())
                    .append("\n  Стэк: ")
                    .append(Log.getStackTraceString(e));
            processThrowable(e.getCause(), msgLog);
        }
    }
}
