/*
 * Draws the icon that j0_2.a takes from Icons.Filled by passing it to n1_2.b along with the long
 * from l1_2.b.d() and the flags 3120 and 4. ProfileComposeScreenKt registers this as lambda13, and
 * ProfileComposeLambda14 uses it as its button content.
 */
package profile.compose;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.j0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda13 extends Lambda implements Function2 {

    public static final ProfileComposeLambda13 INSTANCE = new ProfileComposeLambda13();

    ProfileComposeLambda13() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The body is skipped only for a skipping Composer and $changed & 11 equal to 2. For
        // example, $changed = 10 gives 10 & 11 = 10, so the icon is drawn.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1447282425, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-13.<anonymous> (ProfileComposeScreen.kt:235)");
            }
            n1_2.b(j0_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flag is cast to Number before unboxing because it arrives as an object.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
