package app.compose.base;

import androidx.compose.foundation.layout.j_2;

import c1.l1_2;

import f0.n1_2;

import g1.f_2;

import i0.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import x0.h_2;

/**
 * Draws a row's icon, falling back to a stock icon. The empty content description leaves the icon
 * unlabelled for accessibility.
 */
final class BaseItemIconContent extends Lambda implements Function2 {
    final BaseItem item;

    public final void renderIcon(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1452411359, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous>.<anonymous> (BaseScreen.kt:178)");
        }
        h_2 iconModifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        f_2 icon = this.item.getIcon();
        // Items without their own icon get a fallback icon
        if (icon == null) {
            icon = x_2.a(g0.a_2.b_2.a);
        }
        // The icon is tinted with a fixed color taken from the color companion.
        n1_2.b(icon, "", iconModifier, l1_2.b.d(), composer, 3504, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }

    BaseItemIconContent(BaseItem item) {
        super(2);
        this.item = item;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderIcon((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
