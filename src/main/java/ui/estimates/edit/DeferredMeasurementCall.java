/*
 * Packages an action with a fixed measurement item as a no-argument callback that runs action on
 * that item.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class DeferredMeasurementCall extends Lambda implements Function0
{
    final Function1<MeasurementItem, Unit> action;
    final MeasurementItem item;

    public final void invokeAction() {
        this.action.invoke(this.item);
    }

    /**
     * The action and item are captured once, so each invoke passes the same item reference.
     */
    DeferredMeasurementCall(final Function1<? super MeasurementItem, Unit> action, final MeasurementItem item) {
        super(0);
        this.action = (Function1<MeasurementItem, Unit>)action;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Each call runs action again with no guard, so the caller decides how often it fires.
        this.invokeAction();
        return Unit.INSTANCE;
    }
}
