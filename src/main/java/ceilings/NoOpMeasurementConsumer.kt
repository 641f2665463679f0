/*
 * Accepts a MeasurementItem and does nothing, for callbacks that need no action.
 */
package ceilings

import net.pelrelin.vp.model.MeasurementItem

object NoOpMeasurementConsumer: ((MeasurementItem) -> Unit) {
    override fun invoke(item: MeasurementItem) {}
}
