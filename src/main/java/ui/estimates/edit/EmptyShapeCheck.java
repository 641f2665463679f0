package ui.estimates.edit;

import app.functions.a_2;
import app.functions.p_2;

import collections.r_2;

import java.util.Collection;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

final class EmptyShapeCheck extends r_2 implements a_2
{
    final p_2<MeasurementItem, Boolean, x_2> callback;
    final MeasurementItem item;

    // Reports whether the measurement has neither shapes nor simple dimensions
    public final void invokeAction() {
        final p_2<MeasurementItem, Boolean, x_2> callback = this.callback;
        final MeasurementItem item = this.item;
        final Collection<MyLine> collection = (Collection<MyLine>)item.getShapes();
        // A null shape list counts as empty; zero or negative width and length count as absent.
        callback.invoke(item, ((collection == null || collection.isEmpty()) && item.getSimpleWidth() <= 0 && item.getSimpleLength() <= 0));
    }

    EmptyShapeCheck(final p_2<? super MeasurementItem, ? super Boolean, x_2> callback, final MeasurementItem item) {
        super(0);
        this.callback = (p_2<MeasurementItem, Boolean, x_2>)callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return x_2.a;
    }
}
