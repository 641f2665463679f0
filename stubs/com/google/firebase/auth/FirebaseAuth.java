// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is served by no
// registry). There is no sign-in server: the user stays signed out until a local sign-in is made
// (signInLocally, which only tests call), and signOut() forgets it.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Signs a user in on this device only; stands where a sign-in provider would answer. */
    public synchronized FirebaseUser signInLocally(String uid, String email, String displayName) {
        currentUser = new FirebaseUser(uid, email, displayName, System.currentTimeMillis());
        return currentUser;
    }
}
