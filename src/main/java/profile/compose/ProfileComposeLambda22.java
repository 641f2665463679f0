/*
 * Draws the icon that c0_2.a takes from Icons.Filled by passing it to n1_2.b with the long from
 * l1_2.b.d(). ProfileComposeScreenKt registers this as lambda22, and ProfileComposeLambda23 places
 * it inside its layout node as the content of an icon button.
 */
package profile.compose;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.c0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda22 extends Lambda implements Function2 {

    public static final ProfileComposeLambda22 INSTANCE = new ProfileComposeLambda22();

    ProfileComposeLambda22() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The icon is skipped only for a skipping Composer with $changed & 11 equal to 2.
        // Otherwise it is drawn.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(418894591, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-22.<anonymous> (ProfileComposeScreen.kt:373)");
            }
            n1_2.b(c0_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The boxed flag is unboxed before compose runs, and Unit is returned.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
