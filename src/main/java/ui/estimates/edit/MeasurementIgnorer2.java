package ui.estimates.edit;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

/**
 * Shared no-op callback for a measurement; it only rejects null.
 */
final class MeasurementIgnorer2 extends r_2 implements l_2
{
    public static final MeasurementIgnorer2 INSTANCE;

    MeasurementIgnorer2() {
        super(1);
    }

    public final void ignore(final MeasurementItem measurementItem) {
        q_2.i(measurementItem, "it");
    }

    @Override
    public Object invoke(final Object o) {
        this.ignore((MeasurementItem)o);
        return x_2.a;
    }

    static {
        INSTANCE = new MeasurementIgnorer2();
    }
}
