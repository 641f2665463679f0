// Stand-in for a read Firestore document (see FirebaseFirestore.java): its id and a copy of its
// fields, or no fields when the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return fields;
    }

    public Object get(String field) {
        return fields == null ? null : fields.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : (String) value;
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : DocumentMapper.toObject(fields, valueType);
    }
}
