// Stand-in for a Firestore collection of the in-memory store (see FirebaseFirestore.java).
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.<Object[]>emptyList());
    }

    public DocumentReference document(String documentId) {
        return new DocumentReference(firestore, collectionPath, documentId);
    }

    public String getPath() {
        return collectionPath;
    }
}
