/*
 * Logs the stack trace of any uncaught exception, then passes the exception on to the default
 * handler that was installed when this one was built.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.util.Log;

public class CRExceptionHandler implements Thread.UncaughtExceptionHandler {
	Thread.UncaughtExceptionHandler oldHandler;
	private Context context;
	public CRExceptionHandler(Context context) {
		
		this.context = context;      
	    // This must be captured before the object becomes the default handler, or it would forward
	    // to itself.
	    oldHandler = Thread.getDefaultUncaughtExceptionHandler(); 
	}

	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.d("Свой обработчик ошибок", "Произошло необработанное исключение: " + Log.getStackTraceString(ex));
		if (oldHandler != null) {
			oldHandler.uncaughtException(thread, ex);       
	    }
	}
}
