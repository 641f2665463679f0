/*
 * Composable body that builds a clickable modifier from a remembered ToggleFlagNestedAction over
 * flagState and passes it, with the stored ImageVector, to n1_2.b, wrapped in optional trace
 * events. The action is created once and reused across recompositions while the same state object
 * is supplied, so repeated drawing does not allocate a new click handler.
 */
package profile.compose;

import androidx.compose.foundation.e_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import f0.n1_2;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

final class TypeProfileToggleContent extends Lambda implements Function2 {
    final ImageVector imageVector;
    final MutableState<Boolean> flagState;

    public final void drawContent(Composer composer, int changed) {
        // Skips the body when the change bits show nothing new and the composer is skipping,
        // keeping the earlier output.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-739759952, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:567)");
        }
        ImageVector imageVector = this.imageVector;
        Modifier.Companion companion = Modifier.Companion;
        MutableState<Boolean> flagState = this.flagState;
        // The replaceable group brackets the remembered-value lookup; start and end must stay
        // paired or the composer's slot bookkeeping breaks.
        composer.startReplaceableGroup(1157296644);
        boolean stateChanged = composer.changed(flagState);
        // The click action is remembered until the state object changes.
        Object onClick = composer.rememberedValue();
        // A new action is also made on first composition, when nothing has been remembered yet and
        // the slot holds the empty marker.
        if (stateChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ToggleFlagNestedAction(flagState);
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceableGroup();
        n1_2.b(imageVector, null, e_2.e(companion, false, null, null, (kotlin.jvm.functions.Function0) onClick, 7, null), 0L, composer, 48, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    TypeProfileToggleContent(ImageVector imageVector, MutableState<Boolean> flagState) {
        super(2);
        this.imageVector = imageVector;
        this.flagState = flagState;
    }

    @Override // app.functions.TwoArgFunction
    public Object invoke(Object obj, Object obj2) {
        // Unpacks the composer and the Number holding the change bits.
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
