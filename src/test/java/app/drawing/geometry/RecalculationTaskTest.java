package app.drawing.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.drawing.LineGeometry;
import app.drawing.collections.LineList;
import app.drawing.collections.LineListCopy;
import app.drawing.collections.PointList;

import channels.LineChannel;

import drawing.store.DrawingStore;

import java.util.Arrays;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecalculationTaskTest {
    @Test
    public void aRoughSketchIsRebuiltFromTheMeasuredSidesAndDiagonal() {
        // A hand-drawn quadrilateral at 2.5 px a unit, measured as a 160 x 80 rectangle.
        MyPoint a = new MyPoint(100, 100, true), b = new MyPoint(480, 120, true);
        MyPoint c = new MyPoint(520, 290, true), d = new MyPoint(90, 310, true);
        MyLine ab = new MyLine(a, b, 160);
        DrawingStore store = new DrawingStore(new PointList(), new LineList(), new LineListCopy());
        store.setPerimeter(Arrays.asList(ab, new MyLine(b, c, 80), new MyLine(c, d, 160), new MyLine(d, a, 80)));
        store.setDiagonals(Arrays.asList(new MyLine(a, c, 179)));
        LineChannel selected = new LineChannel() {
            @Override
            public MyLine getLine() {
                return ab;
            }

            @Override
            public void draw(android.graphics.Canvas canvas, Canvas view) {
            }
        };

        new RecalculationTask(selected, store, 160, false, false, 2.5f).run();

        // A stays, B keeps the direction of AB, C and D land at their measured distances.
        assertEquals(100f, a.getX(), 0f);
        assertEquals(160, LineGeometry.INSTANCE.getStepCount(a, b, 2.5f));
        assertEquals(80, LineGeometry.INSTANCE.getStepCount(b, c, 2.5f));
        assertEquals(179, LineGeometry.INSTANCE.getStepCount(a, c, 2.5f));
        assertEquals(160, LineGeometry.INSTANCE.getStepCount(c, d, 2.5f));
        assertEquals(80, LineGeometry.INSTANCE.getStepCount(d, a, 2.5f));
        // The corners stay on the side they were drawn on, so the outline does not fold over.
        assertTrue(c.getY() > b.getY() && d.getY() > a.getY());
        assertEquals(90f, b.getAngleValue(), 1f);
        assertTrue(ab.getLockLength());
    }
}
