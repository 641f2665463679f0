package ui.estimates.edit;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.vp.db.entity.EstimateEntity;

import ul.x_2;

/**
 * Shared no-op callback for an estimate; it only rejects null.
 */
final class EstimateIgnorer3 extends r_2 implements l_2
{
    public static final EstimateIgnorer3 INSTANCE;

    EstimateIgnorer3() {
        super(1);
    }

    public final void ignore(final EstimateEntity estimateEntity) {
        q_2.i(estimateEntity, "it");
    }

    @Override
    public Object invoke(final Object o) {
        this.ignore((EstimateEntity)o);
        return x_2.a;
    }

    static {
        INSTANCE = new EstimateIgnorer3();
    }
}
