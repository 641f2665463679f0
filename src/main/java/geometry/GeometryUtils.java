/*
 * Tests in the plane for points, line segments and rectangles. A point is placed against a segment
 * by shifting both so the segment starts at the origin and taking the cross product of the
 * direction with the shifted point. segmentsIntersect combines these side-and-on-line tests from
 * both segments' points of view.
 */
package geometry;

public class GeometryUtils {
    public static boolean isPointOnLine(LineSegment line, Point p){
        LineSegment g = new LineSegment(new Point(0, 0), new Point(line.end.x - line.start.x, line.end.y - line.start.y));
        Point p2 = new Point(p.x - line.start.x, p.y - line.start.y);
        // The cross product is zero for points on the infinite line through the segment, positive
        // on its counterclockwise side and negative on its clockwise side.
        double r = crossProduct(g.end, p2);
        // Uses an absolute tolerance of 1e-6, and a point past either end still counts as on the
        // line.
        return (Math.abs(r) < 0.000001);
    }
    public static boolean isPointOnRightSide(LineSegment line, Point p){

        LineSegment g = new LineSegment(new Point(0, 0), new Point(line.end.x - line.start.x, line.end.y - line.start.y));
        Point p2 = new Point(p.x - line.start.x, p.y - line.start.y);

        double r = crossProduct(g.end, p2);
        // With y pointing up, negative means right of the direction from start to end: for the
        // line (0,0) to (1,0) and the point (0,-1), r = 1·(-1) - 0·0 = -1.
        return (r < 0);
    }
    /**
     * Each segment's endpoints are tested against the infinite line through the other.
     */
    public static boolean segmentsIntersect(LineSegment line1, LineSegment line2){
        boolean line2StartOnLine1 = isPointOnLine(line1, line2.start);
        boolean line2EndOnLine1 = isPointOnLine(line1, line2.end);

        // A line2 endpoint lies on line1's line, so the result depends on how line1's endpoints
        // relate to line2's line.
        if(line2StartOnLine1 || line2EndOnLine1)
            return touchesLine(line2, line1);

        boolean line2StartRightSide = isPointOnRightSide(line1, line2.start);
        boolean line2EndRightSide = isPointOnRightSide(line1, line2.end);

        // line2's endpoints straddle line1's line; the segments meet only if line1's endpoints
        // also straddle or touch line2's line.
        if(line2StartRightSide ^ line2EndRightSide)
            return touchesLine(line2, line1);

        return false;
    }

    private static boolean touchesLine(LineSegment line, LineSegment other){
        return isPointOnLine(line, other.start) || isPointOnLine(line, other.end)
                || (isPointOnRightSide(line, other.start) ^ isPointOnRightSide(line, other.end));
    }
    /**
     * The z-component of the 3D cross product of the two vectors; its sign gives their turning
     * direction.
     */
    public static double crossProduct(Point a, Point b){
        return (a.x * b.y - b.x * a.y);
    }

    /**
     * Rectangles intersect when they overlap on both axes; touching edges count.
     */
    public static boolean intersects(Rect2D a, Rect2D b) {
        return a.min.x <= b.max.x && b.min.x <= a.max.x
                && a.min.y <= b.max.y && b.min.y <= a.max.y;
    }
}
