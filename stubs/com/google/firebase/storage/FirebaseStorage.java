// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage is served by no
// registry): one bucket kept in memory for the process, object path -> bytes. Uploads and
// downloads copy whole files and answer through gms Tasks.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final Map<String, byte[]> objects = new HashMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
