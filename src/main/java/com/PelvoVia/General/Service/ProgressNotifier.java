package com.PelvoVia.General.Service;

/**
 * Keeps the Drive sync's notification current while the sync runs: the file being synced and the section's
 * progress, refreshed every second.
 */
class ProgressNotifier implements Runnable {
    private final SyncGoogleDriveIService service;

    ProgressNotifier(SyncGoogleDriveIService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!SyncGoogleDriveIService.isRunning() || service.notificationBuilder == null)
            return;
        service.notificationBuilder
                .setContentTitle(service.syncTitle)
                .setContentText(service.currentFileName)
                .setSubText(String.format(service.syncCountText, service.processedCount, service.fileCount))
                .setProgress(100, SyncGoogleDriveIService.getSyncProgress(service), service.fileCount == 0);
        service.notificationManager.notify(service.notificationId, service.notificationBuilder.build());
        service.progressHandler.a(this, 1000L);
    }
}
