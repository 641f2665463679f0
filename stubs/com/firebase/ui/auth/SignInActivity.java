// Stand-in for FirebaseUI's sign-in screen (see AuthUI.java). Google sign-in needs Google's
// servers, which this build has none of, so the screen answers at once the way FirebaseUI does
// offline: cancelled, with a "no network" error in the result.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, IdpResponse.failure(ErrorCodes.NO_NETWORK).toIntent());
        finish();
    }
}
