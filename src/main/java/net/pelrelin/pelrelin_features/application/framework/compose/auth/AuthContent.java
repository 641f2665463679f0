/*
 * Top-level composable body installed by AuthComposeActivity through setContent. It wraps the auth
 * screen in the app's default theme, passing the dark-theme flag read in onCreate. Inside the
 * theme it nests an AuthScreenContent lambda built from the same activity and title holder. invoke
 * adapts Compose's generic two-argument call to Content.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.ThemeKt;

import kotlin.Unit;

final class AuthContent extends Lambda implements Function2 {

    public final void Content(Composer composer, int changed) {
        // Re-running is skipped when the changed flags show nothing to redo and the composer is
        // currently skipping; otherwise the themed tree is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end calls are both guarded by isTraceInProgress, which keeps
            // tracing events paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1199566859, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity.onCreate.<anonymous> (AuthComposeActivity.kt:58)");
            }

            // A new AuthScreenContent is built on each run. titleRef is passed as the holder
            // rather than its value, so the inner lambda reads element when it composes.
            ThemeKt.appDefaultTheme(
                    darkTheme,
                    false,
                    null,
                    null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 2070863003, true, new AuthScreenContent(activity, titleRef)),
                    composer, 24624, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    final boolean darkTheme;
    final AuthComposeActivity activity;
    final Ref.ObjectRef<String> titleRef;

    AuthContent(
            boolean darkTheme,
            AuthComposeActivity activity,
            Ref.ObjectRef<String> titleRef) {
        // Arity 2 matches invoke(Composer, changed flags).
        super(2);
        this.darkTheme = darkTheme;
        this.activity = activity;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

}
