/*
 * Holds mutable stroke, fill and text paint settings, defaulting to a round-jointed black stroke
 * of width 4 with a dash of 10 on and 20 off, and derives the colour string used for export.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Being a data class, equality, hashing and copy cover every constructor property, including the
 * current eraser flag.
 */
data class PaintOptions2(
    var color: Int = Color.BLACK,
    var style: Paint.Style = Paint.Style.STROKE,
    var strokeJoin: Paint.Join = Paint.Join.ROUND,
    var strokeCap: Paint.Cap = Paint.Cap.ROUND,
    var strokeWidth: Float = 4f,
    var isAntiAlias: Boolean = true,
    var isEraser: Boolean = false,
    var textSize: Float = 16f,
    var typeFace: Typeface = Typeface.DEFAULT,
    var pathEffect: DashPathEffect = DashPathEffect(floatArrayOf(10f, 20f), 0f),
) {

    // Hex RGB without the alpha byte, or "none" for the eraser
    val colorToExport: String
        get() = if (isEraser) "none" else "#" + Integer.toHexString(color).substring(2)
}
