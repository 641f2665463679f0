// Stand-in for a signed-in Firebase user (see FirebaseAuth.java).
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final FirebaseUserMetadata metadata;

    FirebaseUser(String uid, String email, String displayName, long creationTimestamp) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.metadata = new FirebaseUserMetadata(creationTimestamp);
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }
}
