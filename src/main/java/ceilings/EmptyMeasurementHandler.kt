/*
 * Measurement callback that ignores its argument, used where a handler is required.
 */
package ceilings

import net.pelrelin.vp.model.MeasurementItem

object EmptyMeasurementHandler {
    
    fun acceptMeasurement(it: MeasurementItem) {
        // No-op
    }
}
