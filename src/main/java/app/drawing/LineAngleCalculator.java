/*
 * Two helpers over lines: how far PercentMath.percentOf of two angles lies from 100, and which way
 * a pair of lines turns.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import currency.PercentMath;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

public final class LineAngleCalculator {
    public static final LineAngleCalculator INSTANCE = new LineAngleCalculator();

    private LineAngleCalculator() {
    }

    public final float angleDifference(float currentAngle, float desiredAngle) {
        return Math.abs(100 - PercentMath.percentOf(currentAngle, desiredAngle));
    }

    public final int getTurnDirection(List<MyLine> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Fewer than two lines count as 1. Otherwise mask 16 forces inverse to false, so the
        // result is the cross sign of the first two lines: 1, -1, or 0 when they are parallel.
        if (list.size() < 2) return 1;
        MyLine line1 = list.get(0);
        MyLine line2 = list.get(1);
        return LineGeometry.getCrossSign$default(LineGeometry.INSTANCE,
                line1.getStart(),
                line1.getStop(),
                line2.getStart(),
                line2.getStop(), false, 16, null);
    }
}
