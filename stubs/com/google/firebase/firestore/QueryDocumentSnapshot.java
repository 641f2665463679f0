// Stand-in for a document found by a query (see FirebaseFirestore.java): always an existing one.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        super(id, fields);
    }

    @Override
    public Map<String, Object> getData() {
        return super.getData();
    }
}
