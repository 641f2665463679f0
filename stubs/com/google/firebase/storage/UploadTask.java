// Stand-in for a Storage upload (see FirebaseStorage.java).
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}
