/*
 * Draws the Info icon from the filled material set by passing it to n1_2.b together with the long
 * from l1_2.b.d(). ProfileComposeScreenKt registers this as lambda10, and ProfileComposeLambda11
 * uses it as the content of its icon button.
 */
package profile.compose;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.InfoKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda10 extends Lambda implements Function2 {

    public static final ProfileComposeLambda10 INSTANCE = new ProfileComposeLambda10();

    ProfileComposeLambda10() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // When $changed & 11 equals 2 and the Composer is skipping, nothing is emitted and the
        // Composer jumps to the group end. For example, $changed = 2 qualifies, while $changed = 0
        // gives 0 ^ 2 = 2 and the icon is drawn.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2014754310, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-10.<anonymous> (ProfileComposeScreen.kt:206)");
            }
            n1_2.b(InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Composer and the boxed flag are cast and forwarded, and the result is always Unit.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
