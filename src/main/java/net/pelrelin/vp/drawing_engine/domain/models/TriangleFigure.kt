/*
 * Models a triangle as three MyPoint vertices and three integer side lengths, where lengthOneTwo
 * joins pointOne to pointTwo, lengthTwoThree joins pointTwo to pointThree and lengthThreeOne joins
 * pointThree back to pointOne. The state is filled either side by side through setOneSide,
 * setTwoSide and setThreeSide, or by placing the points and calling
 * calculateDistancesBetweenPoints. buildLines turns this state into MyLine edges, which
 * containsLine and buildLinesWithStart search. reorderPoints relabels the vertices so that a
 * chosen pair forms the first side, and the area uses Heron's formula.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import geometry.StepCounter
import kotlin.math.sqrt

class TriangleFigure {
    var lengthOneTwo = 0
    var lengthTwoThree = 0
    var lengthThreeOne = 0
    var pointOne = MyPoint()
    var pointTwo = MyPoint()
    var pointThree = MyPoint()

    /**
     * The edges are built from the current fields on each call, so later edits to the points or
     * lengths are picked up.
     */
    fun buildLines(): List<MyLine> {
        return arrayOf(
            MyLine(pointOne, pointTwo, lengthOneTwo),
            MyLine(pointTwo, pointThree, lengthTwoThree),
            MyLine(pointThree, pointOne, lengthThreeOne)
        ).toList()
    }

    /**
     * The result is ordered as the edge matching line, then the remaining edge holding its start,
     * then the one holding its stop; first throws when nothing matches.
     */
    fun buildLinesWithStart(line: MyLine): List<MyLine> {
        val oneLines = buildLines().toMutableList()
        val theResult = mutableListOf<MyLine>()
        val oneLineSpecial = oneLines.first { it.compare(line) }
        theResult.add(oneLineSpecial)
        // The edge is removed so that the later searches cannot return it again, since it contains
        // its own start and stop.
        oneLines.remove(oneLineSpecial)

        var oneLine = oneLines.first { it.containsPoint(oneLineSpecial.start) }
        theResult.add(oneLine)
        oneLines.remove(oneLine)

        oneLine = oneLines.first { it.containsPoint(oneLineSpecial.stop) }
        theResult.add(oneLine)
        oneLines.remove(oneLine)

        return theResult
    }

    fun buildPoints(): List<MyPoint> {
        return arrayOf(pointOne, pointTwo, pointThree).toList()
    }

    /**
     * For sides 3, 4 and 5: p = 6, and the area is sqrt(3·6·2·1) = 6.
     */
    fun calculateAreaTriangle(): Float {
        // This throws only when lengthOneTwo + lengthTwoThree <= lengthThreeOne and every side is
        // nonzero.
        validateTriangle()
        //Полупериметр
        val p = (lengthOneTwo.toFloat() + lengthTwoThree.toFloat() + lengthThreeOne.toFloat()) / 2
        //Вычисляем площадь по формуле Герона и возвращаем резуьтат
        val area = sqrt(((p - lengthOneTwo) * p * (p - lengthTwoThree) * (p - lengthThreeOne)))
        // For sides 10, 1 and 1, validation passes and p = 6. The product is then (−4)·6·5·5 =
        // −600, whose root is NaN, so the result is 0.
        return if (area.isNaN()) 0f else area
    }

    /**
     * This overwrites all three lengths with StepCounter counts for the given stepSize.
     */
    fun calculateDistancesBetweenPoints(stepSize: Float = 1F) {
        lengthOneTwo = StepCounter.getStepCount(pointOne, pointTwo, stepSize)
        lengthTwoThree = StepCounter.getStepCount(pointTwo, pointThree, stepSize)
        lengthThreeOne = StepCounter.getStepCount(pointThree, pointOne, stepSize)
    }

    /**
     * The triangle's own edge is returned, carrying its length, rather than the argument.
     */
    fun containsLine(line: MyLine): MyLine? {
        return buildLines().firstOrNull { it.compare(line) }
    }

    /**
     * This applies the strict triangle inequality on all three sides and never throws. For
     * example, 3, 4 and 7 gives false because 3 + 4 is not greater than 7.
     */
    fun isValidateTriangle(): Boolean {
        val areaA: Int = lengthOneTwo
        val areaB: Int = lengthTwoThree
        val areaC: Int = lengthThreeOne
        return if (areaA == 0 || areaB == 0 || areaC == 0) false else areaA + areaB > areaC && areaB + areaC > areaA && areaA + areaC > areaB
    }

    fun pointExist(point: MyPoint): Boolean {
        return (pointOne.compare(point) || pointTwo.compare(point) || pointThree.compare(point))
    }

    /**
     * This is true only when each argument matches some vertex, so the same vertex passed three
     * times also passes.
     */
    fun pointsExist(
        pointOne: MyPoint,
        pointTwo: MyPoint,
        pointThree: MyPoint
    ): Boolean {
        val oneExist = pointExist(pointOne)
        val twoExist = pointExist(pointTwo)
        val threeExist = pointExist(pointThree)

        return oneExist && twoExist && threeExist
    }

    /**
     * Both arguments must be vertices. For A, B, C with AB=3, BC=4 and CA=5, calling
     * reorderPoints(C, B) gives C, B, A with CB=4, BA=3 and AC=5.
     */
    fun reorderPoints(point1New: MyPoint, point2New: MyPoint) {
        // The originals are saved because the fields are overwritten below, while the checks still
        // compare against the old vertices.
        val oldPointOne = pointOne
        val oldPointTwo = pointTwo
        val oldPointThree = pointThree
        val oldLengthOneTwo = lengthOneTwo
        val oldLengthTwoTree = lengthTwoThree
        val oldLengthThreeOne = lengthThreeOne

        if (!oldPointOne.compare(point1New) && !oldPointOne.compare(point2New)) {
            pointThree = oldPointOne
            lengthOneTwo = oldLengthTwoTree
        }

        if (!oldPointTwo.compare(point1New) && !oldPointTwo.compare(point2New)) {
            pointThree = oldPointTwo
            lengthOneTwo = oldLengthThreeOne
        }

        if (!oldPointThree.compare(point1New) && !oldPointThree.compare(point2New)) {
            pointThree = pointThree
            lengthOneTwo = oldLengthOneTwo
        }

        //поменять местами точки
        if (pointOne != point1New) {
            pointOne = point1New
        }

        if (pointTwo != point2New) {
            pointTwo = point2New
        }

        // The new side two–three is the old side opposite point1New.
        lengthTwoThree = when {
            oldPointOne.compare(point1New) -> oldLengthTwoTree
            oldPointTwo.compare(point1New) -> oldLengthThreeOne
            else -> oldLengthOneTwo
        }
        // The new side three–one is the old side opposite point2New.
        lengthThreeOne = when {
            oldPointOne.compare(point2New) -> oldLengthTwoTree
            oldPointTwo.compare(point2New) -> oldLengthThreeOne
            else -> oldLengthOneTwo
        }
    }

    fun setOneSide(pointOne: MyPoint, pointTwo: MyPoint, lengthOneTwo: Int) {
        this.pointOne = pointOne
        this.pointTwo = pointTwo
        this.lengthOneTwo = lengthOneTwo
    }

    fun setTwoSide(pointThree: MyPoint, lengthTwoThree: Int) {
        this.pointThree = pointThree
        this.lengthTwoThree = lengthTwoThree
    }

    fun setThreeSide(lengthThreeOne: Int) {
        this.lengthThreeOne = lengthThreeOne
    }

    override fun toString(): String {
        return "Triangle: " +
                "${pointOne.label}${pointTwo.label}${pointThree.label}" +
                ": ${pointOne.label}${pointTwo.label} = $lengthOneTwo,\n" +
                "${pointTwo.label}${pointThree.label} = $lengthTwoThree,\n" +
                "${pointThree.label}${pointOne.label} = $lengthThreeOne;"
    }


    /**
     * This returns silently if any side is zero.
     */
    fun validateTriangle() {
        val areaA: Int = lengthOneTwo
        val areaB: Int = lengthTwoThree
        val areaC: Int = lengthThreeOne

        //все три стороны больше нуля
        if (areaA == 0 || areaB == 0 || areaC == 0) {
            return
        }

        //любая из его сторон должна быть меньше суммы и больше разности двух оставшихся сторон
        if (areaA + areaB <= areaC) {
            throw Exception(
                "Triangle with sides: " +
                        "a=" + areaA + ", " +
                        "b=" + areaB + ", " +
                        "c=" + areaC + " not exist"
            )
        }

        // The other two inequalities only control this message and never reject a triangle.
        if (areaB + areaC > areaA && areaA + areaC > areaB) {
            println("Треугольник существует.")
        }
    }
}
