@file:JvmName("MeasurementItemKt")

package net.pelrelin.vp.model

/**
 * A measurement's area and perimeter for showing: they are stored in hundredths (1250 is 12.5), as
 * the measurement rows and the order card show them.
 */
fun MeasurementItem.areaToCentimeter(): Double = area / 100.0

fun MeasurementItem.perimeterToCentimeter(): Double = perimeter / 100.0

/** Takes the drawing off the measurement: its outline and its diagonals are left empty, as the store reads them. */
fun MeasurementItem.clearAllShapes() {
    shapes = ArrayList()
    diagonals = ArrayList()
}

/** The corners of the drawn outline, one for each side; 0 without a drawing. */
fun MeasurementItem.angles(): Int = shapes?.size ?: 0
