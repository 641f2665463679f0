package com.PelvoVia.General.Service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The upload or download queue of SyncGoogleDriveService: handles each queued intent on its thread,
 * then stops the service for that start id (as an IntentService does).
 */
final class SyncHandler extends Handler {
    private final SyncGoogleDriveService service;

    SyncHandler(SyncGoogleDriveService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        SyncGoogleDriveService.handleIntent(service, (Intent) msg.obj);
        service.stopSelf(msg.arg1);
    }
}
