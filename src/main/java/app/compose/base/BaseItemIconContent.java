/*
 * Draws the icon inside a base row's icon button. It uses the item's own icon, or the filled Info
 * icon when the item has none, and passes it to n1_2.b with a tint from l1_2.b.d(). When its flags
 * report no change and the composer can skip, it jumps to the group end instead.
 */
package app.compose.base;

import androidx.compose.foundation.layout.j_2;

import c1.l1_2;

import f0.n1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import androidx.compose.ui.Modifier;

final class BaseItemIconContent extends Lambda implements Function2 {
    /**
     * The item is captured when the row builds this lambda, and its icon is read again on every
     * render.
     */
    final BaseItem item;

    public final void renderIcon(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1452411359, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous>.<anonymous> (BaseScreen.kt:178)");
        }
        Modifier iconModifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        ImageVector icon = this.item.getIcon();
        // Items without their own icon get a fallback icon
        if (icon == null) {
            icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
        }
        n1_2.b(icon, "", iconModifier, l1_2.b.d(), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    BaseItemIconContent(BaseItem item) {
        super(2);
        this.item = item;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
