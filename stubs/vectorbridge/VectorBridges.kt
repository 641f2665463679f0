// Bridges: the decompiled icons/VectorIcons.java builds a vector icon through the obfuscated
// members of Compose's graphics classes, which Java cannot name in the served library (mangled
// inline-class members, defaults-synthetic constructors, renamed PathBuilder methods). VectorIcons
// imports these classes in their place; each member hands on to the real one:
// Color.Companion.a = Black, StrokeCap.Companion.a = Butt, StrokeJoin.Companion.b = Miter,
// PathFillType.Companion.b = NonZero (the companions' getters in name order); PathBuilder's k, l,
// m, n, q, r, t are moveTo, moveToRelative, quadTo, quadToRelative, reflectiveQuadTo,
// reflectiveQuadToRelative, verticalLineToRelative (the same order; their argument counts match);
// ImageVector.Builder's ten-argument constructor and d are the Builder constructor and addPath
// with a mask of the arguments left at their defaults.
package vectorbridge

import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.PathFillType as RealPathFillType
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.StrokeCap as RealStrokeCap
import androidx.compose.ui.graphics.StrokeJoin as RealStrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathBuilder as RealPathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class Color private constructor() {
    class Bridge internal constructor() {
        fun a(): Long = RealColor.Black.value.toLong()
    }

    companion object {
        @JvmField
        val Companion = Bridge()
    }
}

class StrokeCap private constructor() {
    class Bridge internal constructor() {
        fun a(): Int = BUTT
    }

    companion object {
        internal const val BUTT = 0
        internal const val ROUND = 1
        internal const val SQUARE = 2

        @JvmField
        val Companion = Bridge()

        internal fun real(cap: Int): RealStrokeCap = when (cap) {
            ROUND -> RealStrokeCap.Round
            SQUARE -> RealStrokeCap.Square
            else -> RealStrokeCap.Butt
        }
    }
}

class StrokeJoin private constructor() {
    class Bridge internal constructor() {
        fun b(): Int = MITER
    }

    companion object {
        internal const val MITER = 0
        internal const val ROUND = 1
        internal const val BEVEL = 2

        @JvmField
        val Companion = Bridge()

        internal fun real(join: Int): RealStrokeJoin = when (join) {
            ROUND -> RealStrokeJoin.Round
            BEVEL -> RealStrokeJoin.Bevel
            else -> RealStrokeJoin.Miter
        }
    }
}

class PathFillType private constructor() {
    class Bridge internal constructor() {
        fun b(): Int = NON_ZERO
    }

    companion object {
        internal const val NON_ZERO = 0
        internal const val EVEN_ODD = 1

        @JvmField
        val Companion = Bridge()

        internal fun real(type: Int): RealPathFillType =
            if (type == EVEN_ODD) RealPathFillType.EvenOdd else RealPathFillType.NonZero
    }
}

class SolidColor(color: Long, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    internal val real = RealSolidColor(RealColor(color.toULong()))
}

class PathBuilder {
    private val real = RealPathBuilder()

    val nodes: List<PathNode> get() = real.nodes

    fun close(): PathBuilder = apply { real.close() }
    fun k(x: Float, y: Float): PathBuilder = apply { real.moveTo(x, y) }
    fun l(dx: Float, dy: Float): PathBuilder = apply { real.moveToRelative(dx, dy) }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = apply { real.quadTo(x1, y1, x2, y2) }
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = apply { real.quadToRelative(dx1, dy1, dx2, dy2) }
    fun q(x: Float, y: Float): PathBuilder = apply { real.reflectiveQuadTo(x, y) }
    fun r(dx: Float, dy: Float): PathBuilder = apply { real.reflectiveQuadToRelative(dx, dy) }
    fun t(dy: Float): PathBuilder = apply { real.verticalLineToRelative(dy) }
}

class ImageVector private constructor() {
    /** The tint, blend mode and auto-mirror arguments stay at the Builder's defaults. */
    class Builder(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        @Suppress("UNUSED_PARAMETER") tintColor: Long,
        @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
        @Suppress("UNUSED_PARAMETER") autoMirror: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) {
        private val real = RealImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

        fun build(): RealImageVector = real.build()

        companion object {
            /** addPath; the trim arguments (mask bits 11 to 13) stay at their defaults. */
            @JvmStatic
            fun d(
                builder: Builder, pathData: List<PathNode>, pathFillType: Int, name: String,
                fill: SolidColor?, fillAlpha: Float, @Suppress("UNUSED_PARAMETER") stroke: Any?,
                strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
                strokeLineMiter: Float, @Suppress("UNUSED_PARAMETER") trimPathStart: Float,
                @Suppress("UNUSED_PARAMETER") trimPathEnd: Float,
                @Suppress("UNUSED_PARAMETER") trimPathOffset: Float,
                @Suppress("UNUSED_PARAMETER") defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
            ): Builder {
                builder.real.addPath(
                    pathData = pathData,
                    pathFillType = PathFillType.real(pathFillType),
                    name = name,
                    fill = fill?.real,
                    fillAlpha = fillAlpha,
                    stroke = null,
                    strokeAlpha = strokeAlpha,
                    strokeLineWidth = strokeLineWidth,
                    strokeLineCap = StrokeCap.real(strokeLineCap),
                    strokeLineJoin = StrokeJoin.real(strokeLineJoin),
                    strokeLineMiter = strokeLineMiter,
                )
                return builder
            }
        }
    }
}
