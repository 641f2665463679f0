/*
 * Draws the icon that d0_2.a takes from Icons.Filled, the same icon source as
 * ProfileComposeLambda16, by passing it to n1_2.b with the long from l1_2.b.d().
 * ProfileComposeScreenKt registers this as lambda4, and ProfileComposeLambda5 uses it as its
 * button content.
 */
package profile.compose;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.d0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda4 extends Lambda implements Function2 {

    public static final ProfileComposeLambda4 INSTANCE = new ProfileComposeLambda4();

    ProfileComposeLambda4() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The icon is skipped only for a skipping Composer with $changed & 11 equal to 2. For
        // example, $changed = 6 qualifies.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(813584564, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-4.<anonymous> (ProfileComposeScreen.kt:146)");
            }
            n1_2.b(d0_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and returns Unit.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
