// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is served by no registry):
// one in-memory document store for the process. Collections hold documents by id; documents are
// field maps made from the objects the app writes. Reads and writes answer through gms Tasks whose
// listeners run on the main thread, as the real client's do.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** collection path -> (document id -> fields), in insertion order. */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        Map<String, Map<String, Object>> docs = collections.get(collectionPath);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(collectionPath, docs);
        }
        return docs;
    }
}
