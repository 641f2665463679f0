/*
 * A shared callback that accepts an EstimateEntity and does nothing beyond rejecting null.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;

import kotlin.Unit;

final class EstimateIgnorer2 extends Lambda implements Function1
{
    /**
     * A single instance is created when the class loads and reused by every caller.
     */
    public static final EstimateIgnorer2 INSTANCE;

    EstimateIgnorer2() {
        super(1);
    }

    public final void ignore(final EstimateEntity estimateEntity) {
        Intrinsics.checkNotNullParameter(estimateEntity, "it");
    }

    @Override
    public Object invoke(final Object o) {
        this.ignore((EstimateEntity)o);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new EstimateIgnorer2();
    }
}
