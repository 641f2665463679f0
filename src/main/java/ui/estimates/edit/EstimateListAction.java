package ui.estimates.edit;

import app.functions.a_2;
import app.functions.p_2;

import collections.r_2;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

/**
 * Zero-argument callback that hands the stored measurement and estimates list to onAction.
 */
final class EstimateListAction extends r_2 implements a_2
{
    final p_2<MeasurementItem, List<? extends EstimateEntity>, x_2> onAction;
    final MeasurementItem item;
    final List<EstimateEntity> estimates;

    public final void invokeAction() {
        this.onAction.invoke(this.item, this.estimates);
    }

    EstimateListAction(final p_2<? super MeasurementItem, ? super List<? extends EstimateEntity>, x_2> onAction, final MeasurementItem item, final List<? extends EstimateEntity> list) {
        super(0);
        this.onAction = (p_2<MeasurementItem, List<? extends EstimateEntity>, x_2>)(p_2)onAction;
        this.item = item;
        // The list is kept by reference, so later changes to it show when the action runs.
        this.estimates = (List<EstimateEntity>)list;
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return x_2.a;
    }
}
