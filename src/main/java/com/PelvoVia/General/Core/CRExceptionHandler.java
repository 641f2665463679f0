/*
 * Logs each uncaught exception, writes a fatal crash report for it, then hands it on to the
 * default handler that was set when this object was built.
 */
package com.PelvoVia.General.Core;

import android.content.Context;
import android.util.Log;

public class CRExceptionHandler implements Thread.UncaughtExceptionHandler {

	private Context context;
	private final static String logTag = CRExceptionHandler.class.getName();
	Thread.UncaughtExceptionHandler oldHandler;

	public CRExceptionHandler(Context context) {
		this.context 	= context;
		// Captured at construction time, not when an exception occurs.
		oldHandler 		= Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(logTag, "Произошло необработанное исключение: " + Log.getStackTraceString(ex));
		ErrorReporter.generateReport(context, ex, ErrorReporter.TYPE_EXCEPTION_FATAL);

		// Delegating lets the previous handling run after the report is written.
		if (oldHandler != null)
			oldHandler.uncaughtException(thread, ex);
	}

}
