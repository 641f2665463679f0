package ui.estimates.edit;

import app.functions.a_2;
import app.functions.l_2;

import collections.r_2;

import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

/**
 * Zero-argument callback that runs the stored action on the stored measurement when invoked.
 */
final class DeferredMeasurementAction extends r_2 implements a_2
{
    final l_2<MeasurementItem, x_2> action;
    final MeasurementItem item;

    public final void invokeAction() {
        this.action.invoke(this.item);
    }

    DeferredMeasurementAction(final l_2<? super MeasurementItem, x_2> action, final MeasurementItem item) {
        super(0);
        this.action = (l_2<MeasurementItem, x_2>)action;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return x_2.a;
    }
}
