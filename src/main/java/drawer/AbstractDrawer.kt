/*
 * Turns touch gestures into a measured polygon and renders it onto a canvas type T that a subclass
 * supplies. While drawing, onActionUp adds cursorPoint as a vertex with a perimeter line, undoes
 * the last vertex, or closes the contour through tryCloseShape, which sets the moving flag. After
 * that, taps on existing points build or select diagonals through currentLineBuffer. onActionMove
 * either drags a vertex with its connected lines or pans by rebuilding transformMatrix. draw
 * rebuilds every path from DomainRepository on each frame, and nextLine/previousLine move the
 * perimeterIndex/diagonalIndex selection that drawSegment labels.
 */
package drawer

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Log
import android.view.View
import app.drawing.AngleAssigner
import app.drawing.DiagonalGenerator
import app.drawing.LineAdjuster
import app.drawing.LineGeometry
import app.res.ids.DimenRes
import drawing.paints.PaintProvider
import format.AngleFormatter
import kotlin.math.abs
import labels.LabelProvider
import measurement.ui.MeasurementFragment
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPath
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions
import domain.DomainRepository

/**
 * T is the canvas type; the class only passes it through to the abstract drawing primitives at the
 * bottom of the class, so all geometry and gesture logic here does not depend on the rendering
 * target.
 */
abstract class AbstractDrawer<T> : DrawerContract<T> {
    /**
     * When true, tryCloseShape in measure mode replaces every existing diagonal with the set
     * produced by DiagonalGenerator; when false, closing the shape keeps the current diagonals.
     */
    var rebuildDiagonals = true
    /**
     * Tolerance for axis snapping in tryCloseShape and dragLineEndpoint, shrunk by scaleByZoom
     * when zoomed in. Continuing the perimeter in onActionUp uses 90 instead of this value.
     */
    private val snapDistance = 60f

    private var minGeometryPoints = 0
    private var minGeometryLines = 0

    /**
     * When true, onActionMove drags the nearest repository point instead of panning, and
     * drawPointLabel also draws a dot at each vertex.
     */
    var pointEditingEnabled = false
    /**
     * Gates every automatic length calculation (shouldCalcPerimeterLength,
     * shouldCalcDiagonalLength) and the diagonal rebuild in tryCloseShape.
     */
    private var measureModeFlag = false
    private var angleModeFlag = false
    /**
     * Only takes effect together with measure mode; see shouldCalcPerimeterLength.
     */
    var autoPerimeterLength = false
    var autoDiagonalLength = false
    /**
     * When true, angleValue is recomputed at the affected vertices whenever a perimeter line is
     * added or closed, and after each point drag.
     */
    var showAngles = false
    var showAngleLabels = false
    var lengthVisible = true

    /**
     * Offset of the current drag from the pointer position recorded by onActionDown, in screen
     * pixels.
     */
    var moveDeltaX = 0f
    var moveDeltaY = 0f
    var movePositionX = 0f
        private set
    var movePositionY = 0f
        private set
    /**
     * Total pan, equal to the current drag offset plus the pan saved at the last onActionUp.
     * Example: a drag from x=100 to x=130 saves 30; a later drag from x=200 to x=190 gives -10 +
     * 30 = 20.
     */
    var deltaMovePositionX = 0f
        private set
    var deltaMovePositionY = 0f
        private set
    /**
     * Pan committed by the previous gestures. onActionUp sets it; onActionMove adds to it;
     * resetTransform clears it.
     */
    private var savedDeltaX = 0f
    private var savedDeltaY = 0f

    var textSize: Float = 20f
        private set

    // Transform
    var scale = 1.0f
    /**
     * Passed as the third argument to every LineGeometry.calculateLength call, so changing it
     * affects lengths computed afterwards but not lengths already stored.
     */
    private var thickness = 2.5f

    /**
     * Set by every move event and cleared by onActionDown, so onActionUp can tell a drag from a
     * tap and skip the tap handling after a drag.
     */
    var isDragging = false
        private set
    /**
     * When true, applyMatrix scales around zoomPivotX/zoomPivotY instead of the origin.
     */
    private var zoomAroundPivot = false
    private var zoomPivotX = 0f
    private var zoomPivotY = 0f

    /**
     * Rebuilt from the perimeter lines on every draw; draw closes it while in moving mode.
     */
    val mainPath = MyPath()
    /**
     * Receives only perimeter lines with a positive length. It is drawn with
     * measuredPerimeterPaint over mainPath, so measured sides stand out.
     */
    private val perimeterPath = MyPath()
    /**
     * Holds the line passed to draw as the selection; drawSegment strokes it with
     * selectedLinePaint.
     */
    private val diagonalPath = MyPath()
    private val selectedPath = MyPath()
    /**
     * Every diagonal is appended to this path during drawLines, and the path is stroked after each
     * append.
     */
    private val highlightPath = MyPath()
    /**
     * Only its strokeWidth is read here, to size the preview circle in hideAxis.
     */
    private val paintOptions = PaintOptions()

    /**
     * Diagonal under construction in moving mode. It is null before the first tap. After a tap on
     * a point, start is set; a second tap on a point fills stop, and the line is added or
     * selected, then cleared. onActionMove also uses start as the drag origin, and drawLines draws
     * handles at its ends.
     */
    private var currentLineBuffer: MyLine? = null
    /**
     * The stroke preview circle in hideAxis is drawn only when this is true and hideAxisFlag is
     * false.
     */
    private var axisVisible = false
    private var hideAxisFlag = false
    /**
     * False while the perimeter is being traced; tryCloseShape sets it to true, which switches
     * onActionUp to diagonal handling and hides the anchor and end markers.
     */
    private var movingFlag = false
    private var alwaysShowSelectionFlag = false

    var pointIndex: Int = 0
        private set
    /**
     * Selected perimeter line. The value -1 means the selection is on a diagonal. nextLine,
     * previousLine, selectDiagonal and reset keep exactly one of this and diagonalIndex
     * non-negative.
     */
    var perimeterIndex = 0
        private set

