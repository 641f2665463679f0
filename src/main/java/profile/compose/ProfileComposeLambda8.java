/*
 * Emits a material IconButton whose click handler is ProfileComposeLambda8Noop and whose content
 * is lambda7 from ProfileComposeScreenKt. ProfileComposeScreenKt registers this as lambda8 and
 * returns it from getNameTitle and getLambda8.
 */
package profile.compose;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda8 extends Lambda implements Function2 {

    public static final ProfileComposeLambda8 INSTANCE = new ProfileComposeLambda8();

    ProfileComposeLambda8() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The button is skipped only when the Composer can skip and $changed & 11 equals 2. Other
        // inputs re-emit it.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1944922701, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-8.<anonymous> (ProfileComposeScreen.kt:177)");
            }
            // The content is read through ProfileComposeScreenKt.INSTANCE each time this body
            // runs.
            IconButtonKt.IconButton(ProfileComposeLambda8Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda7(), $composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
