/*
 * Shows the string StringRes.lambda25Text by resolving it with stringResource and passing it to
 * v3_2.b, with every other parameter left empty. ProfileComposeScreenKt registers this as lambda25
 * and returns it from getRegionLabel and getLambda25.
 */
package profile.compose;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda25 extends Lambda implements Function2 {

    public static final ProfileComposeLambda25 INSTANCE = new ProfileComposeLambda25();

    ProfileComposeLambda25() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The method exits here when $changed & 11 equals 2 and the Composer can skip. For
        // example, $changed = 5 gives 5 & 11 = 1 and 1 ^ 2 = 3, so the text is emitted.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1086391545, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-25.<anonymous> (ProfileComposeScreen.kt:405)");
        }
        // stringResource resolves the id against the current resources on every run, and the text
        // goes straight to v3_2.b.
        v3_2.b(StringResources_androidKt.stringResource(StringRes.lambda25Text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The boxed flag is unboxed before compose runs, and Unit is the result.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
