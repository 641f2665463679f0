/*
 * A mutable 2D point with a label and angle data. Comparisons default to a tolerance of 3.0
 * through LineGeometry.isInCircle; exact matching happens only when inaccurate is false.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import app.drawing.LineGeometry
import format.AngleFormatter

class MyPoint {
    var x = 0f
    var y = 0f
    var label = ""
    var rightAngle = true
    var angleValue = 0.0f

    constructor()

    constructor(x: Float, y: Float, rightAngle: Boolean = true) : this() {
        this.x = x
        this.y = y
    }

    /**
     * Strict float equality, so an angle such as 89.99f does not count.
     */
    fun isDetectRightAngle(): Boolean {
        return angleValue == 90.0f
    }

    fun accurateComparison(point: MyPoint): Boolean {
        return point.x == x && point.y == y
    }

    fun compareWithInaccuracy(point: MyPoint, inaccuracy: Float = 3.0f): Boolean {
        return LineGeometry.INSTANCE.isInCircle(x, y, point.x, point.y, inaccuracy)
    }

    /**
     * Callers get tolerant matching unless they pass inaccurate as false.
     */
    fun compare(point: MyPoint, inaccurate: Boolean = true, inaccuracy: Float = 3.0f): Boolean {
        return if (inaccurate) compareWithInaccuracy(point, inaccuracy) else accurateComparison(
            point
        )
    }

    /**
     * Same rule as the overload above, applied to raw coordinates.
     */
    fun compare(
        pointX: Float,
        pointY: Float,
        inaccurate: Boolean = true,
        inaccuracy: Float = 3.0f
    ): Boolean {
        return if (inaccurate) LineGeometry.INSTANCE.isInCircle(x, y, pointX, pointY, inaccuracy) else pointX == x && pointY == y
    }

    /**
     * As an indexed-set operator it is reachable as point[5f] = 7f, which sets x to 5 and y to 7.
     */
    operator fun set(pointX: Float, pointY: Float) {
        x = pointX
        y = pointY
    }

    override fun toString(): String {
        return "Point $label (x = $x, y = $y), rightAngle = $rightAngle, angleValue = ${
            AngleFormatter.formatDegrees(angleValue)
        }"
    }
}
