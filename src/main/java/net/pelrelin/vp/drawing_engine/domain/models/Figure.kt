package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Path

/**
 * A drawn figure between two points with a length in scale units, that can add itself to a path
 * and be laid on one x or one y.
 */
interface Figure {
    var start: MyPoint
    var stop: MyPoint
    var length: Int

    fun applyToPath(path: Path, withMove: Boolean)

    fun setXCoordinate(coordinate: Float)

    fun setYCoordinate(coordinate: Float)
}
