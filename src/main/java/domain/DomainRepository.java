package domain;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

/**
 * The drawing's data: its corner points, its perimeter lines in drawing order and its diagonals.
 * Points are matched with MyPoint.compare (a small radius), lines in either direction.
 */
public interface DomainRepository {
    void addPoint(MyPoint point);

    void removePoint(MyPoint point);

    MyPoint findPoint(MyPoint point);

    MyPoint getPoint(int i);

    MyPoint getLastPoint();

    List<MyPoint> getPoints();

    int getPointCount();

    int getPointSize();

    void addPerimeterLine(MyLine line);

    void removePerimeterLine(MyLine line);

    void setPerimeter(List<MyLine> data);

    List<MyLine> getPerimeter();

    MyLine getLineAt(int i);

    MyLine getLastPerimeterLine();

    MyLine findPerimeterLine(MyPoint start, MyPoint stop);

    List<MyLine> findPerimeterLinesAt(MyPoint point);

    int indexOfPerimeterLine(MyLine line);

    int getPerimeterCount();

    int getPerimeterSize();

    void addDiagonal(MyLine line);

    void removeDiagonal(MyLine line);

    void setDiagonals(List<MyLine> data);

    List<MyLine> getDiagonals();

    MyLine getDiagonal(int i);

    MyLine findDiagonal(MyPoint start, MyPoint stop);

    List<MyLine> findDiagonalsAt(MyPoint point);

    int indexOfDiagonal(MyPoint start, MyPoint stop);

    int getDiagonalCount();

    void clearAll();

    /**
     * The perimeter lines that meet at the point.
     */
    default List<MyLine> getLinesAt(MyPoint point) {
        return findPerimeterLinesAt(point);
    }

    // The names the drawer (drawer/AbstractDrawer.kt) uses

    default int pointCount() {
        return getPointCount();
    }

    default List<MyPoint> points() {
        return getPoints();
    }

    default MyPoint pointAt(int i) {
        return getPoint(i);
    }

    default MyPoint lastPoint() {
        return getLastPoint();
    }

    default int lastPointIndex() {
        return getPointSize();
    }

    /** The number of outline lines (the drawing editor's name). */
    default int getLineCount() {
        return getPerimeterCount();
    }

    default int perimeterCount() {
        return getPerimeterCount();
    }

    default List<MyLine> perimeterLines() {
        return getPerimeter();
    }

    /**
     * The perimeter line at i, or null when there is none.
     */
    default MyLine perimeterLineAt(int i) {
        return i >= 0 && i < getPerimeterCount() ? getPerimeter().get(i) : null;
    }

    default MyLine lastPerimeterLine() {
        return getLastPerimeterLine();
    }

    default int lastPerimeterIndex() {
        return getPerimeterSize();
    }

    default List<MyLine> perimeterLinesWith(MyPoint point) {
        return findPerimeterLinesAt(point);
    }

    default int diagonalCount() {
        return getDiagonalCount();
    }

    default List<MyLine> diagonalLines() {
        return getDiagonals();
    }

    /**
     * The diagonal at i, or null when there is none.
     */
    default MyLine diagonalAt(int i) {
        return i >= 0 && i < getDiagonalCount() ? getDiagonal(i) : null;
    }

    default List<MyLine> diagonalLinesWith(MyPoint point) {
        return findDiagonalsAt(point);
    }

    default MyLine findDiagonalLine(MyPoint start, MyPoint stop) {
        return findDiagonal(start, stop);
    }

    default void replaceDiagonals(List<MyLine> data) {
        setDiagonals(data);
    }
}
