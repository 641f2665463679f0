package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

/**
 * Gives a line a length (in drawing units) by moving one of its ends; the other end stays where it
 * is. The points are shared with the neighbouring lines, so they follow.
 */
public final class LineAdjuster {
    public static final LineAdjuster INSTANCE = new LineAdjuster();

    private LineAdjuster() {
    }

    /**
     * A level line (equal y): its stop moves along x, keeping its side of the start.
     */
    public final void adjustHorizontal(MyLine line, float length) {
        Intrinsics.checkNotNullParameter(line, "line");
        float direction = line.getStop().getX() < line.getStart().getX() ? -1f : 1f;
        line.getStop().setX(line.getStart().getX() + direction * length);
        line.getStop().setY(line.getStart().getY());
    }

    /**
     * An upright line (equal x): its stop moves along y, keeping its side of the start.
     */
    public final void adjustVertical(MyLine line, float length) {
        Intrinsics.checkNotNullParameter(line, "line");
        float direction = line.getStop().getY() < line.getStart().getY() ? -1f : 1f;
        line.getStop().setY(line.getStart().getY() + direction * length);
        line.getStop().setX(line.getStart().getX());
    }

    /**
     * Lays the line along its own direction (or along direction when given, or along x for a line
     * of no length) with lengthInScale * scale drawing units. With reverse the start moves and the
     * stop stays.
     */
    public final void adjustWithDefaults(MyLine line, int lengthInScale, float scale,
                                         boolean reverse, MyPoint direction) {
        Intrinsics.checkNotNullParameter(line, "line");
        MyPoint fixed = reverse ? line.getStop() : line.getStart();
        MyPoint moved = reverse ? line.getStart() : line.getStop();
        float dx = direction != null ? direction.getX() : moved.getX() - fixed.getX();
        float dy = direction != null ? direction.getY() : moved.getY() - fixed.getY();
        float norm = (float) Math.sqrt(dx * dx + dy * dy);
        if (norm == 0f) {
            dx = 1f;
            dy = 0f;
        } else {
            dx /= norm;
            dy /= norm;
        }
        float length = lengthInScale * scale;
        moved.set(fixed.getX() + dx * length, fixed.getY() + dy * length);
    }

    // Default-argument variant: bit 8 gives reverse false, bit 16 no direction
    public static void adjustWithDefaults$default(LineAdjuster adjuster, MyLine line, int lengthInScale,
                                                  float scale, boolean reverse, MyPoint direction,
                                                  int mask, Object marker) {
        adjuster.adjustWithDefaults(line, lengthInScale, scale,
                (mask & 8) != 0 ? false : reverse, (mask & 16) != 0 ? null : direction);
    }

    /**
     * Moves the end of the diagonal that lies at (x, y) to pointSelected; with calcLength the
     * length is measured again in steps of thickness.
     */
    public static void adjustDiagonal(MyLine line, float x, float y, MyPoint pointSelected,
                                      boolean calcLength, float thickness) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(pointSelected, "pointSelected");
        if (line.getStart().compare(x, y, true, 3.0f)) {
            line.getStart().set(pointSelected.getX(), pointSelected.getY());
        } else if (line.getStop().compare(x, y, true, 3.0f)) {
            line.getStop().set(pointSelected.getX(), pointSelected.getY());
        }
        if (calcLength) {
            line.setLength(LineGeometry.INSTANCE.getStepCount(line.getStart(), line.getStop(), thickness));
        }
    }
}
