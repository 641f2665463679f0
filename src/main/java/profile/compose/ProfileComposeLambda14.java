/*
 * Emits a material IconButton whose click handler is ProfileComposeLambda14Noop and whose content
 * is lambda13 from ProfileComposeScreenKt. ProfileComposeScreenKt registers this as lambda14 and
 * returns it from getNumberTitle and getLambda14.
 */
package profile.compose;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda14 extends Lambda implements Function2 {

    public static final ProfileComposeLambda14 INSTANCE = new ProfileComposeLambda14();

    ProfileComposeLambda14() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // When $changed & 11 equals 2 and the Composer can skip, the button is left as it was.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1458737515, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-14.<anonymous> (ProfileComposeScreen.kt:232)");
            }
            // The content is fetched through ProfileComposeScreenKt.INSTANCE when the body runs.
            // This read happens after ProfileComposeScreenKt's static fields are set, so lambda13
            // is already assigned.
            IconButtonKt.IconButton(ProfileComposeLambda14Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda13(), $composer, 24582, 14);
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
