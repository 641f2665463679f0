/*
 * Binds a measurement item and a list of estimates to a two-argument action, giving a no-argument
 * callback that passes both to it.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;

final class EstimateListAction extends Lambda implements Function0
{
    final Function2<MeasurementItem, List<? extends EstimateEntity>, Unit> onAction;
    final MeasurementItem item;
    /**
     * Holds the same list reference the caller passed in, so any changes made to that list before
     * invoke are what the action receives.
     */
    final List<EstimateEntity> estimates;

    public final void invokeAction() {
        this.onAction.invoke(this.item, this.estimates);
    }

    EstimateListAction(final Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> onAction, final MeasurementItem item, final List<? extends EstimateEntity> list) {
        super(0);
        // Going through the raw Function2 type lets the wildcard parameter type be narrowed for
        // storage.
        this.onAction = (Function2<MeasurementItem, List<? extends EstimateEntity>, Unit>)(Function2)onAction;
        this.item = item;
        this.estimates = (List<EstimateEntity>)list;
    }

    @Override
    public Object invoke() {
        // Each invoke calls onAction again with the same item and list.
        this.invokeAction();
        return Unit.INSTANCE;
    }
}
