/*
 * A shared callback that takes a measurement item and a list of estimates, checks that both are
 * non-null, and does nothing else.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class MeasurementEstimatesIgnorer extends Lambda implements Function2
{
    public static final MeasurementEstimatesIgnorer INSTANCE;

    MeasurementEstimatesIgnorer() {
        super(2);
    }

    public final void ignore(final MeasurementItem measurementItem, final List<? extends EstimateEntity> list) {
        Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");
        // Each argument is checked separately, so a null item fails first, before the list is
        // looked at.
        Intrinsics.checkNotNullParameter(list, "estimateEntities");
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Both casts come before the checks; a wrong type fails there with ClassCastException.
        this.ignore((MeasurementItem)o, (List<? extends EstimateEntity>)o2);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new MeasurementEstimatesIgnorer();
    }
}
