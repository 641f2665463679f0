package app.drawing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

/**
 * Diagonals that cut a closed outline into triangles: from the first corner to every corner that
 * is not its neighbour (n - 3 diagonals for n corners). They share the corner points with the
 * outline, so moving a corner moves them too.
 */
public final class DiagonalGenerator {
    private final List<MyLine> perimeterLines;

    public DiagonalGenerator(List<MyLine> perimeterLines) {
        Intrinsics.checkNotNullParameter(perimeterLines, "perimeterLines");
        this.perimeterLines = perimeterLines;
    }

    public final List<MyLine> generate() {
        List<MyLine> diagonals = new ArrayList<>();
        int count = perimeterLines.size();
        if (count < 4) {
            return diagonals;
        }
        MyPoint first = perimeterLines.get(0).getStart();
        for (int i = 2; i < count - 1; i++) {
            diagonals.add(new MyLine(first, perimeterLines.get(i).getStart()));
        }
        return diagonals;
    }
}
