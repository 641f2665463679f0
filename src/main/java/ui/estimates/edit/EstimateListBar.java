package ui.estimates.edit;

import f0.m1_2;

import app.functions.p_2;
import app.functions.q_2;

import collections.r_2;

import java.util.List;

import l0.l_2;
import l0.n_2;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import u.i0_2;

import ul.x_2;

/**
 * Composable app-bar content that shows one icon button passing the measurement and estimates to
 * onAction.
 */
final class EstimateListBar extends r_2 implements q_2
{
    final p_2<MeasurementItem, List<? extends EstimateEntity>, x_2> onAction;
    final MeasurementItem item;
    final List<EstimateEntity> estimates;

    public final void apply(final i0_2 $this$BuildDesignAppBar, final l_2 composer, final int n) {
        hm.q_2.i($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
        // When the change bits show no relevant change and the composer allows skipping, nothing
        // is redrawn.
        if ((n & 0x51) == 0x10 && composer.j()) {
            composer.J();
        }
        else {
            if (n_2.K()) {
                n_2.V(-1095481750, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous>.<anonymous> (EstimateEditScreen.kt:389)");
            }
            // A fresh action is built on each composition, so it always carries the current
            // fields.
            m1_2.a(new EstimateListAction(this.onAction, this.item, this.estimates), null, false, null, EstimateEditScreenComposables.INSTANCE.getEmptyIconLambda(), composer, 24576, 14);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    EstimateListBar(final p_2<? super MeasurementItem, ? super List<? extends EstimateEntity>, x_2> onAction, final MeasurementItem item, final List<? extends EstimateEntity> list) {
        super(3);
        this.onAction = (p_2<MeasurementItem, List<? extends EstimateEntity>, x_2>)(p_2)onAction;
        this.item = item;
        this.estimates = (List<EstimateEntity>)list;
    }

    @Override
    public Object x0(final Object o, final Object o2, final Object o3) {
        this.apply((i0_2)o, (l_2)o2, ((Number)o3).intValue());
        return x_2.a;
    }
}
