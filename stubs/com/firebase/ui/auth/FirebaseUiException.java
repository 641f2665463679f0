// Stand-in for FirebaseUI's sign-in error (see AuthUI.java): an error code from ErrorCodes.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int errorCode) {
        super("Sign-in failed with code " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
