/*
 * Composable body for one menu entry: it joins the label with a " (Disabled)" suffix when the
 * label equals the current selection and hands the text to v3_2.b, wrapped in optional trace
 * events.
 */
package profile.compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import f0.v3_2;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

final class TypeProfileMenuItemContent extends Lambda implements Function3 {
    final String label;
    final String selected;

    public final void drawMenuItem(RowScope dropdownMenuItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dropdownMenuItemScope, "$this$DropdownMenuItem");
        // When the change bits report no new arguments and the composer is skipping, the earlier
        // output stays and the body does not run.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are guarded by the same check, so they are emitted as a pair and
        // only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(625352247, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:603)");
        }
        // The entry matching the current selection is marked as disabled.
        String str = Intrinsics.areEqual(this.label, this.selected) ? " (Disabled)" : "";
        v3_2.b(this.label + str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    TypeProfileMenuItemContent(String label, String selected) {
        super(3);
        this.label = label;
        this.selected = selected;
    }

    @Override // app.functions.ThreeArgFunction
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unpacks the three generic arguments; the last must be a Number holding the change bits.
        drawMenuItem((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
