/*
 * Draws the icon that i0.p_2.a takes from Icons.Filled by passing it to n1_2.b with the long from
 * l1_2.b.d() and the flags 3120 and 4. ProfileComposeScreenKt registers this as lambda19, and
 * ProfileComposeLambda20 uses it as its button content.
 */
package profile.compose;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda19 extends Lambda implements Function2 {

    public static final ProfileComposeLambda19 INSTANCE = new ProfileComposeLambda19();

    ProfileComposeLambda19() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // A skipping Composer with $changed & 11 equal to 2 keeps the previous icon. Any other
        // input draws it again.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1359644961, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-19.<anonymous> (ProfileComposeScreen.kt:346)");
            }
            n1_2.b(i0.p_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flag arrives boxed and is unboxed before compose runs.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
