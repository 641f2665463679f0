// Stand-in for FirebaseUI's sign-in result (see AuthUI.java): carried in the result intent of
// SignInActivity; null when the intent holds none.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private static final String EXTRA_ERROR_CODE = "com.firebase.ui.auth.error_code";

    private final FirebaseUiException error;

    private IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    static IdpResponse failure(int errorCode) {
        return new IdpResponse(new FirebaseUiException(errorCode));
    }

    Intent toIntent() {
        Intent intent = new Intent();
        if (error != null) {
            intent.putExtra(EXTRA_ERROR_CODE, error.getErrorCode());
        }
        return intent;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return null;
        }
        return failure(resultIntent.getIntExtra(EXTRA_ERROR_CODE, ErrorCodes.UNKNOWN_ERROR));
    }

    public FirebaseUiException getError() {
        return error;
    }
}
