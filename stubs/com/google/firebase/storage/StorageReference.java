// Stand-in for a path in the Storage bucket (see FirebaseStorage.java). A download of a path that
// holds nothing fails as the real one does ("object does not exist").
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    public StorageReference child(String pathString) {
        String joined = path.isEmpty() ? pathString : path + "/" + pathString;
        return new StorageReference(storage, joined.replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        try (InputStream in = Files.newInputStream(new File(uri.getPath()).toPath())) {
            byte[] bytes = readAll(in);
            synchronized (storage) {
                storage.objects.put(path, bytes);
            }
            task.source.setResult(task.new TaskSnapshot(bytes.length));
        } catch (IOException e) {
            task.source.setException(e);
        }
        return task;
    }

    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        byte[] bytes;
        synchronized (storage) {
            bytes = storage.objects.get(path);
        }
        if (bytes == null) {
            task.source.setException(new StorageException("Object does not exist at location: " + getPath()));
            return task;
        }
        try (OutputStream out = new FileOutputStream(destination)) {
            out.write(bytes);
            task.source.setResult(task.new TaskSnapshot(bytes.length));
        } catch (IOException e) {
            task.source.setException(e);
        }
        return task;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
