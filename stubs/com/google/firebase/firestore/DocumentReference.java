// Stand-in for a Firestore document of the in-memory store (see FirebaseFirestore.java): set()
// replaces the document with the object's fields, get() answers a snapshot, missing or not.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = DocumentMapper.toFields(data);
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields;
        synchronized (firestore) {
            fields = firestore.documents(collectionPath).get(id);
            fields = fields == null ? null : DocumentMapper.copy(fields);
        }
        return Tasks.forResult(new DocumentSnapshot(id, fields));
    }
}
