/*
 * Keeps a drawing's points, perimeter lines and diagonals in three ItemCollections and exposes
 * them through DomainRepository. Lookups match with MyPoint and MyLine compare rather than
 * equality. setPerimeter rebuilds the point list from the start of each perimeter line, while
 * addPoint and removePoint change points without touching any lines. Nothing cascades between
 * collections, so removing a point or perimeter line leaves diagonals that touch it in place.
 */
package drawing.store

import domain.DomainRepository
import storage.ItemCollection
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import java.util.NoSuchElementException

class DrawingStore(
    private var repositoryPoint: ItemCollection<MyPoint>,
    private var repositoryPerimeter: ItemCollection<MyLine>,
    private var repositoryDiagonals: ItemCollection<MyLine>
) : DomainRepository {

    override fun removePoint(point: MyPoint) {
        repositoryPoint.remove(point)
    }

    /**
     * Returns the first perimeter line that compare matches for start and stop, or null.
     */
    override fun findPerimeterLine(start: MyPoint, stop: MyPoint): MyLine? = repositoryPerimeter.getAll().firstOrNull { it.compare(start, stop) }

    override fun addPoint(point: MyPoint) {
        repositoryPoint.add(point)
    }

    override fun removePerimeterLine(line: MyLine) {
        repositoryPerimeter.remove(line)
    }

    /**
     * Points are rebuilt from line starts, so lines A→B, B→C, C→A leave points A, B, C.
     */
    override fun setPerimeter(data: List<MyLine>) {
        repositoryPoint.clear()
        repositoryPerimeter.clear()
        repositoryPerimeter.addAll(data)
        data.forEach {
            repositoryPoint.add(it.start)
        }
    }

    override fun removeDiagonal(line: MyLine) {
        repositoryDiagonals.remove(line)
    }

    override fun setDiagonals(data: List<MyLine>) {
        repositoryDiagonals.clear()
        repositoryDiagonals.addAll(data)
    }

    /**
     * Returns every diagonal with either endpoint matching the point, and an empty list when none
     * does.
     */
    override fun findDiagonalsAt(point: MyPoint): List<MyLine> = repositoryDiagonals.getAll().filter {
        it.start.compare(point) || it.stop.compare(point)
    }

    /**
     * Returns the last line that compare(line, true) matches, or -1 when none matches.
     */
    override fun indexOfPerimeterLine(line: MyLine): Int {
        return repositoryPerimeter.getAll().indexOfLast {
            it.compare(line, true)
        }
    }

    override fun findDiagonal(start: MyPoint, stop: MyPoint): MyLine? {
        return repositoryDiagonals.getAll().firstOrNull {
            it.compare(start, stop)
        }
    }

    // Indices past the last one wrap around to the start of the perimeter
    override fun getLineAt(i: Int): MyLine {
        return if (i > repositoryPerimeter.getLastIndex()) {
            repositoryPerimeter.get(i - repositoryPerimeter.getLastIndex() - 1)
        } else {
            repositoryPerimeter.get(i)
        }
    }

    override fun findPoint(point: MyPoint): MyPoint? {
        return repositoryPoint.getAll().firstOrNull {
            it.compare(point)
        }
    }

    override fun findPerimeterLinesAt(point: MyPoint): List<MyLine> = repositoryPerimeter.getAll()
        .filter { it.start.compare(point) || it.stop.compare(point) }

    /**
     * Matches the diagonal in either direction, then takes its index. With no match this is
     * indexOf(null), which gives -1.
     */
    override fun indexOfDiagonal(start: MyPoint, stop: MyPoint): Int = repositoryDiagonals.getAll().indexOf(repositoryDiagonals.getAll().firstOrNull {
        (it.start.compare(start) && it.stop.compare(stop))
                ||
                (it.start.compare(stop) && it.stop.compare(start))
    })

    override fun addDiagonal(line: MyLine) {
        repositoryDiagonals.add(line)
    }

    override fun addPerimeterLine(line: MyLine) {
        repositoryPerimeter.add(line)
    }

    override fun clearAll() {
        repositoryPoint.clear()
        repositoryPerimeter.clear()
        repositoryDiagonals.clear()
    }

    override fun getDiagonalCount(): Int = repositoryDiagonals.getCount()

    override fun getPointCount(): Int = repositoryPoint.getCount()

    override fun getPoints(): List<MyPoint> = repositoryPoint.getAll()

    /**
     * Returns the last index, not the count that getPerimeterCount returns.
     */
    override fun getPerimeterSize(): Int = repositoryPerimeter.getLastIndex()

    override fun getPerimeter(): List<MyLine> = repositoryPerimeter.getAll()

    override fun getPoint(i: Int): MyPoint = repositoryPoint.get(i)

    override fun getPerimeterCount(): Int = repositoryPerimeter.getCount()

    override fun getDiagonal(i: Int): MyLine = repositoryDiagonals.get(i)

    override fun getLastPerimeterLine(): MyLine? {
        return try {
            // An empty perimeter gives null here, while getLastPoint has no such guard.
            repositoryPerimeter.getLast()
        } catch (e: NoSuchElementException) {
            null
        }
    }

    override fun getDiagonals(): List<MyLine> = repositoryDiagonals.getAll()

    override fun getPointSize(): Int = repositoryPoint.getLastIndex()

    override fun getLastPoint(): MyPoint = repositoryPoint.getLast()
}
