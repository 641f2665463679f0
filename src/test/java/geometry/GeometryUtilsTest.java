package geometry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeometryUtilsTest {
    @Test
    public void segmentsCrossOnlyWhenTheEndsLieOnBothSides() {
        LineSegment base = new LineSegment(new Point(0, 0), new Point(10, 0));
        assertTrue(GeometryUtils.segmentsIntersect(base, new LineSegment(new Point(5, -1), new Point(5, 1))));
        assertTrue(GeometryUtils.segmentsIntersect(base, new LineSegment(new Point(3, 0), new Point(3, 4))));
        assertFalse(GeometryUtils.segmentsIntersect(base, new LineSegment(new Point(5, 1), new Point(6, 2))));
    }
}
