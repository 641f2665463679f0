/*
 * Innermost composable of the auth flow. It calls AuthScreen with the activity's Auth object, a
 * ResultCallback and a DismissCallback bound to the activity, and the title currently stored in
 * titleRef. Both callbacks set a result and finish the activity, so this lambda only wires them
 * up.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import app.auth.AuthComponentsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class AuthScreenContent extends Lambda implements Function2 {

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2070863003, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity.onCreate.<anonymous>.<anonymous> (AuthComposeActivity.kt:59)");
            }
            // titleRef.element is read at composition time, after onCreate has applied the
            // blank-title fallback; new callback objects are created on every composition.
            AuthComponentsKt.AuthScreen(AuthComposeActivity.getAuth(activity), new ResultCallback(activity), new DismissCallback(activity), titleRef.element, composer, 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    final AuthComposeActivity activity;
    final Ref.ObjectRef<String> titleRef;

    AuthScreenContent(
            AuthComposeActivity authComposeActivity,
            Ref.ObjectRef<String> titleRef) {
        // Arity 2 matches invoke(Composer, changed flags).
        super(2);
        this.activity = authComposeActivity;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

}
