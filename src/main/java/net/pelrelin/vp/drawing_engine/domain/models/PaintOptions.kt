/*
 * Stroke color, width and eraser flag for one path, defaulting to black at 4f.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Color

data class PaintOptions(
    var color: Int = Color.BLACK,
    var strokeWidth: Float = 4f,
    var isEraser: Boolean = false,
) {
    fun getColorToExport(): String {
        // Drops the alpha digits, so black 0xFF000000 gives "ff000000" and becomes "#000000".
        return if (isEraser) "none" else "#" + Integer.toHexString(color).substring(2)
    }
}
