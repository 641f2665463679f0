package app.entities;

import androidx.compose.foundation.layout.j_2;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.a3_2;

import l0.l_2;
import l0.n_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import ul.x_2;

/**
 * Icon inside the row's icon button. It draws the item's icon, or the fallback from g0.a_2.c_2.a
 * when none is set, with the tint from c1.l1_2 and an empty content description.
 */
final class EntityRowIconContent extends r_2 implements p_2 {
    final BaseItem item;

    EntityRowIconContent(BaseItem item) {
        super(2);
        this.item = item;
    }

    public final void renderIcon(l_2 composer, int changed) {
        // Skips drawing when the composer reports unchanged input and allows skipping.
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(977601967, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous>.<anonymous> (EntitiesScreen.kt:277)");
            }
            x0.h_2 iconModifier = j_2.m(x0.h_2.b, l2.h_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            g1.f_2 icon = this.item.getIcon();
            n1_2.b(icon == null ? a3_2.a(g0.a_2.c_2.a) : icon, "", iconModifier, l1_2.b.d(), composer, 3504, 0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        renderIcon((l_2) first, ((Number) second).intValue());
        return x_2.a;
    }
}
