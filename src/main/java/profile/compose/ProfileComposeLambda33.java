/*
 * Emits a material IconButton whose click handler is ProfileComposeLambda33Noop and whose content
 * is lambda32 from ProfileComposeScreenKt. ProfileComposeScreenKt registers this as lambda33 and
 * returns it from typeProfileIcon and getLambda33.
 */
package profile.compose;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda33 extends Lambda implements Function2 {

    public static final ProfileComposeLambda33 INSTANCE = new ProfileComposeLambda33();

    ProfileComposeLambda33() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // A skipping Composer with $changed & 11 equal to 2 keeps the existing button. Any other
        // input re-emits it.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-907440896, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-33.<anonymous> (ProfileComposeScreen.kt:549)");
            }
            // The content is read through ProfileComposeScreenKt.INSTANCE each time this body
            // runs.
            IconButtonKt.IconButton(ProfileComposeLambda33Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda32(), $composer, 24582, 14);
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