    // Анкор (первый узел)
    private var anchorPoint: MyPoint = MyPoint()
    /**
     * Candidate vertex for the next tap. onActionUp stores this very object in the repository and
     * then replaces it with a new MyPoint, so later edits to the cursor do not move the stored
     * vertex.
     */
    var cursorPoint: MyPoint = MyPoint()
        private set
    /**
     * Same hand-over as cursorPoint: after being added as a perimeter line, it is replaced by a
     * new MyLine.
     */
    private var temporaryLine: MyLine = MyLine()

    /**
     * Selected diagonal. The value -1 means the selection is on the perimeter.
     */
    var diagonalIndex = -1
        private set

    /**
     * These initializers run after scale and deltaMovePositionX/Y are set, so the initial matrix
     * is a scale of 1 with no translation. applyMatrix rebuilds it afterwards.
     */
    val transformMatrix: Matrix = Matrix().apply {
        setScale(scale, scale)
        preTranslate(deltaMovePositionX, deltaMovePositionY)
    }

    /**
     * Enables axis snapping when the perimeter is continued, closed or dragged.
     */
    private var autoAdjustFlag = true

    override fun nextLine(repositoryDomain: DomainRepository): MyLine? {
        // 1) Перебираем периметр
        if (diagonalIndex == -1) {
            // At the last perimeter line, -1 hands control to the diagonal block below, whose
            // increment from diagonalIndex -1 lands on diagonal 0. Without diagonals, the
            // selection wraps to perimeter 0.
            if (perimeterIndex + 1 >= repositoryDomain.perimeterCount()) {
                // конец периметра — переходим к диагоналям или в начало периметра
                perimeterIndex = if (repositoryDomain.diagonalCount() > 0) -1 else 0
            } else {
                perimeterIndex++
                diagonalIndex = -1
            }
        }

        // 2) Перебираем диагонали
        if (perimeterIndex == -1) {
            // если дошли до конца диагоналей, идём на следующую строку периметра
            if (diagonalIndex + 1 >= repositoryDomain.diagonalCount()) {
                // After the last diagonal, perimeterIndex goes from -1 to 0, so the cycle restarts
                // at the first perimeter line.
                diagonalIndex = -1
                perimeterIndex++
            } else {
                // следующая диагональ
                perimeterIndex = -1
                diagonalIndex++
            }
        }

        // 3) Возвращаем нужную строку
        return when {
            // Perimeter is checked first; the two branches above never leave both indices
            // non-negative.
            perimeterIndex > -1 -> repositoryDomain.perimeterLineAt(perimeterIndex)
            diagonalIndex   > -1 -> repositoryDomain.diagonalAt(diagonalIndex)
            else -> null
        }
    }

    /**
     * Reverse of nextLine. With 3 perimeter lines and 2 diagonals, starting at perimeter 0,
     * successive calls return diagonal 1, diagonal 0, perimeter 2, perimeter 1, then perimeter 0.
     */
    override fun previousLine(repositoryDomain: DomainRepository): MyLine? {
        // 1) Если сейчас не в диагоналях
        if (diagonalIndex == -1) {
            // декрементим периметр
            if (perimeterIndex - 1 < 0) {
                // нет предыдущей строки периметра — переходим к диагоналям или к последней строке периметра
                perimeterIndex = if (repositoryDomain.diagonalCount() > 0) -1 else repositoryDomain.perimeterCount() - 1
                // diagonalIndex is set one past the end because the block below decrements it,
                // landing on the last diagonal. Example: 2 diagonals gives 2, which becomes 1.
                if (repositoryDomain.diagonalCount() > 0) diagonalIndex = repositoryDomain.diagonalCount()
            } else {
                // назад по периметру
                perimeterIndex--
                diagonalIndex = -1
            }
        }

        // 2) Если перешли к диагоналям — двигаемся назад по ним
        if (perimeterIndex == -1) {
            // Leaving the first diagonal moves the selection to the last perimeter line.
            if (diagonalIndex - 1 < 0) {
                // With no perimeter lines this leaves both indices at -1, and the method returns
                // null.
                diagonalIndex = -1
                perimeterIndex = repositoryDomain.perimeterCount() - 1
            } else {
                perimeterIndex = -1
                diagonalIndex--
            }
        }

        // If a diagonal is selected, it takes precedence over the perimeter line.
        val line = if (perimeterIndex > -1) repositoryDomain.perimeterLineAt(perimeterIndex) else null
        return if (diagonalIndex > -1) repositoryDomain.diagonalAt(diagonalIndex) else line
    }

    /**
     * Hit test for snapping to an existing vertex: the first point, in repository order, within
     * delta (scaled by zoom) of movePoint, or null when none is close enough.
     */
    private fun getApproximatePoint(
        repositoryDomain: DomainRepository,
        movePoint: MyPoint,
        delta: Float = 50f
    ): MyPoint? =
        repositoryDomain.points().firstOrNull {
            // When zoomed in, the radius in content units shrinks so that it stays about the same
            // on screen. Example: 50 at scale 2 is 25.
            LineGeometry.isPointInRadius(
                movePoint.x, movePoint.y,
                it.x, it.y,
                scaleByZoom(delta, scale)
            )
        }

    /**
     * Draws the stroke width preview circle at the bottom center of the view.
     */
    private fun hideAxis(canvas: T, view: View) {
        // Draws a filled disc whose diameter equals paintOptions.strokeWidth, then a ring around
        // it.
        if (axisVisible && !hideAxisFlag) {
            val resources: Resources = view.resources
            // Temporarily switches the shared perimeter paint to FILL so the disc is solid.
            perimeterPaint().get().style = Paint.Style.FILL
            val height = view.height.toFloat()
            val bottomOffset = DimenRes.indicatorBottomOffset
            val centerY = height - resources.getDimension(bottomOffset)
            val centerX = (view.width / 2).toFloat()
            val strokeWidth = paintOptions.strokeWidth
            drawCircle(canvas, centerX, centerY, strokeWidth / 2, perimeterPaint().get())
            // The paint is left with STROKE style, red color and the indicator stroke width after
            // this call, because it is never restored.
            perimeterPaint().get().style = Paint.Style.STROKE
            perimeterPaint().get().color = -65536 // Color.RED
            val paint = perimeterPaint().get()
            val outlineWidth = DimenRes.indicatorStrokeWidth
            paint.strokeWidth = resources.getDimension(outlineWidth)
            val outlineY = view.height - resources.getDimension(bottomOffset)
            // A stroke is centred on its radius, so a radius of (s + w) / 2 with width w covers
            // s/2 to s/2 + w. Example: s=10 and w=4 give radius 7 and a ring spanning 5 to 9,
            // touching the disc's edge at 5.
            val outlineRadius = (paintOptions.strokeWidth + resources.getDimension(outlineWidth)) / 2
            drawCircle(canvas, (view.width / 2).toFloat(), outlineY, outlineRadius, perimeterPaint().get())
        }
    }

