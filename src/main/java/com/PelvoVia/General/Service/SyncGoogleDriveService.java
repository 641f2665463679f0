/*
 * Queues upload and download intents onto two separate background looper threads. Each kind is
 * processed in arrival order on its own thread, independently of the other kind. onStartCommand
 * routes each intent by its action string to the matching SyncHandler and carries the start id in
 * the message. Intents with any other action are ignored.
 */
package com.PelvoVia.General.Service;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

public class SyncGoogleDriveService extends Service
 {
    private String tag = "SyncGoogleDriveIService";
    private volatile Looper uploadLooper;
	private volatile SyncHandler uploadHandler;
	private volatile Looper downloadLooper;
	private volatile SyncHandler downloadHandler;
	/**
	 * Counts intents queued since creation; intents with other actions are not counted.
	 */
	volatile int pendingCount = 0;

    @Override
    public void onCreate()
	 {
        super.onCreate();
        // Each thread is started before getLooper, which blocks until that thread's looper exists.
        HandlerThread uploadThread = new HandlerThread("IntentService[" + tag+"_up" + "]");
        uploadThread.start();

        uploadLooper = uploadThread.getLooper();
        uploadHandler = new SyncHandler(this, uploadLooper);
		
		HandlerThread downloadThread = new HandlerThread("IntentService[" + tag+"_down" + "]");
        downloadThread.start();

        downloadLooper = downloadThread.getLooper();
        downloadHandler = new SyncHandler(this, downloadLooper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
	 {
        // Under START_NOT_STICKY the system does not restart the service with a null intent, so
        // the action is read directly.
        String action = intent.getAction();
		Message msg;
		if (action.equals("com.PelvoVia.General.Service.action.UPLOAD"))
		 {
			msg = uploadHandler.obtainMessage();
			msg.arg1 = startId;
			msg.obj = intent;
			uploadHandler.sendMessage(msg);				
			pendingCount++;
		 }
		else if (action.equals("com.PelvoVia.General.Service.action.DOWNLOAD"))
		 {
			msg = downloadHandler.obtainMessage();
			msg.arg1 = startId;
			msg.obj = intent;
			downloadHandler.sendMessage(msg);				
			pendingCount++;
		 }	
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy()
	 {
		// Quitting discards messages still queued, so uploads or downloads not yet handled are
		// dropped when the service is destroyed.
		uploadLooper.quit();
		downloadLooper.quit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

	// Handles a queued intent; currently only waits ten seconds
	static void handleIntent(SyncGoogleDriveService service, Intent intent)
	 {
		try
		 {
			Thread.sleep(10000L);
		 }
		catch (InterruptedException e)
		 {
			e.printStackTrace();
		 }
	 }
}
