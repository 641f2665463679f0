/*
 * Validation hook for a measurement item; its body is empty, so calls have no effect.
 */
package app.ceilings.objects

import net.pelrelin.vp.model.MeasurementItem

object MeasurementItemCheckB {
    fun validateItem(it: MeasurementItem) {}
}
