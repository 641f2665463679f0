package ui.estimates.edit;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import ul.x_2;

/**
 * Shared no-op callback for a measurement and its estimates; both must be non-null.
 */
final class MeasurementEstimatesIgnorer extends r_2 implements p_2
{
    public static final MeasurementEstimatesIgnorer INSTANCE;

    MeasurementEstimatesIgnorer() {
        super(2);
    }

    public final void ignore(final MeasurementItem measurementItem, final List<? extends EstimateEntity> list) {
        q_2.i(measurementItem, "measurementItem");
        q_2.i(list, "estimateEntities");
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.ignore((MeasurementItem)o, (List<? extends EstimateEntity>)o2);
        return x_2.a;
    }

    static {
        INSTANCE = new MeasurementEstimatesIgnorer();
    }
}