    /**
     * Starts a gesture: it clears isDragging so that a following up counts as a tap unless a move
     * occurs, and it records the pointer as the origin for pan deltas.
     */
    override fun onActionDown(
        pointerX: Float,
        pointerY: Float,
        listener: MeasurementFragment.DiagonalController)
    {
        isDragging = false
        Log.d("Drawer", "ActionDown: x = $pointerX, y = $pointerY")
        Log.d("Drawer", "ActionDown previous values: movePositionX = $movePositionX, movePositionY = $movePositionY")
        Log.d("Drawer", "ActionDown previous values: deltaMovePositionX = $deltaMovePositionX, deltaMovePositionY = $deltaMovePositionY")

        movePositionX = pointerX
        movePositionY = pointerY
        Log.d("Drawer", "ActionDown set new values: movePositionX = $movePositionX, movePositionY = $movePositionY")
    }

    /**
     * Completes the shape when user taps the anchor marker.
     */
    override fun tryCloseShape(repositoryDomain: DomainRepository): Boolean {
        // Refuses to close when there is no perimeter or the shape is already closed, and returns
        // false so the caller skips onDiagonalsClosed.
        val firstLine  = repositoryDomain.perimeterLines().firstOrNull()
        val lastLine   = repositoryDomain.perimeterLines().lastOrNull()
        if (firstLine == null || lastLine == null || isMoving()) return false

        // 1. построить замыкающий отрезок
        val closing = MyLine(lastLine.stop, firstLine.start)

        // 2. прилипание или сброс угол-признаков
        if (isAutoAdjust() &&
            LineGeometry.isNearAxis(closing.stop, closing.start, scaleByZoom(snapDistance, scale))) {
            // Moves closing.start onto the horizontal or vertical line through closing.stop. The
            // longer displacement wins; see adjustPoint.
            adjustPoint(closing.stop, closing.start)
        } else {
            closing.stop.rightAngle  = false
            closing.start.rightAngle = false
        }

        // 3. обновляем длину
        if (shouldCalcPerimeterLength()) {
            // Both lengths are recomputed after any snapping above has been applied.
            lastLine.length = LineGeometry.calculateLength(lastLine.start, lastLine.stop, thickness)
            closing.length  = LineGeometry.calculateLength(closing.start, closing.stop, thickness)
        }

        // 4. добавляем в домен
        repositoryDomain.addPerimeterLine(closing)
        if (showAngles && repositoryDomain.perimeterCount() > 1) {
            // угол в последней точке
            val last = repositoryDomain.pointAt(repositoryDomain.lastPointIndex())
            last.angleValue = LineGeometry.angleBetween(
                repositoryDomain.perimeterLineAt(repositoryDomain.lastPerimeterIndex() - 1)!!,
                repositoryDomain.perimeterLineAt(repositoryDomain.lastPerimeterIndex())!!
            )
            // угол в первой точке
            val first = repositoryDomain.pointAt(0)
            first.angleValue = LineGeometry.angleBetween(
                repositoryDomain.perimeterLineAt(repositoryDomain.lastPerimeterIndex())!!,
                repositoryDomain.perimeterLineAt(0)!!
            )
        }

        // 5. пересобираем диагонали
        if (isMeasureMode() && rebuildDiagonals) {
            // Runs only in measure mode with rebuildDiagonals set. It discards all current
            // diagonals in favour of the generated set and fills their lengths when automatic
            // diagonal length is on.
            val newDiags = DiagonalGenerator(repositoryDomain.perimeterLines()).generate()
            if (shouldCalcDiagonalLength()) {
                for (diagonal in newDiags) {
                    diagonal.length = LineGeometry.calculateLength(diagonal.start, diagonal.stop, thickness)
                }
            }
            repositoryDomain.replaceDiagonals(newDiags)
        }

        // 6. переключаем режим
        setMoving(true)
        return true
    }

