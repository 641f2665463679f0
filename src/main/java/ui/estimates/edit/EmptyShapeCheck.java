/*
 * Wraps a callback and a measurement item as a no-argument function that reports the item together
 * with a flag computed when invoked. The flag is read from the item's current shapes and simple
 * dimensions at call time, not when the wrapper is built.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class EmptyShapeCheck extends Lambda implements Function0
{
    final Function2<MeasurementItem, Boolean, Unit> callback;
    final MeasurementItem item;

    // Reports whether the measurement has neither shapes nor simple dimensions
    public final void invokeAction() {
        final Function2<MeasurementItem, Boolean, Unit> callback = this.callback;
        final MeasurementItem item = this.item;
        // A null shape collection counts the same as an empty one.
        final Collection<MyLine> collection = (Collection<MyLine>)item.getShapes();
        // All three tests must hold: with no shapes, width 0 and length 5, the flag is false; with
        // no shapes and both dimensions 0 or below, it is true.
        callback.invoke(item, ((collection == null || collection.isEmpty()) && item.getSimpleWidth() <= 0 && item.getSimpleLength() <= 0));
    }

    EmptyShapeCheck(final Function2<? super MeasurementItem, ? super Boolean, Unit> callback, final MeasurementItem item) {
        super(0);
        this.callback = (Function2<MeasurementItem, Boolean, Unit>)callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }
}
