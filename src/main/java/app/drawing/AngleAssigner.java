/*
 * Sets a point's angle value for every point of the repository that has exactly two lines, using
 * LineGeometry.getAngleBetween on those lines; other points are left as they are.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import domain.DomainRepository;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public final class AngleAssigner {
    public static final AngleAssigner INSTANCE = new AngleAssigner();

    private AngleAssigner() {
    }

    /**
     * prevPoint is set once, to the first point, and never changes, so the equality test below
     * holds for the first point and any point equal to it.
     */
    public final void assignAngles(DomainRepository repositoryDomain) {
        Intrinsics.checkNotNullParameter(repositoryDomain, "repositoryDomain");
        if (repositoryDomain.getPointCount() > 1) {
            MyPoint prevPoint = null;
            for (MyPoint currentPoint : repositoryDomain.getPoints()) {
                if (prevPoint == null)
                    prevPoint = currentPoint;
                List<MyLine> linesToPoint = repositoryDomain.getLinesAt(currentPoint);
                // The argument order matters because getAngleBetween returns 180 minus or plus the
                // vector angle, depending on the cross sign of line1 against line2.
                if (linesToPoint.size() == 2) {
                    // The first point takes its lines in reverse order
                    if (Intrinsics.areEqual(prevPoint, currentPoint)) {
                        currentPoint.setAngleValue(LineGeometry.INSTANCE.getAngleBetween(
                                linesToPoint.get(1), linesToPoint.get(0)));
                    } else {
                        currentPoint.setAngleValue(LineGeometry.INSTANCE.getAngleBetween(
                                linesToPoint.get(0), linesToPoint.get(1)));
                    }
                }
            }
        }
    }
}
