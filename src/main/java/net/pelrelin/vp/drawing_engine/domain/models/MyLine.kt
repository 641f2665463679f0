/*
 * A straight segment between two MyPoint endpoints with a stored integer length, which can draw
 * itself onto an Android Path. Every equality check ignores direction, so a line from A to B
 * matches one from B to A. Endpoints are held by reference, so the setters here also move any
 * point objects passed into the constructors.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Path
import app.drawing.LineGeometry

class MyLine : Figure {
    override var start: MyPoint = MyPoint()
    override var stop: MyPoint = MyPoint()
    override var length: Int = 0
    var lockLength: Boolean = false

    constructor()

    constructor(x: MyPoint, y: MyPoint) : this() {
        start = x
        stop = y
    }

    constructor(x: MyPoint, y: MyPoint, lineLength: Int = 0) : this(x, y) {
        length = lineLength
    }

    /**
     * True when the endpoints match pairwise in either order, each within the given tolerance.
     */
    fun compareWithInaccuracy(line: MyLine, inaccuracy: Float = 2.0f): Boolean {
        return if (start.compareWithInaccuracy(line.start, inaccuracy) && stop.compareWithInaccuracy(line.stop, inaccuracy)) {
            true
        } else start.compareWithInaccuracy(line.stop, inaccuracy) && stop.compareWithInaccuracy(line.start, inaccuracy)
    }

    /**
     * Uses MyPoint.compare with its defaults, so each endpoint matches within the 3.0 tolerance,
     * in either order.
     */
    fun accurateComparison(line: MyLine): Boolean {
        return if (start.compare(line.start)
            && stop.compare(line.stop)
        ) {
            true
        } else start.compare(line.stop)
                && stop.compare(line.start)
    }

    fun compare(line: MyLine, inaccurate: Boolean = false, inaccuracy: Float = 2.0f): Boolean {
        return if (inaccurate) compareWithInaccuracy(line, inaccuracy) else accurateComparison(line)
    }

    /**
     * Passing withMove as false continues from the path's current point, which lets consecutive
     * lines form one connected stroke.
     */
    override fun applyToPath(path: Path, withMove: Boolean) {
        if (withMove) {
            path.moveTo(start.x, start.y)
        }
        path.lineTo(stop.x, stop.y)
    }

    /**
     * Both ends get the same x, so the line becomes vertical.
     */
    override fun setXCoordinate(coordinate: Float) {
        start.x = coordinate
        stop.x = coordinate
    }

    override fun setYCoordinate(coordinate: Float) {
        start.y = coordinate
        stop.y = coordinate
    }

    /**
     * Overwrites the stored length; getRealLengthFromCoordinate runs the same step count with 1f
     * and does not store it.
     */
    fun calcLengthFromCoordinate(coordinate: Float) {
        length = LineGeometry.INSTANCE.getStepCount(start, stop, coordinate)
    }

    /**
     * A stop point within tolerance of start is ignored, which keeps the line from collapsing to
     * zero length.
     */
    fun setStopPoint(point: MyPoint) {
      if( !start.compare(point))stop=point
    }

    fun getRealLengthFromCoordinate(): Int {
        return LineGeometry.INSTANCE.getStepCount(start, stop, 1f)
    }

    fun compare(withStart: MyPoint, withStop: MyPoint): Boolean {
        return if (start.compare(withStart)
            && stop.compare(withStop)
        ) {
            true
        } else start.compare(withStop)
                && stop.compare(withStart)
    }

    /**
     * Only the two endpoints are tested, not points along the segment.
     */
    fun containsPoint(point: MyPoint): Boolean {
        return start.compare(point) || stop.compare(point)
    }

    override fun toString(): String {
        return "Line: $start; $stop. Length = $length"
    }
}
