/*
 * Passes a line list to LineGeometry's four-line checks: equal opposite lengths for
 * isParallelogram, and four equal lengths with right-angle start points for isSquare; lists not of
 * size four give false.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

public final class LineChecker {
    public static final LineChecker INSTANCE = new LineChecker();

    private LineChecker() {
    }

    public final boolean isParallelogram(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return LineGeometry.INSTANCE.isParallelogram(list);
    }

    public final boolean isSquare(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return LineGeometry.INSTANCE.isSquare(list);
    }
}
