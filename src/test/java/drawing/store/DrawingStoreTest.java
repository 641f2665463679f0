package drawing.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.drawing.AngleAssigner;
import app.drawing.collections.LineList;
import app.drawing.collections.LineListCopy;
import app.drawing.collections.PointList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingStoreTest {
    private static MyPoint p(float x, float y) {
        return new MyPoint(x, y, true);
    }

    /** A closed outline through the points in order, each corner shared by its two lines. */
    private static List<MyLine> outline(MyPoint... points) {
        List<MyLine> lines = new ArrayList<>();
        for (int i = 0; i < points.length; i++) {
            lines.add(new MyLine(points[i], points[(i + 1) % points.length]));
        }
        return lines;
    }

    private static DrawingStore store() {
        return new DrawingStore(new PointList(), new LineList(), new LineListCopy());
    }

    @Test
    public void aClosedOutlineGivesOneLabelledPointPerLineAndIndicesWrapOnce() {
        DrawingStore store = store();
        List<MyLine> rectangle = outline(p(0, 0), p(200, 0), p(200, 100), p(0, 100));
        store.setPerimeter(rectangle);

        assertEquals(4, store.getPointCount());
        assertEquals(3, store.getPointSize());
        assertEquals(3, store.getPerimeterSize());
        StringBuilder labels = new StringBuilder();
        for (MyPoint point : store.getPoints()) {
            labels.append(point.getLabel());
        }
        assertEquals("ABCD", labels.toString());
        assertSame(rectangle.get(1), store.getLineAt(5));
        assertSame(rectangle.get(3), store.getLineAt(3));
        assertSame(rectangle.get(3), store.getLastPerimeterLine());

        // Corners are found within the 3-unit radius, lines in either direction.
        assertEquals(2, store.findPerimeterLinesAt(p(201, 99)).size());
        assertSame(rectangle.get(1), store.findPerimeterLine(p(200, 100), p(200, 0)));
        assertEquals(2, store.indexOfPerimeterLine(new MyLine(p(0, 100), p(200, 100))));
        assertNull(store.findPerimeterLine(p(0, 0), p(200, 100)));
    }

    @Test
    public void diagonalsAreFoundInEitherDirectionAndAnEmptyStoreHasNoLastLine() {
        DrawingStore store = store();
        assertNull(store.getLastPerimeterLine());
        store.setPerimeter(outline(p(0, 0), p(200, 0), p(200, 100), p(0, 100)));
        store.setDiagonals(Arrays.asList(new MyLine(p(0, 0), p(200, 100)), new MyLine(p(200, 0), p(0, 100))));

        assertEquals(2, store.getDiagonalCount());
        assertEquals(1, store.indexOfDiagonal(p(0, 100), p(200, 0)));
        assertEquals(-1, store.indexOfDiagonal(p(0, 0), p(200, 0)));
        assertEquals(1, store.findDiagonalsAt(p(200, 100)).size());

        store.clearAll();
        assertEquals(0, store.getPointCount());
        assertEquals(0, store.getDiagonalCount());
        assertTrue(store.getPerimeter().isEmpty());
    }

    @Test
    public void cornersOfAnLShapedCeilingGetTheirInnerAngles() {
        DrawingStore store = store();
        store.setPerimeter(outline(p(0, 0), p(200, 0), p(200, 100), p(100, 100), p(100, 200), p(0, 200)));

        AngleAssigner.INSTANCE.assignAngles(store);

        float[] expected = {90, 90, 90, 270, 90, 90};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("corner " + store.getPoint(i).getLabel(), expected[i], store.getPoint(i).getAngleValue(), 0.001f);
        }
    }
}
