/*
 * Composable content for the leading icon button of a history row. HistoryRowInternal wraps it
 * with ComposableLambdaKt.composableLambda under the same key this class uses for its trace event,
 * and invoking it calls renderIcon. renderIcon shows the item's own icon, or the rounded Person
 * icon when the item has none.
 */
package app.callrecords.history;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import androidx.compose.material.icons.rounded.PersonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

final class HistoryRowIcon extends Lambda implements Function2 {
    final CallLogItem item;

    HistoryRowIcon(CallLogItem callLogItem) {
        super(2);
        this.item = callLogItem;
    }

    public final void renderIcon(Composer composer, int flags) {
        // When the flags report no change and the composer is skipping, the earlier output is kept
        // and nothing is drawn again.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1400409829, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryRowInternal.<anonymous>.<anonymous> (HistoryScreen.kt:189)");
            }
            Modifier iconModifier = androidx.compose.foundation.layout.j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
            ImageVector icon = this.item.getIcon();
            // The chosen vector, the modifier and the color from c1.l1_2.b.d() are handed to
            // f0.n1_2.b; getIcon is read on every composition that is not skipped.
            f0.n1_2.b(icon == null ? PersonKt.getPerson(Icons.Rounded.INSTANCE) : icon, "", iconModifier, c1.l1_2.b.d(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        renderIcon((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
