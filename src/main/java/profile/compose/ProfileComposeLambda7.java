/*
 * Draws the icon that i0.i0_2.a takes from Icons.Filled by passing it to n1_2.b with the long from
 * l1_2.b.d(). This i0_2 is not the p1.i0_2 measure-policy type used by the layout lambdas.
 * ProfileComposeScreenKt registers this as lambda7, and ProfileComposeLambda8 uses it as its
 * button content.
 */
package profile.compose;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.i0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda7 extends Lambda implements Function2 {

    public static final ProfileComposeLambda7 INSTANCE = new ProfileComposeLambda7();

    ProfileComposeLambda7() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The test is inverted here: the body runs when $changed & 11 is not 2 or the Composer is
        // not skipping. For example, $changed = 2 with a skipping Composer fails both sides and
        // falls through to skipToGroupEnd.
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(85570639, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-7.<anonymous> (ProfileComposeScreen.kt:180)");
            }
            n1_2.b(i0_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both returns end the drawing path, so skipToGroupEnd below is reached only on
                // the skip path.
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and returns Unit, as Function2 requires.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
