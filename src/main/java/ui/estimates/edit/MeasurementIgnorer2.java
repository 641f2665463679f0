/*
 * A single shared instance that accepts a MeasurementItem, throws if it is null, and does nothing
 * else.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class MeasurementIgnorer2 extends Lambda implements Function1
{
    public static final MeasurementIgnorer2 INSTANCE;

    MeasurementIgnorer2() {
        super(1);
    }

    public final void ignore(final MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "it");
    }

    @Override
    public Object invoke(final Object o) {
        this.ignore((MeasurementItem)o);
        return Unit.INSTANCE;
    }

    static {
        // Created once when the class loads; all callers share this object.
        INSTANCE = new MeasurementIgnorer2();
    }
}
