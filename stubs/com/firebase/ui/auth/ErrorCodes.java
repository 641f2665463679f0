// Stand-in for FirebaseUI's sign-in error codes (see AuthUI.java); the app tests the numbers.
package com.firebase.ui.auth;

public final class ErrorCodes {
    public static final int UNKNOWN_ERROR = 0;
    public static final int NO_NETWORK = 1;

    private ErrorCodes() {
    }
}
