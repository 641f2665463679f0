/*
 * Plane geometry for points and lines: distances counted in scale steps, direction vectors and
 * cross-product signs, the angle at which two lines meet, circle intersections used to place a
 * point from two side lengths, and four-line shape checks. The stateless INSTANCE does the work;
 * the static $default methods fill masked arguments, and the static forms at the end delegate to
 * INSTANCE. getAngleBetween relies on getCrossSign, and findClosestPoint relies on
 * getIntersectionPoints and getStepCount.
 */
package app.drawing;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import currency.PercentMath;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public final class LineGeometry {
    public static final LineGeometry INSTANCE = new LineGeometry();
    /**
     * Declared after INSTANCE, so INSTANCE already exists when getClass is called; swapping the
     * two lines would throw during class initialisation.
     */
    private static final String TAG = INSTANCE.getClass().getSimpleName();

    public enum LineType {
        HORIZONAL, VERTICAL, RANDOM
    }

    private LineGeometry() {
    }

    /**
     * Euclidean distance divided by scale, rounded to the nearest int; e.g. (0,0) to (3,4) at
     * scale 0.5 gives 5 / 0.5 = 10. Two equal points with scale 0 give NaN, which roundToInt
     * rejects.
     */
    public final int getStepCount(MyPoint start, MyPoint stop, float scale) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        return kotlin.math.MathKt.roundToInt((
                        (float) Math.sqrt(
                                (float) Math.pow(stop.getX() - start.getX(), 2)
                                        + (float) Math.pow(stop.getY() - start.getY(), 2)
                        )) / scale
        );
    }

    /**
     * The z part of the cross product of two vectors held as points; e.g. (1,0) and (0,1) give 1,
     * and swapping them gives -1.
     */
    public final float crossProduct(MyPoint point1, MyPoint point2) {
        Intrinsics.checkNotNullParameter(point1, "point1");
        Intrinsics.checkNotNullParameter(point2, "point2");
        return point1.getX() * point2.getY() - point2.getX() * point1.getY();
    }

    /**
     * Compares the Y of both ends. With withAbsError the stop Y may differ by absError / 2
     * (integer division: 6 allows ±3, 5 allows ±2); without it the floats must be exactly equal.
     */
    public final boolean isVerticalWithin(MyLine line, boolean withAbsError, int absError) {
        Intrinsics.checkNotNullParameter(line, "line");
        if (withAbsError) {
            int halfError = absError / 2;
            float startY = line.getStart().getY();
            float stopY = line.getStop().getY();
            return startY - halfError <= stopY && stopY <= line.getStart().getY() + halfError;
        }
        return !(line.getStart().getY() != line.getStop().getY());
    }

    public final boolean isParallelogram(List<MyLine> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        if (lines.size() != 4) return false;
        MyLine line1 = lines.get(0);
        MyLine line2 = lines.get(1);
        MyLine line3 = lines.get(2);
        MyLine line4 = lines.get(3);
        return hasEqualOppositeLengths(line1, line2, line3, line4);
    }

    /**
     * Uses the stored lengths, compared exactly, not lengths recomputed from coordinates.
     */
    public final boolean hasEqualOppositeLengths(MyLine line1, MyLine line2, MyLine line3, MyLine line4) {
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        Intrinsics.checkNotNullParameter(line3, "line3");
        Intrinsics.checkNotNullParameter(line4, "line4");
        return line1.getLength() == line3.getLength()
                && line2.getLength() == line4.getLength();
    }

    public final boolean isSquare(List<MyLine> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        if (lines.size() != 4) return false;
        MyLine line1 = lines.get(0);
        MyLine line2 = lines.get(1);
        MyLine line3 = lines.get(2);
        MyLine line4 = lines.get(3);
        return areSquareLines(line1, line2, line3, line4);
    }

    /**
     * Also requires the right-angle flag on each line's start point, so four lengths of 5 with one
     * unflagged start give false.
     */
    public final boolean areSquareLines(MyLine line1, MyLine line2, MyLine line3, MyLine line4) {
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        Intrinsics.checkNotNullParameter(line3, "line3");
        Intrinsics.checkNotNullParameter(line4, "line4");
        return ((line1.getLength() == line2.getLength() && line1.getLength() == line3.getLength())
                && line1.getLength() == line4.getLength())
                && line1.getStart().getRightAngle()
                && line2.getStart().getRightAngle()
                && line3.getStart().getRightAngle()
                && line4.getStart().getRightAngle();
    }

    public final LineType classifyLine(MyLine line) {
        Intrinsics.checkNotNullParameter(line, "line");
        // Mask 6 runs both tests with withAbsError true and tolerance 6 (±3). The Y test comes
        // first, so a line within ±3 on both axes, such as a very short one, gets HORIZONAL.
        return isVerticalWithin$default(this, line, false, 0, 6, null)
                ? LineType.HORIZONAL
                : isHorizontalWithin$default(this, line, false, 0, 6, null)
                ? LineType.VERTICAL
                : LineType.RANDOM;
    }

    /**
     * The X counterpart of isVerticalWithin, with the same tolerance rule.
     */
    public final boolean isHorizontalWithin(MyLine line, boolean withAbsError, int absError) {
        Intrinsics.checkNotNullParameter(line, "line");
        if (withAbsError) {
            int halfError = absError / 2;
            float startX = line.getStart().getX();
            float stopX = line.getStop().getX();
            return startX - halfError <= stopX && stopX <= line.getStart().getX() + halfError;
        }
        return !(line.getStart().getX() != line.getStop().getX());
    }

    /**
     * Angle θ between the direction vectors comes from their dot product. It is then placed around
     * 180 by the cross sign of line1 against line2: a sign of 0 or more gives 180 − θ, a negative
     * sign gives 180 + θ. The result is passed through roundToCents. E.g. (0,0)→(1,0) and
     * (1,0)→(1,1): the vectors are (1,0) and (0,1), so θ is 90, the cross sign is 1 and the result
     * is 90.
     */
    public final float getAngleBetween(MyLine line1, MyLine line2) {
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        Log.d("Drawer", "line1.start " + line1.getStart().getLabel() +
                " = (" + line1.getStart().getX() + ", " + line1.getStart().getY() + ")");
        Log.d("Drawer", "line1.stop " + line1.getStop().getLabel() +
                " = (" + line1.getStop().getX() + ", " + line1.getStop().getY() + ")");
        Log.d("Drawer", "line2.start " + line2.getStart().getLabel() +
                " = (" + line2.getStart().getX() + ", " + line2.getStart().getY() + ")");
        Log.d("Drawer", "line2.stop " + line2.getStop().getLabel() +
                " = (" + line2.getStop().getX() + ", " + line2.getStop().getY() + ")");
        MyPoint vector1 = getVector(line1);
        float x1 = vector1.getX();
        float y1 = vector1.getY();
        Log.d("Drawer", "Vector " + line1.getStart().getLabel() + line1.getStop().getLabel()
                + " = {" + x1 + ", " + y1 + "}");
        MyPoint vector2 = getVector(line2);
        float x2 = vector2.getX();
        float y2 = vector2.getY();
        Log.d("Drawer", "Vector " + line2.getStart().getLabel() + line2.getStop().getLabel()
                + " = {" + x2 + ", " + y2 + "}");
        new MyLine(new MyPoint(0.0f, 0.0f, false), new MyPoint(x1, y1, false));
        // A zero-length line gives a modulus of 0 here, which makes the cosine, and the result,
        // NaN.
        float length1 = (float) Math.sqrt((float) Math.pow((double) x1, 2) + (float) Math.pow((double) y1, 2));
        Log.d("Drawer", "ModuleVector1 "
                + line1.getStart().getLabel() + line1.getStop().getLabel() + " = " + length1);
        new MyLine(new MyPoint(0.0f, 0.0f, false), new MyPoint(x2, y2, false));
        float length2 = (float) Math.sqrt((float) Math.pow(x2, 2)
                + (float) Math.pow(y2, 2));
        Log.d("Drawer", "ModuleVector " + line2.getStart().getLabel() + line2.getStop().getLabel()
                + " = " + length2);
        // Angle between the direction vectors from their dot product
        double cos = ((double) ((x1 * x2) + (y1 * y2))) / ((double) (length1 * length2));
        double acos = Math.acos(cos);
        float degrees = (float) Math.toDegrees(acos);
        int sign = (x1 <= 0.0f || y1 <= 0.0f) ? (x1 >= 0.0f) ? x1 == 0.0f ? 0 : 1 : -1 : 1;
        int sign2 = (x2 <= 0.0f || y2 <= 0.0f) ? (x2 >= 0.0f) ? x2 == 0.0f ? 0 : 1 : -1 : 1;
        float inverse = getCrossSign(
                line1.getStart(),
                line1.getStop(),
                line2.getStart(),
                line2.getStop(),
                false
        ) >= 0 ? 180 - degrees : 180 + degrees;
        Log.d("Drawer", "cos α = " + cos);
        Log.d("Drawer", "acos = " + acos);
        Log.d("Drawer", "acos degrees = " + degrees);
        Log.d("Drawer", "acos degrees inverse = " + inverse);
        return PercentMath.roundToCents(inverse);
    }

    /**
     * E.g. (2,3)→(5,7) gives (3,4).
     */
    public final MyPoint getVector(MyLine line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return new MyPoint(
                line.getStop().getX() - line.getStart().getX(),
                line.getStop().getY() - line.getStart().getY(),
                false
        );
    }

    // Intersection points of the circles with radius r1 around point1 and r2 around point2
    public final List<MyPoint> getIntersectionPoints(MyPoint point1, MyPoint point2, float r1, float r2, float scale, float error) {
        Intrinsics.checkNotNullParameter(point1, "point1");
        Intrinsics.checkNotNullParameter(point2, "point2");
        List<MyPoint> points = new ArrayList<>();
        // The centre distance is getStepCount's rounded count in scale units; the coordinate
        // differences below are divided by it to step from point1 toward point2.
        float distance = getStepCount(point1, point2, scale);
        float radiusDiff = r1 - r2;
        float abs = Math.abs(distance - Math.abs(radiusDiff));
        float halfError = error / 2;
        // Internal tangency first: the distance is within error / 2 of |r1 − r2|. That gives one
        // point at r1 − offset along the centre line, turned by the sign of r1 − r2; equal radii
        // give sign 0, so the point is point1. E.g. centres (0,0) and (10,0) with r1 15 and r2 5
        // give (15,0).
        if (abs < halfError) {
            float signum = Math.signum(radiusDiff);
            float offset = (distance - Math.abs(radiusDiff)) / 2;
            float x = point1.getX();
            float shift = r1 - offset;
            points.add(new MyPoint(x + (shift * (point2.getX() - point1.getX()) / distance) * signum,
                    point1.getY() + shift * (point2.getY() - point1.getY()) / distance * signum, false));
        } else if (Math.abs(distance - (r1 + r2)) < halfError) {
            float offset = (distance - Math.abs(r1 + r2)) / 2;
            float x = point1.getX();
            float shift = r1 + offset;
            points.add(new MyPoint(x + (shift * (point2.getX() - point1.getX()) / distance),
                    point1.getY() + (shift * (point2.getY() - point1.getY()) / distance), false));
        } else if ((r1 + r2) > distance && distance > Math.abs(radiusDiff)) {
            float along = distance - ((((float) Math.pow(r2, 2))
                    - ((float) Math.pow(r1, 2)) + ((float) Math.pow(distance, 2))) / (2 * distance));
            float height = (float) Math.sqrt((((float) Math.pow(r1, 2)) - ((float) Math.pow(along, 2))));
            float x = point1.getX();
            float ratio = along / distance;
            MyPoint base = new MyPoint((point2.getX() - point1.getX()) * ratio + x,
                    point1.getY() + ratio * (point2.getY() - point1.getY()), false);
            float baseX = base.getX();
            float heightRatio = height / distance;
            points.add(new MyPoint((point2.getY() - point1.getY()) * heightRatio + baseX,
                    base.getY() - (heightRatio * (point2.getX() - point1.getX())), false));
            points.add(new MyPoint(base.getX() - ((point2.getY() - point1.getY()) * heightRatio),
                    (heightRatio * (point2.getX() - point1.getX())) + base.getY(), false));
        }
        // The list is empty when the circles miss or nest beyond the tolerance; a near-tangent
        // pair yields one point, because the tangency branches are tested first.
        return points;
    }

    /**
     * Places the end of line1 on the circles of line1's length around its start and of line2's
     * length around line2's stop, keeping the intersection nearest line1's current stop.
     */
    public final MyPoint findClosestIntersection(MyLine line1, MyLine line2, float scale) {
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        return findClosestPoint(
                line1.getStart(),
                line2.getStop(),
                line1.getStop(),
                line1.getLength(),
                line2.getLength(),
                scale
        );
    }

    /**
     * Uses the default tolerance 2 (mask 32). Strict < keeps the earlier point on ties, and null
     * is returned when there is no intersection.
     */
    public final MyPoint findClosestPoint(MyPoint point1, MyPoint point2, MyPoint point3Old, int radius1, int radius2, float scale) {
        Intrinsics.checkNotNullParameter(point1, "point1");
        Intrinsics.checkNotNullParameter(point2, "point2");
        Intrinsics.checkNotNullParameter(point3Old, "point3Old");
        MyPoint closest = null;
        int minSteps = Integer.MAX_VALUE;

        for (MyPoint point : getIntersectionPoints$default(this, point1, point2, radius1, radius2, scale, 0.0f, 32, null)) {
            int steps = INSTANCE.getStepCount(point3Old, point, scale);

            if (steps < minSteps) {
                minSteps = steps;
                closest = point;
            }
        }
        return closest;
    }

    /**
     * Returns true once either coordinate is within ±absError / 2 of the base; e.g. base (10,10),
     * absError 4 and point (50,11) give true through Y.
     */
    public final boolean isPointInBounds(MyPoint basePoint, MyPoint currentPoint, float absError) {
        Intrinsics.checkNotNullParameter(basePoint, "basePoint");
        Intrinsics.checkNotNullParameter(currentPoint, "currentPoint");
        float halfError = absError / 2;

        boolean inBoundX;
        float xMin = basePoint.getX() - halfError;
        float xMax = basePoint.getX() + halfError;
        Log.d("Drawer", "Границы по x: от " + xMin + " до " + xMax);
        float yMin = basePoint.getY() - halfError;
        float yMax = basePoint.getY() + halfError;
        Log.d("Drawer", "Границы по y: от " + yMin + " до " + yMax);
        inBoundX = currentPoint.getX() >= xMin && currentPoint.getX() <= xMax;

        if (inBoundX) {
            return true;
        } else {
            boolean inBoundY;
            inBoundY = currentPoint.getY() >= yMin && currentPoint.getY() <= yMax;

            if (inBoundY) {
                return true;
            } else {
                Log.d("Drawer", "Текущее значение " + currentPoint + " не входит в границы");
                return false;
            }
        }
    }

    /**
     * Sign of the cross product of point1→point2 and point3→point4; zero-length or parallel
     * vectors give 0, and inverse swaps 1 and −1.
     */
    public final int getCrossSign(MyPoint point1, MyPoint point2, MyPoint point3, MyPoint point4, boolean inverse) {
        Intrinsics.checkNotNullParameter(point1, "point1");
        Intrinsics.checkNotNullParameter(point2, "point2");
        Intrinsics.checkNotNullParameter(point3, "point3");
        Intrinsics.checkNotNullParameter(point4, "point4");
        float crossValue = crossProduct(
                new MyPoint(
                        point2.getX() - point1.getX(),
                        point2.getY() - point1.getY(),
                        false
                ),
                new MyPoint(
                        point4.getX() - point3.getX(),
                        point4.getY() - point3.getY(),
                        false
                )
        );

        if (inverse)
            crossValue *= -1;

        Log.d(TAG, "crossVal = " + crossValue);

        if (crossValue > 0.0f)
            return 1;
        else if (crossValue < 0.0f)
            return -1;
        else
            return 0;
    }

    /**
     * Compares squared values, so no root is needed, and a point on the rim counts.
     */
    public final boolean isInCircle(float x, float y, float centerX, float centerY, float radius) {
        float dx = x - centerX;
        float dy = y - centerY;
        return dx * dx + dy * dy <= radius * radius;
    }

    // Default-argument variants: a set bit in mask replaces that argument with its default
    public static int getStepCount$default(LineGeometry geometry, MyPoint start, MyPoint stop, float scale, int mask, Object marker) {
        // Bit 4 makes scale 1, the raw coordinate distance.
        return geometry.getStepCount(start, stop, (mask & 4) != 0 ? 1.0F : scale);
    }

    public static boolean isVerticalWithin$default(LineGeometry geometry, MyLine line, boolean withAbsError, int absError, int mask, Object marker) {
        // Bit 2 sets withAbsError to true and bit 4 sets absError to 6; the mask 6 used by
        // classifyLine and LineModifier sets both.
        return geometry.isVerticalWithin(line, (mask & 2) != 0 ? true : withAbsError, (mask & 4) != 0 ? 6 : absError);
    }

    public static boolean isHorizontalWithin$default(LineGeometry geometry, MyLine line, boolean withAbsError, int absError, int mask, Object marker) {
        return geometry.isHorizontalWithin(line, (mask & 2) != 0 ? true : withAbsError, (mask & 4) != 0 ? 6 : absError);
    }

    public static List<MyPoint> getIntersectionPoints$default(LineGeometry geometry, MyPoint point1, MyPoint point2, float r1, float r2, float scale, float error, int mask, Object marker) {
        // Bit 32 sets error to 2, a tolerance of ±1.
        return geometry.getIntersectionPoints(point1, point2, r1, r2, scale, (mask & 0x20) != 0 ? 2.0F : error);
    }

    public static int getCrossSign$default(LineGeometry geometry, MyPoint point1, MyPoint point2, MyPoint point3, MyPoint point4, boolean inverse, int mask, Object marker) {
        // Bit 16 sets inverse to false.
        return geometry.getCrossSign(point1, point2, point3, point4, (mask & 0x10) != 0 ? false : inverse);
    }

    // Static forms used by the drawer (drawer/AbstractDrawer.kt)

    public static boolean isPointInRadius(float x, float y, float centerX, float centerY, float radius) {
        return INSTANCE.isInCircle(x, y, centerX, centerY, radius);
    }

    /**
     * True when point lies within distance of the vertical or the horizontal line through anchor,
     * so it can be snapped onto that axis.
     */
    public static boolean isNearAxis(MyPoint anchor, MyPoint point, float distance) {
        // Each axis is tested inclusively and either is enough; e.g. anchor (0,0), distance 5 and
        // point (100,4) match through Y.
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(point, "point");
        return Math.abs(point.getX() - anchor.getX()) <= distance
                || Math.abs(point.getY() - anchor.getY()) <= distance;
    }

    /**
     * The length between the points in steps of thickness (see getStepCount).
     */
    public static int calculateLength(MyPoint start, MyPoint stop, float thickness) {
        return INSTANCE.getStepCount(start, stop, thickness);
    }

    /**
     * Same value and logging as getAngleBetween.
     */
    public static float angleBetween(MyLine line1, MyLine line2) {
        return INSTANCE.getAngleBetween(line1, line2);
    }
}
