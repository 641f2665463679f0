package com.PelvoVia.General.Service;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.InputStreamContent;

import java.io.IOException;

/** Stops an upload of the Drive sync between chunks once the sync is cancelled: the content is closed and the upload fails. */
class UploadProgressListener implements MediaHttpUploaderProgressListener {
    private final InputStreamContent content;

    UploadProgressListener(InputStreamContent content) {
        this.content = content;
    }

    @Override
    public void progressChanged(MediaHttpUploader uploader) throws IOException {
        if (SyncGoogleDriveIService.syncCancelled) {
            content.getInputStream().close();
            throw new IOException("Sync cancelled");
        }
    }
}
