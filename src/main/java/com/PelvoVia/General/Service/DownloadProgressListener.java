package com.PelvoVia.General.Service;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import java.io.IOException;
import java.io.OutputStream;

/** Stops a download of the Drive sync between chunks once the sync is cancelled: the target stream is closed and the download fails. */
class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
    private final OutputStream out;

    DownloadProgressListener(OutputStream out) {
        this.out = out;
    }

    @Override
    public void progressChanged(MediaHttpDownloader downloader) throws IOException {
        if (SyncGoogleDriveIService.syncCancelled) {
            out.close();
            throw new IOException("Sync cancelled");
        }
    }
}
