/*
 * Takes one MeasurementItem, passes it with the name "it" to q_2.i and does nothing more; it is
 * the first row's fourth argument to buildMeasurementRow.
 */
package ceilings;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

final class NoOpItemHandlerSecond extends r_2 implements l_2 {
    public static final NoOpItemHandlerSecond INSTANCE = new NoOpItemHandlerSecond();

    NoOpItemHandlerSecond() {
        super(1);
    }

    public final void onItemChange(MeasurementItem it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a MeasurementItem throws ClassCastException here.
        onItemChange((MeasurementItem) value);
        return x_2.a;
    }
}
