/*
 * Draws the icon that c_2.a takes from g0.a_2.a_3.a by passing it to n1_2.b. It passes 0L and the
 * flags 48 and 12, unlike the filled-icon lambdas, which pass l1_2.b.d(), 3120 and 4.
 * ProfileComposeScreenKt registers this as lambda2 and returns it from getBackIcon and getLambda2.
 */
package profile.compose;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import h0.c_2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda2 extends Lambda implements Function2 {

    public static final ProfileComposeLambda2 INSTANCE = new ProfileComposeLambda2();

    ProfileComposeLambda2() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // $changed = 2 with a skipping Composer skips the icon. $changed = 0 gives 2 after the
        // XOR, so the icon is drawn.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1871726562, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-2.<anonymous> (ProfileComposeScreen.kt:105)");
            }
            n1_2.b(c_2.a(g0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and returns Unit for Function2.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
