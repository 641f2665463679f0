package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.drawing.collections.LineList;
import app.drawing.collections.LineListCopy;
import app.drawing.collections.PointList;

import channels.LineChannel;

import drawing.store.DrawingStore;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingLauncherTest {
    @Test
    public void enteringASideLengthMovesItsEndAndMeasuresTheNextSideAgain() {
        MyPoint a = new MyPoint(0, 0, true), b = new MyPoint(100, 0, true);
        MyPoint c = new MyPoint(100, 100, true), d = new MyPoint(0, 100, true);
        List<MyLine> lines = new ArrayList<>();
        lines.add(new MyLine(a, b, 200));
        lines.add(new MyLine(b, c, 200));
        lines.add(new MyLine(c, d, 200));
        lines.add(new MyLine(d, a, 200));
        DrawingStore store = new DrawingStore(new PointList(), new LineList(), new LineListCopy());
        store.setPerimeter(lines);
        MyLine selected = lines.get(0);
        LineChannel channel = new LineChannel() {
            @Override
            public MyLine getLine() {
                return selected;
            }

            @Override
            public void draw(android.graphics.Canvas canvas, Canvas view) {
            }
        };

        // 300 units at 0.5 px a unit: the side becomes 150 px long.
        DrawingLauncher.INSTANCE.launch(channel, store, 300, false, false, 0.5f);

        assertEquals(150f, b.getX(), 0.001f);
        assertEquals(0f, b.getY(), 0.001f);
        assertEquals(300, selected.getLength());
        assertTrue(selected.getLockLength());
        // B(150, 0) to C(100, 100) is 111.8 px, 224 units; the sides away from B keep theirs.
        assertEquals(224, lines.get(1).getLength());
        assertFalse(lines.get(1).getLockLength());
        assertEquals(200, lines.get(2).getLength());
        assertEquals(90f, a.getAngleValue(), 0.001f);
        assertTrue(b.getAngleValue() < 90f);
    }
}
