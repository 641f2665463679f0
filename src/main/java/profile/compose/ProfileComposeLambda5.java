/*
 * Emits a material IconButton whose click handler is ProfileComposeLambda5Noop and whose content
 * is lambda4 from ProfileComposeScreenKt. ProfileComposeScreenKt registers this as lambda5 and
 * returns it from getEmailTitle and getLambda5.
 */
package profile.compose;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda5 extends Lambda implements Function2 {

    public static final ProfileComposeLambda5 INSTANCE = new ProfileComposeLambda5();

    ProfileComposeLambda5() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // When $changed & 11 equals 2 and the Composer can skip, the button is left unchanged.
        // $changed = 3 forces it to be re-emitted.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(357244696, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-5.<anonymous> (ProfileComposeScreen.kt:143)");
            }
            // lambda4 is fetched through ProfileComposeScreenKt.INSTANCE when this body runs, not
            // when this object is constructed.
            IconButtonKt.IconButton(ProfileComposeLambda5Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda4(), $composer, 24582, 14);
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
