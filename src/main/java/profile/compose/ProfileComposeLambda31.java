/*
 * Shows the string StringRes.lambda31Text inside a RowScope receiver by resolving it with
 * stringResource and passing it to v3_2.b. This is the one three-argument lambda here.
 * ProfileComposeScreenKt stores it as a Function3 in lambda31 and returns it from getButtonContent
 * and getLambda31.
 */
package profile.compose;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda31 extends Lambda implements Function3 {

    public static final ProfileComposeLambda31 INSTANCE = new ProfileComposeLambda31();

    ProfileComposeLambda31() {
        // Arity 3 matches invoke, which takes the receiver, the Composer and the flag.
        super(3);
    }

    public final void compose(RowScope $this$Button, Composer $composer, int $changed) {
        // The receiver is checked for null before any Composer call, and checkNotNullParameter
        // throws if it is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // With a receiver in first position, the test uses the mask 81 and expects 16. $changed =
        // 18 gives 18 & 81 = 16, so a skipping Composer skips. $changed = 17 gives 17, and 17 ^ 16
        // = 1, so the text is emitted.
        if ((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1492068860, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-31.<anonymous> (ProfileComposeScreen.kt:503)");
        }
        // The receiver itself is not used; only the resolved string is passed to v3_2.b.
        v3_2.b(StringResources_androidKt.stringResource(StringRes.lambda31Text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the first argument to RowScope and the second to Composer, and unboxes the third.
        compose((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
