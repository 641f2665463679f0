package geometry

import app.drawing.LineGeometry
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint

/**
 * The distance between two points counted in whole steps of stepSize (LineGeometry.getStepCount).
 */
object StepCounter {
    @JvmStatic
    fun getStepCount(start: MyPoint, stop: MyPoint, stepSize: Float = 1f): Int =
        LineGeometry.INSTANCE.getStepCount(start, stop, stepSize)
}
