package app.drawing.geometry;

import java.util.List;

import app.drawing.AngleAssigner;
import app.drawing.LineGeometry;

import channels.LineChannel;

import domain.DomainRepository;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

/**
 * Builds a closed outline again from its measured lengths (auto-building by triangles): the first
 * corner and the direction of the first line stay, and each next corner is where the circles of
 * its two measured distances (along the outline, and the diagonal from the first corner) meet,
 * on the side where it was. It stops at the first triangle whose lengths are missing or do not
 * meet.
 */
public final class RecalculationTask implements Runnable {
    private final LineChannel outChannel;
    private final DomainRepository domainRepository;
    private final int length;
    private final boolean calcPerimeterLengths;
    private final boolean calcDiagonalLengths;
    private final float scale;

    public RecalculationTask(LineChannel outChannel, DomainRepository domainRepository, int length,
                             boolean calcPerimeterLengths, boolean calcDiagonalLengths, float scale) {
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        Intrinsics.checkNotNullParameter(domainRepository, "domainRepository");
        this.outChannel = outChannel;
        this.domainRepository = domainRepository;
        this.length = length;
        this.calcPerimeterLengths = calcPerimeterLengths;
        this.calcDiagonalLengths = calcDiagonalLengths;
        this.scale = scale;
    }

    @Override
    public void run() {
        MyLine selected = outChannel.getLine();
        if (selected != null) {
            selected.setLength(length);
            selected.setLockLength(true);
        }
        List<MyLine> lines = domainRepository.getPerimeter();
        int count = lines.size();
        if (count < 3 || scale <= 0f) {
            return;
        }
        MyPoint first = lines.get(0).getStart();
        MyPoint second = lines.get(0).getStop();
        int firstLength = lines.get(0).getLength();
        float dx = second.getX() - first.getX();
        float dy = second.getY() - first.getY();
        float norm = (float) Math.sqrt(dx * dx + dy * dy);
        if (firstLength <= 0 || norm == 0f) {
            return;
        }
        second.set(first.getX() + dx / norm * firstLength * scale, first.getY() + dy / norm * firstLength * scale);

        for (int i = 1; i < count - 1; i++) {
            MyLine side = lines.get(i);
            MyPoint corner = side.getStop();
            int toCorner = distanceFromFirst(first, corner, i == count - 2 ? lines.get(count - 1) : null);
            if (toCorner <= 0 || side.getLength() <= 0) {
                break;
            }
            MyPoint placed = LineGeometry.INSTANCE.findClosestPoint(first, side.getStart(), corner, toCorner, side.getLength(), scale);
            if (placed == null) {
                break;
            }
            corner.set(placed.getX(), placed.getY());
        }

        for (MyLine line : lines) {
            if (calcPerimeterLengths && !line.getLockLength()) {
                line.calcLengthFromCoordinate(scale);
            }
        }
        for (MyLine diagonal : domainRepository.getDiagonals()) {
            if (calcDiagonalLengths && !diagonal.getLockLength()) {
                diagonal.calcLengthFromCoordinate(scale);
            }
        }
        AngleAssigner.INSTANCE.assignAngles(domainRepository);
    }

    /**
     * The measured distance from the first corner: the diagonal to the corner, or for the last
     * corner the closing line.
     */
    private int distanceFromFirst(MyPoint first, MyPoint corner, MyLine closingLine) {
        if (closingLine != null) {
            return closingLine.getLength();
        }
        MyLine diagonal = domainRepository.findDiagonal(first, corner);
        return diagonal == null ? 0 : diagonal.getLength();
    }
}