    /**
     * Handles a finished tap. A drag only commits its pan; moving mode handles diagonals;
     * otherwise the checks run in order: undo the last point, close the shape, then add a vertex.
     * The order matters: a tap near the last point always undoes, even if it is also near the
     * anchor.
     */
    override fun onActionUp(
        repositoryDomain: DomainRepository,
        view: View,
        actions: MeasurementFragment.DiagonalActions?
    ) {
        Log.d("Drawer", "ActionUp")

        // Saved before the early returns, so the pan from a drag carries into the next gesture's
        // deltas.
        savedDeltaX = deltaMovePositionX
        savedDeltaY = deltaMovePositionY

        // 0) сброс флага dragging
        if (isDragging) {
            isDragging = false
            return
        }
        /* ---------- 1. режим «moving» ---------- */
        if (isMoving()) {
            if (allPerimeterLinesHaveLength(repositoryDomain.perimeterLines())) {
                val point = getApproximatePoint(repositoryDomain, cursorPoint)
                if (point != null) {
                    // First tap on a vertex: it becomes the diagonal's start.
                    if (currentLineBuffer == null) {
                        currentLineBuffer = MyLine()
                        currentLineBuffer!!.start = point
                    } else {
                        currentLineBuffer!!.stop = point
                        // Tapping two vertices that already have a diagonal selects that diagonal
                        // instead of adding a duplicate.
                        val index = repositoryDomain.indexOfDiagonal(
                            currentLineBuffer!!.start,
                            currentLineBuffer!!.stop
                        )

                        if (index > -1) {
                            selectDiagonal(index, view)
                            actions?.onSelectDiagonal()
                        } else {
                            // Rejects a line that coincides with a perimeter line or an existing
                            // diagonal, or that starts and ends at the same vertex. Clearing the
                            // buffer means the next tap starts a new diagonal.
                            if (!isValidNewLine(repositoryDomain, currentLineBuffer, point)) {
                                currentLineBuffer = null
                                return
                            }
                            repositoryDomain.addDiagonal(currentLineBuffer!!)
                            if (shouldCalcDiagonalLength())
                                currentLineBuffer!!.length =
                                    LineGeometry.calculateLength(
                                        currentLineBuffer!!.start,
                                        currentLineBuffer!!.stop,
                                        thickness
                                    )
                            // Selects index diagonalCount() - 1 and invalidates the view.
                            selectDiagonal(repositoryDomain.diagonalCount() - 1, view)
                            actions?.onAddDiagonal() // создано
                        }
                        // Cleared on both branches, so every completed pair of taps starts fresh.
                        currentLineBuffer = null
                    }
                }
            }
            return
        }

        /* ---------- 2. отмена последней точки ---------- */
        if (repositoryDomain.pointCount() > 0) {
            val lastPoint = repositoryDomain.lastPoint()
            if (isPointNear(cursorPoint, lastPoint)) {
                repositoryDomain.removePoint(lastPoint)
                repositoryDomain.lastPerimeterLine()?.let { repositoryDomain.removePerimeterLine(it) }
                return
            }
        }

        /* ---------- 3. замыкание контура ---------- */
        if (repositoryDomain.perimeterCount() > 1 && isNearAnchor(cursorPoint)) {
            if (tryCloseShape(repositoryDomain)) actions?.onDiagonalsClosed()
            return
        }

        /* ---------- 4. продолжение рисования периметра ---------- */
        if (isAutoAdjust()
            && repositoryDomain.pointCount() > 0
            && LineGeometry.isNearAxis(
                repositoryDomain.lastPoint(), cursorPoint,
                scaleByZoom(90f, scale)
            )
        ) {
            updateCursor(repositoryDomain)
        } else {
            if (repositoryDomain.pointCount() > 0) repositoryDomain.lastPoint().rightAngle = false
            cursorPoint.rightAngle = false
        }

        repositoryDomain.addPoint(cursorPoint)

        // From the second vertex on, a perimeter line joins the previous vertex to the new one.
        if (repositoryDomain.pointCount() > 1) {
            temporaryLine.start = repositoryDomain.pointAt(repositoryDomain.lastPointIndex() - 1)
            temporaryLine.stop = repositoryDomain.lastPoint()

            if (shouldCalcPerimeterLength()) temporaryLine.length =
                LineGeometry.calculateLength(temporaryLine.start, temporaryLine.stop, thickness)

            repositoryDomain.addPerimeterLine(temporaryLine)

            // The vertex between the two newest perimeter lines gets its angle; the newest vertex
            // has only one line and waits for the next tap or closing.
            if (showAngles && repositoryDomain.perimeterCount() > 1) {
                val point = repositoryDomain.pointAt(repositoryDomain.lastPointIndex() - 1)
                point.angleValue = LineGeometry.angleBetween(
                    repositoryDomain.perimeterLineAt(repositoryDomain.lastPerimeterIndex() - 1)!!,
                    repositoryDomain.perimeterLineAt(repositoryDomain.lastPerimeterIndex())!!
                )
            }
        }
        // Fresh objects, so the instances just stored in the repository are never reused as cursor
        // or buffer.
        cursorPoint = MyPoint()
        temporaryLine = MyLine()
    }

    /**
     * Any move marks the gesture as a drag. With point editing on and a vertex within 80 (scaled)
     * of the drag origin, that vertex is moved instead of the view being panned.
     */
    override fun onActionMove(
        x: Float, y: Float,
        repositoryDomain: DomainRepository,
        listener: MeasurementFragment.DiagonalController
    ) {
        isDragging = true
        Log.d("Drawer", "ActionMove: x = $x, y = $y")
        Log.d("Drawer", "ActionMove previous values: deltaMovePositionX = $deltaMovePositionX, deltaMovePositionY = $deltaMovePositionY")

        if (pointEditingEnabled) {
            // The drag origin is the start of a diagonal in progress if there is one, otherwise
            // cursorPoint; its coordinates become the vertex's new position.
            val point = currentLineBuffer?.start ?: cursorPoint
            getApproximatePoint(repositoryDomain, point, 80f)?.let {
                Log.d("Drawer", "Нашли точку перемещения $it")
                val perimeterLines = repositoryDomain.perimeterLinesWith(it)
                val diagonalLines = repositoryDomain.diagonalLinesWith(it)
                if (perimeterLines.isNotEmpty())
                    Log.d("Drawer", "Нашли линии периметра для изменения (${perimeterLines.size})")
                if (diagonalLines.isNotEmpty())
                    Log.d("Drawer", "Нашли линии диагоналей для изменения (${diagonalLines.size})")
                // The found vertex's coordinates identify which line ends to move; point supplies
                // their new position. The view does not pan during a point drag.
                handleTouchOnLines(perimeterLines, diagonalLines, it.x, it.y, point)
                if (showAngles) AngleAssigner.INSTANCE.assignAngles(repositoryDomain)
                listener.changePoints()
                return
            }
        }

        // Pan is measured from the onActionDown position and added to the pan saved by earlier
        // gestures.
        moveDeltaX = x - movePositionX
        moveDeltaY = y - movePositionY

        deltaMovePositionX = moveDeltaX + savedDeltaX
        deltaMovePositionY = moveDeltaY + savedDeltaY

        applyMatrix()
        Log.d("Drawer", "ActionMove set new values: deltaMovePositionX = $deltaMovePositionX, deltaMovePositionY = $deltaMovePositionY")
    }

