/*
 * Builds a plain-text error report from a throwable and saves it to a file under a directory
 * chosen by the report type. generateReport first renders the exception and its cause chain, then
 * createAndSaveReport appends app, device and timestamp details and passes the text to saveReport,
 * which writes it to external storage. The Settings that saveReport reads its directories from is
 * a static field assigned in createAndSaveReport, so saveReport depends on that call having run
 * first. The returned Report pairs the text with the saved file path, which is empty in the cases
 * where saving fails.
 */
package com.PelvoVia.General.Core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Utils.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorReporter {

	private static PackageManager packManager;
	private static PackageInfo packInfo;
	private static Settings settings;
	private final static String logTag = ErrorReporter.class.getName();

	/**
	 * Report type codes; saveReport uses them to pick the output directory and the file name
	 * prefix.
	 */
	public static final int TYPE_EXCEPTION_FATAL = 1;
	public static final int TYPE_EXCEPTION_ERROR_RECORD = 2;

	/**
	 * Вовзвращает ошибку в виде текстового представления и путь к месту сохранения
	 * @return Report объект отчета
	 */
	public static Report generateReport(Context context
			, Throwable stacktrace
			, int typeException) {

			return createAndSaveReport(context
					, getSummaryInfoForException(stacktrace)
					, typeException);
	}

	/**
	 * Формирует, сохраняет и возвращает отчет об ошибке
	 */
	private static Report createAndSaveReport(Context context
			, String stacktraceSummary
			, int typeException) {

		StringBuilder report = new StringBuilder();
		ApplicationInfo appInfo;
		// Kept in the static field because saveReport reads the output directories from it.
		settings 					= new Settings(context);
		DateFormat dateFormat 	= new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");

		report.append(stacktraceSummary);
		packManager = context.getPackageManager();
		// If the package lookup throws, the rest of this app section is skipped and the report
		// goes on with device and date info.
		try {
			appInfo = packManager.getApplicationInfo(context.getPackageName(), 0);
			packInfo = packManager.getPackageInfo(context.getPackageName(), 0);

			// PELVOVIA INFO -----------------
			report.append("\n");
			report.append("/------Информация о приложении------//");
			report.append("\n  Название приложения: ");
			report.append(packManager.getApplicationLabel(appInfo));
			report.append("\n  Название пакета: ");
			report.append(packInfo.packageName);
			report.append("\n  Версия приложения: ");
			report.append(packInfo.versionName);
			report.append("\n  Код приложения: ");
			report.append(packInfo.versionCode);
			// Install and update times are added only on Gingerbread or later.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				report.append("\n  Впервые установлено: ");
				report.append(dateFormat.format(new Date(packInfo.firstInstallTime)));
				report.append("\n  Последнее обновление: ");
				report.append(dateFormat.format(new Date(packInfo.lastUpdateTime)));
			}
		} catch (PackageManager.NameNotFoundException e) {}

		// DEVICE INFO --------------------
		report.append(Utils.getDeviceInfo());

		// DATE INFO --------------------
		report.append("\n \n Дата формирования отчета: " + dateFormat.format(new Date(System.currentTimeMillis())));

		// The text is returned even when saving failed; in that case the path is empty.
		String savedPath = saveReport(report, typeException);

		return new Report(report.toString(), savedPath);
	}

	/**
	 * Сохраняет отчет об ошибки и возвращает путь к файлу
	 */
	private static String saveReport(StringBuilder report, int typeException) {

		File fileReportException;
		FileWriter writer 			= null;
		String fname 					= "";
		String dir 						= "";
		String externalStatus 		= Environment.getExternalStorageState();
		Date nowDate 					= new Date(System.currentTimeMillis());
		DateFormat dateFormatName 	= new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");

		// Without mounted external storage nothing is written, and the empty file name is returned
		// as the path.
		if(!Environment.MEDIA_MOUNTED.equals(externalStatus)) {
			return fname;
		}

		switch (typeException) {
			case TYPE_EXCEPTION_FATAL:
				dir = settings.getOutputDirLogsFatal();
				fname 	= String.format("fatal_log-%s.log", dateFormatName.format(nowDate));
				break;
			case TYPE_EXCEPTION_ERROR_RECORD:
				dir = settings.getOutputDirLogsErrorRecord();
				fname 	= String.format("error_record_log-%s.log", dateFormatName.format(nowDate));
				break;
			default: break;
		}

		fileReportException = new File(dir, fname);
		File outputDirFile = fileReportException.getParentFile();
		String fullFilePathName = fileReportException.getPath();

		// The write is attempted only if the parent directory exists or can be created.
		if(outputDirFile.isDirectory() || outputDirFile.mkdirs()) {
			try {
				// Append mode with file names precise to the second, so two reports of the same
				// type in one second go into one file, one after the other.
				writer = new FileWriter(fileReportException, true);
				writer.write(report.toString());
				Log.e(logTag, "Отчет об ошибке сохранен в: " + fullFilePathName);
			} catch (IOException e) {
				e.printStackTrace();
				// A failed write, or a failed close, clears the path so the caller gets an empty
				// path.
				fullFilePathName = "";
			} finally {

				try {
					if(writer != null) {
						writer.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
					fullFilePathName = "";
				}
			}
		}
		return fullFilePathName;
	}

	/**
	 * Формирование части отчета об ошибке
	 */
	private static String getSummaryInfoForException(Throwable t) {

		StringBuilder report = new StringBuilder();

		// Two leading newlines separate this summary from any text placed before it.
		report.append("\n\n");

		// EXCEPTION INFO ---------------------
		report.append("//------Информация об ошибке------//");
		report.append("\n  Exception: " + t.getClass().getName());
		report.append("\n  Сообщение: "+ t.getMessage());
		report.append("\n  Стэк: "
				+ Log.getStackTraceString(t));

		// CAUSE_EXCEPTION INFO ----------------
		processThrowable(t.getCause(), report);	// Рекурсивно

		return report.toString();
	}

	/**
	 * Рекурсивно проходим по цепочке причин с целью воссоздания полной истории ошибки
	 */
	private static void processThrowable(Throwable t, StringBuilder report) {

		// Ends at the end of the chain. Each level appends one CAUSE block and recurses, so an
		// exception with two nested causes yields two blocks.
		if (t == null) { return; }

		report.append("\n\n  Exception CAUSE: ");
		report.append(t.getClass().getName());
		report.append("\n  Сообщение: ");
		report.append(t.getMessage());
		report.append("\n  Стэк: ");
		report.append(Log.getStackTraceString(t));

		processThrowable(t.getCause(), report);	// Рекурсивно
	}


	/**
	 * Holds the report text and the saved file path; an empty path means no file was written.
	 */
	static public class Report {
		private String path = "";
		private String text = "";

		public Report(String text, String path) {
			this.text = text;
			this.path = path;
		}

		public String getPath() {
			return path;
		}

		public String getText() {
			return text;
		}
	}
}
