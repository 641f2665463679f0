/*
 * A shared callback that takes a measurement item and a boxed flag, rejects a null item, and
 * ignores the flag.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class MeasurementPairIgnorer extends Lambda implements Function2
{
    public static final MeasurementPairIgnorer INSTANCE;

    MeasurementPairIgnorer() {
        super(2);
    }

    /**
     * The flag stays boxed here, so a null flag is accepted, unlike MeasurementFlagIgnorer, whose
     * primitive parameter fails on null.
     */
    public final void ignore(final MeasurementItem measurementItem, final Boolean b) {
        Intrinsics.checkNotNullParameter(measurementItem, "item");
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.ignore((MeasurementItem)o, (Boolean)o2);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new MeasurementPairIgnorer();
    }
}