    /**
     * Rebuilds the matrix from scratch, so repeated calls do not accumulate. preTranslate after
     * preScale means points are translated first and scaled second: at scale 2 with a pan of 30,
     * content x=10 maps to screen x=80.
     */
    fun applyMatrix(
        pivotX: Float = zoomPivotX,
        pivotY: Float = zoomPivotY
    ) {
        transformMatrix.reset()
        if (zoomAroundPivot) {
            transformMatrix.preScale(scale, scale, pivotX, pivotY)
        } else {
            transformMatrix.preScale(scale, scale)
        }
        transformMatrix.preTranslate(deltaMovePositionX, deltaMovePositionY)
    }

    /**
     * Only resets the values; transformMatrix keeps its old contents until applyMatrix runs again.
     */
    fun resetTransform() {
        scale = 1.0f
        deltaMovePositionX = 0f
        deltaMovePositionY = 0f
        savedDeltaX = 0f
        savedDeltaY = 0f
    }

    /**
     * Moves the end of the line that matches the dragged point.
     */
    private fun dragLineEndpoint(
        line: MyLine,
        x: Float,
        y: Float,
        pointSelected: MyPoint
    ) {
        Log.d("Drawer", "Начали обработку линии $line")
        // The endpoint whose coordinates equal the grabbed vertex is moved, and the start is
        // checked first. A line touching the vertex at neither end keeps its geometry.
        if (line.start.compare(x, y)) {
            Log.d("Drawer", "Начальная точка совпадает с координатами точки перемещения ${line.start} ($x; $y)")
            if (isAutoAdjust()) {
                Log.d("Drawer", "Включен режим прилипания к осям")
            }
            // adjustPoint changes pointSelected itself, snapping it to the axes through the fixed
            // far endpoint, so the drag origin is moved as well as the line end.
            if (isAutoAdjust() && LineGeometry.isNearAxis(
                    line.stop,
                    pointSelected,
                    scaleByZoom(snapDistance, scale)
                )
            ) {
                Log.d("Drawer", "Точка входит в диапазон прилипания $pointSelected")
                adjustPoint(line.stop, pointSelected)
                line.start.x = pointSelected.x
                line.start.y = pointSelected.y
                Log.d("Drawer", "Откорректировали координы начальной точки ${line.start} для прилипания к осям")
            } else {
                Log.d("Drawer", "Присвоили начальной точке координаты точки перемещения $pointSelected")
                line.start.x = pointSelected.x
                line.start.y = pointSelected.y
            }
        } else {
            Log.d("Drawer", "Начальная точка НЕ совпадает с координатами точки перемещения ${line.start} ($x; $y)")
            if (line.stop.compare(x, y)) {
                Log.d("Drawer", "Конечная точка совпадает с координатами точки перемещения ${line.stop} ($x; $y)")
                if (isAutoAdjust()) {
                    Log.d("Drawer", "Включен режим прилипания к осям")
                }
                if (isAutoAdjust() && LineGeometry.isNearAxis(
                        line.start,
                        pointSelected,
                        scaleByZoom(snapDistance, scale)
                    )
                ) {
                    Log.d("Drawer", "Точка входит в диапазон прилипания $pointSelected")
                    adjustPoint(line.start, pointSelected)
                    line.stop.x = pointSelected.x
                    line.stop.y = pointSelected.y
                    Log.d("Drawer", "Откорректировали координы конечной точки ${line.stop} для прилипания к осям")
                } else {
                    Log.d("Drawer", "Присвоили конечной точке координаты точки перемещения $pointSelected")
                    line.stop.x = pointSelected.x
                    line.stop.y = pointSelected.y
                }

            } else {
                Log.d("Drawer", "Конечная точка НЕ совпадает с координатами точки перемещения ${line.stop} ($x; $y)")
            }

        }
        // Runs even when neither endpoint matched, so the length is always refreshed when
        // automatic perimeter length is on.
        if (shouldCalcPerimeterLength()) line.length = LineGeometry.calculateLength(line.start, line.stop, thickness)
        Log.d("Drawer", "Закончили обработку линии $line")
    }

    /**
     * Keeps touch tolerances roughly constant on screen when zoomed in. Example: 60 at scale 2
     * becomes 30, while scale 0.5 leaves it at 60.
     */
    fun scaleByZoom(value: Float, scale: Float): Float =
        if (scale > 1f) value / scale else value

    override fun reset() {
        diagonalIndex = -1
        perimeterIndex = 0
        cursorPoint = MyPoint()
        temporaryLine = MyLine()
        currentLineBuffer = null
    }

    /**
     * Paths are reset first because applyToPath appends to them. Layers are drawn in this order:
     * markers, perimeter, measured overlay, vertex labels, selection, diagonals and the stroke
     * preview on top. line is the selected line to highlight.
     */
    override fun draw(repositoryDomain: DomainRepository, canvas: T, view: View, line: MyLine?) {
        resetPaths()

        clearCanvas(canvas)
        drawFirstPoint(canvas, repositoryDomain.perimeterLines())
        drawLastPoint(canvas, repositoryDomain.perimeterLines())

        repositoryDomain.perimeterLines().forEach { currentLine ->
            currentLine.applyToPath(mainPath, true)
            drawLine(currentLine, canvas, textPaint())
            addToPerimeterPath(currentLine)
        }

        // After the shape has been closed, the main outline is drawn as a closed figure.
        if (isMoving()) mainPath.close()

        drawPath(canvas, mainPath, perimeterPaint().get())
        drawPath(canvas, perimeterPath, measuredPerimeterPaint().get())
        drawPoints(canvas, repositoryDomain.points())
        drawSegment(canvas, repositoryDomain.diagonalLines(), repositoryDomain.perimeterLines(), line, repositoryDomain.pointCount())
        drawLines(canvas, repositoryDomain.diagonalLines())
        hideAxis(canvas, view)
    }

    private fun resetPaths() {
        mainPath.reset()
        perimeterPath.reset()
        diagonalPath.reset()
        selectedPath.reset()
        highlightPath.reset()
    }

