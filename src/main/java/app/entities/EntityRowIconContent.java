/*
 * Composable content for the leading icon button of buildEntityRow. It draws the item's icon, or
 * an icon from Icons.Rounded when the item has none, with an empty content description. The item
 * is fixed at construction, and buildEntityRow's IconContent builds a new instance on each pass
 * that is not skipped.
 */
package app.entities;

import androidx.compose.foundation.layout.j_2;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.a3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

final class EntityRowIconContent extends Lambda implements Function2 {
    final BaseItem item;

    EntityRowIconContent(BaseItem item) {
        super(2);
        this.item = item;
    }

    public final void renderIcon(Composer composer, int changed) {
        // Skips only when bit 1 of changed is set, bits 0 and 3 are clear, and the composer allows
        // skipping. Otherwise the icon is redrawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 977601967 matches the one buildEntityRow passes to composableLambda for
                // this content, so trace events line up.
                ComposerKt.traceEventStart(977601967, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous>.<anonymous> (EntitiesScreen.kt:277)");
            }
            Modifier iconModifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            ImageVector icon = this.item.getIcon();
            n1_2.b(icon == null ? a3_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE) : icon, "", iconModifier, l1_2.b.d(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        renderIcon((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
