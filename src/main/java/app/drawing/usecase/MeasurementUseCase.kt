package app.drawing.usecase

import domain.DomainRepository
import drawing.CanvasDrawer
import measurement.ui.MeasurementFragment
import net.pelrelin.vp.drawing_engine.canvas.Canvas
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure
import kotlin.math.abs

/**
 * The drawing editor's work on one measurement: it hands touches and drawing to the drawer, keeps
 * the outline and diagonals in the repository, and gives the area and the perimeter in units
 * (lengths are in units; the drawer's thickness is pixels per unit).
 */
class MeasurementUseCase(
    private val repository: DomainRepository,
    private val drawer: CanvasDrawer
) {
    private var diagonalActions: MeasurementFragment.DiagonalActions? = null

    /** Area mode: the drawer measures lengths and builds diagonals once the outline closes. */
    var isAreaMode: Boolean
        get() = drawer.isMeasureMode()
        set(value) = drawer.setMeasureMode(value)

    /** The area from the corner coordinates instead of from the measured triangles. */
    var isCalcAreaByPolygon = false

    /** The outline was made from a length and a width (applySimpleDimensions), not drawn. */
    var isSimpleMode = false
        private set

    val perimeterLines: List<MyLine>
        get() = repository.perimeterLines()

    val diagonalLines: List<MyLine>
        get() = repository.diagonalLines()

    val anchorPoints: List<MyPoint>
        get() = repository.points()

    /** Closed when there are three lines or more and the last ends where the first starts. */
    val isShapeClosed: Boolean
        get() {
            val lines = perimeterLines
            return lines.size > 2 && lines.last().stop.compare(lines.first().start)
        }

    /** The sum of the outline's lengths. */
    val perimeter: Int
        get() = perimeterLines.sumOf { it.length }

    /**
     * The area in square units, 0 while the outline is open. By triangles it sums the triangles
     * the diagonals cut from the first corner (Heron, from the measured lengths); when a diagonal
     * is missing, or with isCalcAreaByPolygon, it comes from the corner coordinates.
     */
    val area: Float
        get() {
            if (!isShapeClosed) return 0f
            if (!isCalcAreaByPolygon) {
                areaByTriangles()?.let { return it }
            }
            return areaByPolygon()
        }

    private fun areaByPolygon(): Float {
        val points = perimeterLines.map { it.start }
        var doubled = 0f
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            doubled += a.x * b.y - b.x * a.y
        }
        val scale = drawer.getLineThickness()
        return abs(doubled) / 2 / (scale * scale)
    }

    private fun areaByTriangles(): Float? {
        val lines = perimeterLines
        val first = lines.first().start
        var sum = 0f
        for (i in 1 until lines.size - 1) {
            val side = lines[i]
            val triangle = TriangleFigure()
            val toStart = sideLength(first, side.start) ?: return null
            val toStop = sideLength(side.stop, first) ?: return null
            triangle.setOneSide(first, side.start, toStart)
            triangle.setTwoSide(side.stop, side.length)
            triangle.setThreeSide(toStop)
            if (!triangle.isValidateTriangle()) return null
            sum += triangle.calculateAreaTriangle()
        }
        return sum
    }

    /** The measured length between two corners: an outline line or a diagonal. */
    private fun sideLength(a: MyPoint, b: MyPoint): Int? =
        (repository.findPerimeterLine(a, b) ?: repository.findDiagonal(a, b))?.length

    fun isDrawingEmpty(): Boolean = repository.pointCount() == 0

    fun isRectangle(shapes: List<MyLine>): Boolean = repository.perimeterCount() == 4 &&
        drawer.allPerimeterLinesHaveLength(shapes) && shapes.size == 4 &&
        shapes.all { it.start.rightAngle } && shapes[0].length == shapes[2].length &&
        shapes[1].length == shapes[3].length

    fun isSquare(shapes: List<MyLine>): Boolean = isRectangle(shapes) && shapes[0].length == shapes[1].length

    fun attachDiagonalController(controller: MeasurementFragment.DiagonalActions) {
        diagonalActions = controller
    }

    fun onTouchDown(x: Float, y: Float, controller: MeasurementFragment.DiagonalController) {
        drawer.onActionDown(x, y, controller)
    }

    fun onTouchMove(x: Float, y: Float, controller: MeasurementFragment.DiagonalController) {
        drawer.onActionMove(x, y, repository, controller)
    }

    /** The end of a touch on the canvas view. */
    fun onDraw(view: Canvas, controller: MeasurementFragment.DiagonalActions) {
        drawer.onActionUp(repository, view, diagonalActions ?: controller)
    }

    fun drawLineWithMatrix(canvas: android.graphics.Canvas, view: Canvas, line: MyLine?) {
        drawer.drawLineWithMatrix(repository, canvas, view, line)
    }

    /** Moves the selection to the next line and returns it. */
    val selectedLine: MyLine?
        get() = drawer.nextLine(repository)

    /**
     * Takes back the last corner and its line; a closed outline opens again. Returns the line that
     * is last now.
     */
    fun undo(): MyLine? {
        if (repository.pointCount() == 0) return null
        if (isShapeClosed) {
            repository.lastPerimeterLine()?.let { repository.removePerimeterLine(it) }
            repository.replaceDiagonals(emptyList())
            drawer.setMoving(false)
        } else {
            repository.removePoint(repository.lastPoint())
            repository.lastPerimeterLine()?.let { repository.removePerimeterLine(it) }
        }
        drawer.reset()
        return repository.lastPerimeterLine()
    }

    /** Removes a diagonal, or an outline line (which opens the outline). */
    fun removeLine(line: MyLine) {
        if (repository.findDiagonal(line.start, line.stop) != null) {
            repository.removeDiagonal(line)
        } else {
            repository.removePerimeterLine(line)
        }
        drawer.reset()
    }

    fun clearAll() {
        repository.clearAll()
        isSimpleMode = false
        drawer.reset()
        drawer.setMoving(false)
    }

    /**
     * Restores a saved outline. Saved lines carry their own copies of the corners, so each line
     * takes the start of the next line as its stop again, and a moved corner moves both.
     */
    fun setPerimeterLines(lines: ArrayList<MyLine>) {
        for (i in lines.indices) {
            val next = lines[(i + 1) % lines.size]
            if (lines[i].stop.compare(next.start)) lines[i].stop = next.start
        }
        repository.setPerimeter(lines)
        drawer.setMoving(isShapeClosed)
    }

    /** Restores saved diagonals onto the outline's corners. */
    fun setDiagonalLines(lines: ArrayList<MyLine>) {
        for (line in lines) {
            repository.findPoint(line.start)?.let { line.start = it }
            repository.findPoint(line.stop)?.let { line.stop = it }
        }
        repository.setDiagonals(lines)
    }

    /**
     * Builds a closed rectangle length x width (units) at scale pixels per unit, from an offset of
     * one side, with its diagonal from the first corner.
     */
    fun applySimpleDimensions(length: Int, width: Int, scale: Float) {
        val left = SIMPLE_OFFSET
        val top = SIMPLE_OFFSET
        val right = left + length * scale
        val bottom = top + width * scale
        val a = MyPoint(left, top, true)
        val b = MyPoint(right, top, true)
        val c = MyPoint(right, bottom, true)
        val d = MyPoint(left, bottom, true)
        repository.setPerimeter(
            listOf(MyLine(a, b, length), MyLine(b, c, width), MyLine(c, d, length), MyLine(d, a, width))
        )
        val diagonal = Math.round(Math.sqrt((length.toDouble() * length + width.toDouble() * width))).toInt()
        repository.setDiagonals(listOf(MyLine(a, c, diagonal)))
        for (point in repository.points()) point.angleValue = 90f
        isSimpleMode = true
        drawer.setMoving(true)
    }

    companion object {
        private const val SIMPLE_OFFSET = 100f
    }
}