    /**
     * Besides drawing the anchor marker while tracing, this caches anchorPoint for the closing hit
     * test in onActionUp.
     */
    private fun drawFirstPoint(canvas: T, lines: List<MyLine>) {
        if (!isMoving() && lines.size >= minGeometryPoints) {
            val anchor = lines.firstOrNull()
            if (anchor != null) {
                anchorPoint = anchor.start
                drawAnchor(canvas, anchor.start)
            }
        }
    }

    private fun drawLastPoint(canvas: T, lines: List<MyLine>) {
        if (!isMoving() && lines.size >= minGeometryLines) {
            val last = lines.lastOrNull()
            if (last != null) {
                drawEndMarker(canvas, last.stop)
            }
        }
    }

    /**
     * Labels come from LabelProvider.pointLabels() by vertex index, so that list needs at least as
     * many entries as there are points.
     */
    private fun drawPoints(canvas: T, points: List<MyPoint>) {
        points.forEachIndexed { index, point ->
            val formatted = formatLabel(index, getAngleLabel(point))
            drawPointLabel(canvas, point, formatted)
        }
    }

    private fun getAngleLabel(point: MyPoint): String =
        AngleFormatter.formatDegrees(point.angleValue)

    /**
     * The angle is appended in parentheses only when the formatted angle is non-empty and angle
     * labels are allowed in the current mode; otherwise only the vertex label is shown.
     */
    private fun formatLabel(index: Int, angle: String) =
        if (angle.isNotEmpty() && canShowAngleLabels()) {
            LabelProvider.pointLabels()[index] + " ($angle)"
        } else {
            LabelProvider.pointLabels()[index]
        }

    private fun drawPointLabel(canvas: T, point: MyPoint, text: String) {
        if (pointEditingEnabled) {
            drawPoint(canvas, point.x, point.y, pointPaint().get())
        }
        drawTextAt(canvas, text, point, textPaint().get())
    }

    private fun drawTextAt(canvas: T, text: String, point: MyPoint, paint: Paint) {
        // Shifts the text left by 40 and up by 20 from the point, so it sits beside the vertex.
        drawText(canvas, text, point.x - 40, point.y - 20, paint)
    }

    private fun drawSegment(
        canvas: T,
        diagonalLines: List<MyLine>,
        perimeterLines: List<MyLine>,
        pendingLine: MyLine?,
        pointCount: Int
    ){
        // Because && binds tighter than ||, both alternatives require moving mode. The selection
        // is shown while some line still lacks a length, or always when alwaysShowSelection is on.
        val shouldDraw = !allLinesValid(diagonalLines, perimeterLines) && !isDrawing() ||
                isAlwaysShowSelection() && !isDrawing()
        if (!shouldDraw || pendingLine == null) return

        pendingLine.applyToPath(diagonalPath, true)
        drawPath(canvas, diagonalPath, selectedLinePaint().get())
        drawPoint(canvas, pendingLine.start.x, pendingLine.start.y, selectedPointPaint().get())
        drawPoint(canvas, pendingLine.stop.x, pendingLine.stop.y, selectedPointPaint().get())

        // The selected perimeter index doubles as the index of the line's start vertex. For a
        // diagonal selection it is -1, and only the length label is drawn.
        val index = perimeterIndex
        if (index > -1) {
            drawTextAt(
                canvas,
                formatLabel(index, getAngleLabel(pendingLine.start)),
                pendingLine.start,
                highlightPaint().get()
            )
            if (index < pointCount - 1) {
                drawTextAt(
                    canvas,
                    formatLabel(index + 1, getAngleLabel(pendingLine.stop)),
                    pendingLine.stop,
                    highlightPaint().get()
                )
            }
        }

        drawLabelMiddleOfLine(canvas, pendingLine, highlightPaint().get())
    }

    /**
     * Lines without a positive length get an empty label. The lock suffix appears only when the
     * caller asks for it and the line has lockLength set.
     */
    protected fun drawLabelMiddleOfLine(canvas: T, line: MyLine, paint: Paint, showLock: Boolean = false) {
        if (lengthVisible) {
            val mid = midpoint(line)
            val suffix = if (showLock && line.lockLength) "🔒" else ""
            drawText(
                canvas,
                if (line.length > 0) line.length.toString() + suffix else "",
                mid.x,
                mid.y,
                paint
            )
        }
    }

    /**
     * Diagonals still lacking a length are drawn with the empty-diagonal paint and a highlighted
     * label, so they stand out.
     */
    private fun drawLines(canvas: T, diagonalLines: List<MyLine>) {
        diagonalLines.forEach { line ->
            var labelPaint = textPaint()
            var linePaint = diagonalLinePaint()
            if (line.length <= 0) {
                labelPaint = highlightPaint()
                linePaint = emptyDiagonalLinePaint()
            }
            line.applyToPath(highlightPath, true)
            drawPath(canvas, highlightPath, linePaint.get())
            drawLabelMiddleOfLine(canvas, line, labelPaint.get())
        }

        // Handles mark the ends of a diagonal in progress; an end is drawn only when both its
        // coordinates are greater than zero.
        currentLineBuffer?.let { line ->
            if (line.start.x > 0f && line.start.y > 0f) drawHandle(canvas, line.start)
            if (line.stop.x > 0f && line.stop.y > 0f) drawHandle(canvas, line.stop)
        }
    }

    private fun drawHandle(canvas: T, point: MyPoint) {
        drawCircle(
            canvas,
            point.x,
            point.y,
            getHandleRadius(),
            handlePaint().get()
        )
    }

    /* --------------------------------------------------------------------- */
    /* --- Вспомогательные методы / геометрия --------------------------- */
    /* --------------------------------------------------------------------- */

    private fun midpoint(line: MyLine): MyPoint {
        // Example: (0,0) to (10,4) gives (5,2), where the length label is placed.
        val point = MyPoint()
        point.x = (line.start.x + line.stop.x) / 2
        point.y = (line.start.y + line.stop.y) / 2
        return point
    }

