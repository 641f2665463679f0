package ui.estimates.edit;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

/**
 * Shared no-op callback for a measurement and flag; only the measurement is checked for null.
 */
final class MeasurementPairIgnorer extends r_2 implements p_2
{
    public static final MeasurementPairIgnorer INSTANCE;

    MeasurementPairIgnorer() {
        super(2);
    }

    public final void ignore(final MeasurementItem measurementItem, final Boolean b) {
        q_2.i(measurementItem, "item");
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.ignore((MeasurementItem)o, (Boolean)o2);
        return x_2.a;
    }

    static {
        INSTANCE = new MeasurementPairIgnorer();
    }
}
