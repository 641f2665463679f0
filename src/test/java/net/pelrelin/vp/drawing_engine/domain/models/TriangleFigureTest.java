package net.pelrelin.vp.drawing_engine.domain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TriangleFigureTest {
    @Test
    public void areaComesFromTheSidesMeasuredBetweenTheCorners() {
        TriangleFigure triangle = new TriangleFigure();
        triangle.setOneSide(new MyPoint(0, 0, true), new MyPoint(30, 0, true), 0);
        triangle.setTwoSide(new MyPoint(30, 40, true), 0);
        triangle.calculateDistancesBetweenPoints(0.5f);

        assertEquals(60, triangle.getLengthOneTwo());
        assertEquals(80, triangle.getLengthTwoThree());
        assertEquals(100, triangle.getLengthThreeOne());
        assertTrue(triangle.isValidateTriangle());
        assertEquals(2400f, triangle.calculateAreaTriangle(), 0.01f);
    }

    @Test
    public void sidesThatCannotCloseAreRefused() {
        TriangleFigure triangle = new TriangleFigure();
        triangle.setOneSide(new MyPoint(0, 0, true), new MyPoint(10, 0, true), 1);
        triangle.setTwoSide(new MyPoint(10, 10, true), 2);
        triangle.setThreeSide(5);
        assertFalse(triangle.isValidateTriangle());
        assertThrows(Exception.class, triangle::calculateAreaTriangle);

        triangle.setThreeSide(0);
        assertFalse(triangle.isValidateTriangle());
        assertEquals(0f, triangle.calculateAreaTriangle(), 0f);
    }

    @Test
    public void linesStartingFromASideFollowItsStartThenItsStop() {
        MyPoint a = new MyPoint(0, 0, true), b = new MyPoint(30, 0, true), c = new MyPoint(30, 40, true);
        TriangleFigure triangle = new TriangleFigure();
        triangle.setOneSide(a, b, 60);
        triangle.setTwoSide(c, 80);
        triangle.setThreeSide(100);

        List<MyLine> lines = triangle.buildLinesWithStart(new MyLine(c, b));
        assertSame(b, lines.get(0).getStart());
        assertSame(c, lines.get(0).getStop());
        assertEquals(60, lines.get(1).getLength());
        assertEquals(100, lines.get(2).getLength());
        assertTrue(triangle.pointsExist(new MyPoint(1, 1, true), new MyPoint(29, 1, true), c));
        assertFalse(triangle.pointExist(new MyPoint(15, 20, true)));
    }

    @Test
    public void linesMatchInEitherDirectionWithinTheTolerance() {
        MyLine line = new MyLine(new MyPoint(0, 0, true), new MyPoint(100, 0, true));
        assertTrue(line.compare(new MyLine(new MyPoint(101, 1, true), new MyPoint(1, -1, true)), false, 2f));
        assertFalse(line.compare(new MyLine(new MyPoint(0, 0, true), new MyPoint(104, 0, true)), false, 2f));
        assertTrue(line.compareWithInaccuracy(new MyLine(new MyPoint(0, 0, true), new MyPoint(104, 0, true)), 5f));
    }
}