    /**
     * Uses the anchor cached by the last draw with a 50 radius, shrunk when zoomed in.
     */
    private fun isNearAnchor(point: MyPoint): Boolean =
        LineGeometry.isPointInRadius(
            point.x, point.y,
            anchorPoint.x, anchorPoint.y,
            scaleByZoom(50f, scale)
        )

    /**
     * Used by onActionUp to decide whether a tap undoes the last vertex.
     */
    fun isPointNear(checkPoint: MyPoint, point: MyPoint): Boolean =
        LineGeometry.isPointInRadius(
            point.x, point.y,
            checkPoint.x, checkPoint.y,
            scaleByZoom(50f, scale)
        )

    // Выравнивает курсор по осям относительно последней точки
    private fun updateCursor(repositoryDomain: DomainRepository) {
        // The copy keeps the original cursor for the snap helpers to read while they write into
        // adjusted.
        val point = MyPoint(cursorPoint.x, cursorPoint.y)
        val adjusted = MyPoint()

        val lastPoint = if (repositoryDomain.pointCount() > 0) repositoryDomain.lastPoint() else null
        if (lastPoint == null) {
            cursorPoint.x = point.x
            cursorPoint.y = point.y
        } else {
            // A cursor that already shares an x or y with the last vertex is aligned. This guard
            // also keeps getQuadrant from throwing, since it only accepts non-zero dx and dy.
            if (lastPoint.x != point.x && lastPoint.y != point.y) {
                // The helpers together keep the axis with the larger displacement: a horizontal
                // snap takes end.x and start.y, a vertical one start.x and end.y. Example: last
                // (0,0), cursor (10,3) becomes (10,0).
                when (getQuadrant(lastPoint, point)) {
                    1 -> snapHorizontalFirst(lastPoint, point, adjusted)
                    2 -> snapAbsHorizontalFirst(lastPoint, point, adjusted)
                    3 -> snapVerticalFirst(lastPoint, point, adjusted)
                    4 -> snapAbsVerticalFirst(lastPoint, point, adjusted)
                }
            } else {
                adjusted.x = point.x
                adjusted.y = point.y
            }
            cursorPoint.x = adjusted.x
            cursorPoint.y = adjusted.y
        }
    }

    // Четверть, в которую направлен отрезок от start к end
    private fun getQuadrant(start: MyPoint, end: MyPoint): Int =
        when {
            // Quadrants by the sign of dx and dy; with y growing downward in view coordinates, 1
            // is right and down. A zero dx or dy matches none and throws, so callers must exclude
            // it.
            end.x - start.x > 0 && end.y - start.y > 0 -> 1
            end.x - start.x < 0 && end.y - start.y > 0 -> 2
            end.x - start.x < 0 && end.y - start.y < 0 -> 3
            end.x - start.x > 0 && end.y - start.y < 0 -> 4
            else -> throw UnsupportedOperationException(
                "StartPointX: ${start.x}\n" +
                        "StartPointY: ${start.y}\n" +
                        "EndPointX: ${end.x}\n" +
                        "EndPointY: ${end.y}\n"
            )
        }

    private fun snapVerticalFirst(
        start: MyPoint,
        end: MyPoint,
        out: MyPoint
    ) {
        // Quadrant 3: dx and dy are both negative, so dx < dy means |dx| > |dy|. Example: (-10,-3)
        // becomes (-10,0). Ties snap vertically.
        if (end.x - start.x < end.y - start.y) {
            out.x = end.x
            out.y = start.y
        } else {
            out.x = start.x
            out.y = end.y
        }
    }

    private fun snapAbsVerticalFirst(
        start: MyPoint,
        end: MyPoint,
        out: MyPoint
    ) {
        // Quadrant 4: dx is positive and dy negative. Example: dx=10, dy=-3 gives a horizontal
        // snap; ties go vertical.
        if (end.x - start.x > abs(end.y - start.y)) {
            out.x = end.x
            out.y = start.y
        } else {
            out.x = start.x
            out.y = end.y
        }
    }

    private fun snapHorizontalFirst(
        start: MyPoint,
        end: MyPoint,
        out: MyPoint
    ) {
        // Quadrant 1: both positive. Example: (10,3) becomes horizontal and (3,10) vertical; ties
        // go vertical.
        if (end.x - start.x > end.y - start.y) {
            out.x = end.x
            out.y = start.y
        } else {
            out.x = start.x
            out.y = end.y
        }
    }

    private fun snapAbsHorizontalFirst(
        start: MyPoint,
        end: MyPoint,
        out: MyPoint
    ) {
        // Quadrant 2: dx is negative and dy positive. Example: dx=-10, dy=3 gives a horizontal
        // snap; ties go vertical.
        if (abs(end.x - start.x) > end.y - start.y) {
            out.x = end.x
            out.y = start.y
        } else {
            out.x = start.x
            out.y = end.y
        }
    }

    /**
     * Same snapping rule as updateCursor, but it rewrites point in place relative to startPoint. A
     * null start or an already aligned point leaves it unchanged.
     */
    private fun adjustPoint(startPoint: MyPoint?, point: MyPoint) {
        val adjusted = MyPoint()
        if (startPoint == null) {
            adjusted.x = point.x
            adjusted.y = point.y
        } else if (startPoint.x != point.x && startPoint.y != point.y) {
            when (getQuadrant(startPoint, point)) {
                1 -> snapHorizontalFirst(startPoint, point, adjusted)
                2 -> snapAbsHorizontalFirst(startPoint, point, adjusted)
                3 -> snapVerticalFirst(startPoint, point, adjusted)
                4 -> snapAbsVerticalFirst(startPoint, point, adjusted)
            }
        } else {
            adjusted.x = point.x
            adjusted.y = point.y
        }

        point.x = adjusted.x
        point.y = adjusted.y
    }

    // Новая диагональ не должна совпадать с существующей линией или начинаться и кончаться в одной точке
    private fun isValidNewLine(repositoryDomain: DomainRepository, line: MyLine?, point: MyPoint): Boolean {
        if (line == null) return true
        val newLine = MyLine(line.start, point)
        val notPerimeter = repositoryDomain.findPerimeterLine(newLine.start, newLine.stop) == null
        val notDiagonal = repositoryDomain.findDiagonalLine(newLine.start, newLine.stop) == null
        // Catches a second tap on the same vertex as the first.
        val differentPoints = !line.start.compare(point)
        return notPerimeter && differentPoints && notDiagonal
    }

