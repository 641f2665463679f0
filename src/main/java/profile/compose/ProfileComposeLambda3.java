/*
 * Draws the icon that c1_2.a takes from Icons.Rounded, the one rounded-set icon among these
 * lambdas, by passing it to n1_2.b with 0L and the flags 48 and 12. ProfileComposeScreenKt
 * registers this as lambda3 and returns it from getSaveIcon and getLambda3.
 */
package profile.compose;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.c1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda3 extends Lambda implements Function2 {

    public static final ProfileComposeLambda3 INSTANCE = new ProfileComposeLambda3();

    ProfileComposeLambda3() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The icon is skipped only for a skipping Composer with $changed & 11 equal to 2. For
        // example, $changed = 1 gives 3, so it is drawn.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1316230351, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-3.<anonymous> (ProfileComposeScreen.kt:117)");
            }
            n1_2.b(c1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and returns Unit, as Function2 requires.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
