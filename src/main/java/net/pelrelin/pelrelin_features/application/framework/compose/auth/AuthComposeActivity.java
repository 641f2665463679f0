/*
 * Hosts a Compose auth screen. onCreate turns on analytics collection, reads a dark-theme flag and
 * a service title from the launching Intent's extras, and installs an AuthContent lambda as the
 * activity's content. The title is kept in a Ref.ObjectRef, so the nested composable lambdas read
 * the value after the fallbacks are applied. Launcher.createIntent writes its extras under the
 * same two keys that onCreate reads, so the two sides must stay in step. AuthScreenContent reaches
 * the private Auth object through getAuth.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.res.ids.StringRes;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.auth.Auth;

import qm.h_2;

public final class AuthComposeActivity extends ComponentActivity {

    public static final Launcher Companion = new Launcher(null);

    public static final int DEFAULT_FLAGS = 8;

    private static final String EXTRA_DARK_THEME;
    private static final String EXTRA_SERVICE_TITLE;

    private FirebaseAnalytics analytics;

    /**
     * Resolved when the activity is constructed, from the scope returned for this activity, by
     * looking up the Auth class with no qualifier or parameters.
     */
    private final Auth auth = (Auth) app.di4.ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(Auth.class), null, null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics firebaseAnalytics = com.google.firebase.analytics.AnalyticsKt.getAnalytics(com.google.firebase.Firebase.INSTANCE);
        this.analytics = firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            firebaseAnalytics = null;
        }
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle and a missing key both give false, so darkTheme reaches
        // AuthContent as false.
        boolean themeDarkStatus = extras != null ? extras.getBoolean(EXTRA_DARK_THEME) : false;
        // One shared holder is passed to AuthContent and then to AuthScreenContent, so both see
        // the title as it stands once onCreate has finished.
        Ref.ObjectRef<String> titleRef = new Ref.ObjectRef<>();
        BaseBundle titleExtras = getIntent().getExtras();
        // If the extra is present it is used as is; a missing bundle or key falls back to the
        // default string resource. For example, a serviceTitle of "" is not null, so the default
        // is not applied here, and the blank check below replaces it.
        String string = titleExtras != null ? titleExtras.getString(EXTRA_SERVICE_TITLE) : null;
        if (string == null) {
            string = getString(StringRes.defaultAuthTitle);
        }

        Intrinsics.checkNotNull(string);
        titleRef.element = string;
        // A blank title falls back to the default one
        if ((h_2.v((CharSequence) string))) {
            String defaultTitle = getString(StringRes.defaultAuthTitle);
            Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(...)");
            titleRef.element = defaultTitle;
        }

        String simpleName = AuthComposeActivity.class.getSimpleName();
        // Logs the resolved title, using the class's simple name as the tag.
        Log.d(simpleName, (String) titleRef.element);
        // The content lambda receives the theme flag, this activity and the title holder; nothing
        // else from onCreate is passed on.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1199566859, true, new AuthContent(themeDarkStatus, this, titleRef)));
    }

    /**
     * Static accessor that lets the same-package lambdas read the private auth field.
     */
    public static final Auth getAuth(AuthComposeActivity authComposeActivity) {
        return authComposeActivity.auth;
    }

    public static final String getExtraDarkThemeKey() {
        return EXTRA_DARK_THEME;
    }

    public static final String getExtraServiceTitleKey() {
        return EXTRA_SERVICE_TITLE;
    }

    static {
        // Launcher.createIntent and onCreate both use these keys; renaming only one side would
        // make onCreate fall back to its defaults.
        EXTRA_DARK_THEME = "enabledDarkTheme";
        EXTRA_SERVICE_TITLE = "service_title";
    }

    public static final class Launcher {

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit Intent for this activity that carries both extras. A null context or
         * serviceTitle throws at the Intrinsics checks; a blank title is still accepted, and
         * onCreate later swaps it for the default.
         */
        public final Intent createIntent(Context context,
                                         boolean darkTheme,
                                         String serviceTitle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(serviceTitle, "serviceTitle");
            Intent intent = new Intent(context, AuthComposeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean(AuthComposeActivity.getExtraDarkThemeKey(), darkTheme);
            bundle.putString(AuthComposeActivity.getExtraServiceTitleKey(), serviceTitle);
            intent.putExtras(bundle);
            return intent;
        }

        private Launcher() {
        }
    }

}