    override fun allLinesValid(diagonals: List<MyLine>, perimeters: List<MyLine>): Boolean {
        return allDiagonalsHaveLength(diagonals) && allPerimeterLinesHaveLength(perimeters)
    }

    fun allDiagonalsHaveLength(diagonals: List<MyLine>): Boolean = diagonals.all { it.length > 0 }

    /**
     * Unlike allDiagonalsHaveLength, which is true for an empty list, an empty perimeter counts as
     * not measured, so diagonals cannot start before any perimeter exists.
     */
    open fun allPerimeterLinesHaveLength(perimeters: List<MyLine>):Boolean{
        for (line in perimeters) {
            if (line.length > 0) {
                continue
            } else {
                return false
            }
        }
        return perimeters.isNotEmpty()
    }

    /**
     * Moves the selection to the diagonal and requests a redraw so the highlight updates.
     */
    private fun selectDiagonal(index: Int, view: View) {
        perimeterIndex = -1
        diagonalIndex = index
        view.invalidate()
    }

    /**
     * Perimeter ends are moved with axis snapping through dragLineEndpoint; diagonals go through
     * LineAdjuster with the diagonal-length flag and the current thickness.
     */
    fun handleTouchOnLines(
        linesPerimeterContainingThisPoint: List<MyLine>,
        linesDiagonalContainingThisPoint: List<MyLine>,
        x: Float,
        y: Float,
        pointSelected: MyPoint
    ) {
        linesPerimeterContainingThisPoint.forEach { dragLineEndpoint(it, x, y, pointSelected) }
        linesDiagonalContainingThisPoint.forEach {   LineAdjuster.adjustDiagonal(it, x, y,
                pointSelected,
            shouldCalcDiagonalLength(),
            thickness
        ) }
    }

    private fun addToPerimeterPath(line: MyLine) {
        if (line.length > 0) line.applyToPath(perimeterPath, true)
    }

    /**
     * Handle radius follows the same zoom compensation as the hit tests.
     */
    fun getHandleRadius(): Float = scaleByZoom(50f, scale)

    /**
     * Angle labels need the user setting and either measure or angle mode.
     */
    fun canShowAngleLabels(): Boolean = showAngleLabels && (isMeasureMode() || isAngleMode())

    fun shouldCalcDiagonalLength(): Boolean = isMeasureMode() && autoDiagonalLength

    fun shouldCalcPerimeterLength(): Boolean = isMeasureMode() && autoPerimeterLength

    fun getLineThickness(): Float = thickness

    override fun getCurrentThickness(): Float = thickness

    /**
     * setLineThickness and updateLineThickness both assign the same field; only setLineThickness
     * can be overridden.
     */
    open fun setLineThickness(value: Float) {
        thickness = value
    }

    fun updateLineThickness(value: Float) {
        thickness = value
    }

    /**
     * The pivot takes effect only when zoomAroundPivot is set, and only on the next applyMatrix
     * call.
     */
    open fun setPivotX(value: Float) {
        zoomPivotX = value
    }

    open fun setPivotY(value: Float) {
        zoomPivotY = value
    }

    override fun isMeasureMode(): Boolean = measureModeFlag

    open fun setMeasureMode(enabled: Boolean) {
        measureModeFlag = enabled
    }

    open fun isAngleMode(): Boolean = angleModeFlag

    open fun setAngleMode(enabled: Boolean) {
        angleModeFlag = enabled
    }

    open fun isAlwaysShowSelection(): Boolean = alwaysShowSelectionFlag

    open fun setAlwaysShowSelection(enabled: Boolean) {
        alwaysShowSelectionFlag = enabled
    }

    override fun isAutoAdjust(): Boolean = autoAdjustFlag

    override fun setAutoAdjust(enabled: Boolean) {
        autoAdjustFlag = enabled
    }

    /**
     * Drawing and moving are the two complementary phases, both derived from movingFlag.
     */
    override fun isDrawing(): Boolean = !isMoving()

    override fun isMoving(): Boolean = movingFlag

    override fun setMoving(value: Boolean) {
        movingFlag = value
    }

    /**
     * The primitives below are implemented by subclasses for their canvas type T; draw calls them
     * in the layer order described above.
     */
    abstract fun clearCanvas(canvas: T)

    abstract fun drawCircle(canvas: T, x: Float, y: Float, radius: Float, paint: Paint)

    abstract fun drawLine(line: MyLine, canvas: T, paint: PaintProvider<Paint>)

    abstract fun drawPath(canvas: T, path: MyPath, paint: Paint)

    abstract fun drawPoint(canvas: T, x: Float, y: Float, paint: Paint)

    /**
     * The anchor and end markers are requested only while the perimeter is being traced.
     */
    abstract fun drawAnchor(canvas: T, point: MyPoint)

    abstract fun drawEndMarker(canvas: T, point: MyPoint)

    abstract fun drawText(canvas: T, text: String, x: Float, y: Float, paint: Paint)

    abstract fun handlePaint(): PaintProvider<Paint>

    abstract fun textPaint(): PaintProvider<Paint>

    abstract fun highlightPaint(): PaintProvider<Paint>

    abstract fun diagonalLinePaint(): PaintProvider<Paint>

    abstract fun emptyDiagonalLinePaint(): PaintProvider<Paint>

    /**
     * hideAxis changes this provider's paint style, color and stroke width, and those changes
     * persist on the shared paint.
     */
    abstract fun perimeterPaint(): PaintProvider<Paint>

    abstract fun measuredPerimeterPaint(): PaintProvider<Paint>

    abstract fun selectedLinePaint(): PaintProvider<Paint>

    abstract fun pointPaint(): PaintProvider<Paint>

    abstract fun selectedPointPaint(): PaintProvider<Paint>

    companion object
}
