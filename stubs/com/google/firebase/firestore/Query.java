// Stand-in for a Firestore query over one collection of the in-memory store (see
// FirebaseFirestore.java): equality filters, answered with a snapshot of the matching documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> equalities;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalities) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(equalities);
        more.add(new Object[]{field, DocumentMapper.toValue(value)});
        return new Query(firestore, collectionPath, more);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(collectionPath).entrySet()) {
                if (matches(doc.getValue())) {
                    found.add(new QueryDocumentSnapshot(doc.getKey(), DocumentMapper.copy(doc.getValue())));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(Collections.unmodifiableList(found)));
    }

    private boolean matches(Map<String, Object> fields) {
        for (Object[] eq : equalities) {
            Object have = fields.get((String) eq[0]);
            if (have == null ? eq[1] != null : !have.equals(eq[1])) {
                return false;
            }
        }
        return true;
    }
}
