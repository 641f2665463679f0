// Stand-in for FirebaseUI's sign-in screen builder (com.firebaseui:firebase-ui-auth needs
// firebase-auth, which no registry serves). The intent it builds opens SignInActivity, the
// stand-in sign-in screen.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.providers";
    static final String EXTRA_TOS_URL = "com.firebase.ui.auth.tos_url";
    static final String EXTRA_PRIVACY_URL = "com.firebase.ui.auth.privacy_url";

    private static AuthUI instance;
    private final Context context;

    private AuthUI(Context context) {
        this.context = context;
    }

    public static synchronized AuthUI getInstance() {
        if (instance == null) {
            instance = new AuthUI(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public final class SignInIntentBuilder {
        private final ArrayList<String> providers = new ArrayList<>();
        private String tosUrl;
        private String privacyUrl;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                providers.add(config.getProviderId());
            }
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            this.tosUrl = tosUrl;
            this.privacyUrl = privacyPolicyUrl;
            return this;
        }

        public Intent build() {
            return new Intent(context, SignInActivity.class)
                    .putStringArrayListExtra(EXTRA_PROVIDERS, providers)
                    .putExtra(EXTRA_TOS_URL, tosUrl)
                    .putExtra(EXTRA_PRIVACY_URL, privacyUrl);
        }
    }

    public static final class IdpConfig {
        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }
}
