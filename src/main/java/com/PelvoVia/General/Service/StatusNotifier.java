package com.PelvoVia.General.Service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Repeats the Drive sync's running state to the screens of the process every second while the sync runs, so a
 * screen opened during the sync learns of it (the same local broadcast the service sends on start and stop).
 */
class StatusNotifier implements Runnable {
    private final SyncGoogleDriveIService service;

    StatusNotifier(SyncGoogleDriveIService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!SyncGoogleDriveIService.isRunning())
            return;
        Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC");
        intent.putExtra("com.PelvoVia.General.Service.extra.RECEIVER_EXTRA_SYNC_STATUS", true);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
        service.progressHandler.a(this, 1000L);
    }
}
