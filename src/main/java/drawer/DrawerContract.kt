package drawer

import android.view.View
import domain.DomainRepository
import measurement.ui.MeasurementFragment
import net.pelrelin.vp.drawing_engine.domain.models.MyLine

/**
 * What the drawing editor asks of a drawer: touches, the selection walk over the lines, closing
 * the outline, the modes, and drawing on a canvas of type T.
 */
interface DrawerContract<T> {
    fun nextLine(repositoryDomain: DomainRepository): MyLine?

    fun previousLine(repositoryDomain: DomainRepository): MyLine?

    fun onActionDown(pointerX: Float, pointerY: Float, listener: MeasurementFragment.DiagonalController)

    fun onActionMove(x: Float, y: Float, repositoryDomain: DomainRepository, listener: MeasurementFragment.DiagonalController)

    fun onActionUp(repositoryDomain: DomainRepository, view: View, actions: MeasurementFragment.DiagonalActions?)

    fun tryCloseShape(repositoryDomain: DomainRepository): Boolean

    fun reset()

    fun draw(repositoryDomain: DomainRepository, canvas: T, view: View, line: MyLine?)

    /** Draws the figure with the line selected; a drawer may set its transform first. */
    fun drawLineWithMatrix(repositoryDomain: DomainRepository, canvas: T, view: View, line: MyLine?) =
        draw(repositoryDomain, canvas, view, line)

    fun drawGrid(canvas: T)

    /** The colour the canvas is filled with before the grid. */
    var backgroundColor: Int

    fun allLinesValid(diagonals: List<MyLine>, perimeters: List<MyLine>): Boolean

    fun getCurrentThickness(): Float

    fun isMeasureMode(): Boolean

    fun isAutoAdjust(): Boolean

    fun setAutoAdjust(enabled: Boolean)

    fun isDrawing(): Boolean

    fun isMoving(): Boolean

    fun setMoving(value: Boolean)
}
