package drawing

import net.pelrelin.vp.drawing_engine.domain.models.MyLine

/**
 * Checks of a measurement's drawn outline (its sides in order) before the measurement is saved:
 * an outline that is not finished or not measured is taken off the measurement.
 */
object ShapeChecks {
    /**
     * The outline is not closed: it has fewer than three sides, or a side does not start where the
     * one before it stops, or the last side does not come back to the start of the first.
     */
    fun isIncomplete(shapes: List<MyLine>): Boolean {
        if (shapes.size < 3) return true
        return shapes.indices.any { !shapes[it].stop.compare(shapes[(it + 1) % shapes.size].start) }
    }

    /** A side of the outline has no measured length. */
    fun isInvalid(shapes: List<MyLine>): Boolean = shapes.any { it.length <= 0 }
}
