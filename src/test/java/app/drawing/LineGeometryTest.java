package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineGeometryTest {
    private static MyPoint p(float x, float y) {
        return new MyPoint(x, y, true);
    }

    @Test
    public void lengthIsCountedInStepsOfTheScale() {
        assertEquals(10, LineGeometry.INSTANCE.getStepCount(p(0, 0), p(3, 4), 0.5f));
        assertEquals(224, LineGeometry.INSTANCE.getStepCount(p(150, 0), p(100, 100), 0.5f));
    }

    @Test
    public void twoCirclesMeetInTwoPointsOneWhenTouchingAndNoneWhenApart() {
        List<MyPoint> two = LineGeometry.INSTANCE.getIntersectionPoints(p(0, 0), p(10, 0), 6, 8, 1f, 2f);
        assertEquals(2, two.size());
        for (MyPoint point : two) {
            assertEquals(3.6f, point.getX(), 0.01f);
            assertEquals(4.8f, Math.abs(point.getY()), 0.01f);
        }
        assertTrue(two.get(0).getY() * two.get(1).getY() < 0);

        List<MyPoint> touching = LineGeometry.INSTANCE.getIntersectionPoints(p(0, 0), p(10, 0), 4, 6, 1f, 2f);
        assertEquals(1, touching.size());
        assertEquals(4f, touching.get(0).getX(), 0.01f);
        assertEquals(0f, touching.get(0).getY(), 0.01f);

        assertTrue(LineGeometry.INSTANCE.getIntersectionPoints(p(0, 0), p(10, 0), 2, 3, 1f, 2f).isEmpty());
    }

    @Test
    public void theClosestIntersectionToTheOldCornerIsChosen() {
        MyPoint below = LineGeometry.INSTANCE.findClosestPoint(p(0, 0), p(10, 0), p(4, 5), 6, 8, 1f);
        assertEquals(4.8f, below.getY(), 0.01f);
        MyPoint above = LineGeometry.INSTANCE.findClosestPoint(p(0, 0), p(10, 0), p(4, -5), 6, 8, 1f);
        assertEquals(-4.8f, above.getY(), 0.01f);
        assertNull(LineGeometry.INSTANCE.findClosestPoint(p(0, 0), p(10, 0), p(4, 5), 2, 3, 1f));
    }

    @Test
    public void aCornerTurningOneWayIsNinetyAndTheOtherWayTwoHundredSeventy() {
        MyLine ab = new MyLine(p(0, 0), p(10, 0));
        assertEquals(90f, LineGeometry.INSTANCE.getAngleBetween(ab, new MyLine(p(10, 0), p(10, 10))), 0.001f);
        assertEquals(270f, LineGeometry.INSTANCE.getAngleBetween(ab, new MyLine(p(10, 0), p(10, -10))), 0.001f);
        assertEquals(135f, LineGeometry.INSTANCE.getAngleBetween(ab, new MyLine(p(10, 0), p(20, 10))), 0.001f);
    }

    @Test
    public void linesAreClassifiedWithAToleranceOfThree() {
        assertEquals(LineGeometry.LineType.HORIZONAL, LineGeometry.INSTANCE.classifyLine(new MyLine(p(0, 0), p(50, 3))));
        assertEquals(LineGeometry.LineType.VERTICAL, LineGeometry.INSTANCE.classifyLine(new MyLine(p(0, 0), p(-3, 50))));
        assertEquals(LineGeometry.LineType.RANDOM, LineGeometry.INSTANCE.classifyLine(new MyLine(p(0, 0), p(4, 50))));
    }

    @Test
    public void squaresNeedFourEqualSidesAndRightAnglesParallelogramsEqualOppositeSides() {
        MyPoint a = p(0, 0), b = p(10, 0), c = p(10, 10), d = p(0, 10);
        List<MyLine> square = Arrays.asList(new MyLine(a, b, 10), new MyLine(b, c, 10), new MyLine(c, d, 10), new MyLine(d, a, 10));
        assertTrue(LineChecker.INSTANCE.isSquare(square));
        assertTrue(LineChecker.INSTANCE.isParallelogram(square));
        d.setRightAngle(false);
        assertFalse(LineChecker.INSTANCE.isSquare(square));

        List<MyLine> oblong = Arrays.asList(new MyLine(a, b, 20), new MyLine(b, c, 10), new MyLine(c, d, 20), new MyLine(d, a, 10));
        assertTrue(LineChecker.INSTANCE.isParallelogram(oblong));
        assertFalse(LineChecker.INSTANCE.isParallelogram(oblong.subList(0, 3)));
        List<MyLine> kite = Arrays.asList(new MyLine(a, b, 20), new MyLine(b, c, 20), new MyLine(c, d, 10), new MyLine(d, a, 10));
        assertFalse(LineChecker.INSTANCE.isParallelogram(kite));
    }

    @Test
    public void turnDirectionIsTheCrossSignOfTheFirstTwoLines() {
        MyLine ab = new MyLine(p(0, 0), p(10, 0));
        assertEquals(1, LineAngleCalculator.INSTANCE.getTurnDirection(Arrays.asList(ab, new MyLine(p(10, 0), p(10, 10)))));
        assertEquals(-1, LineAngleCalculator.INSTANCE.getTurnDirection(Arrays.asList(ab, new MyLine(p(10, 0), p(10, -10)))));
        assertEquals(0, LineAngleCalculator.INSTANCE.getTurnDirection(Arrays.asList(ab, new MyLine(p(10, 0), p(20, 0)))));
        assertEquals(1, LineAngleCalculator.INSTANCE.getTurnDirection(Arrays.asList(ab)));
        assertEquals(10f, LineAngleCalculator.INSTANCE.angleDifference(99f, 90f), 0.001f);
    }
}
