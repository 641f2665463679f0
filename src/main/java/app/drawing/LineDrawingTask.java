package app.drawing;

import channels.LineChannel;

import domain.DomainRepository;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

/**
 * Gives the selected line the entered length (lineIndex holds the length in scale units), then
 * measures again the unlocked lines that share its moved end and sets the corner angles.
 */
public final class LineDrawingTask extends LineModifier {
    private final boolean isHorizontal;

    public LineDrawingTask(LineChannel outChannel, DomainRepository domainRepository,
                           int lineIndex, boolean isHorizontal, boolean isClockwise,
                           float scale) {
        super(outChannel, domainRepository, lineIndex, scale);
        this.isHorizontal = isHorizontal;
    }

    public void execute() {
        MyLine line = getCurrentLine();
        if (line == null) {
            return;
        }
        if (isHorizontal) {
            // The line keeps its type (level, upright or free) as classified now.
            adjustLengthByType(line, getLineIndex(), LineGeometry.INSTANCE.classifyLine(line));
        } else {
            adjustLength(line, getLineIndex());
        }
        // The stop point has moved; isClockwise does not change which end moves.
        for (MyLine other : getDomainRepository().findPerimeterLinesAt(line.getStop())) {
            if (other != line && !other.getLockLength()) {
                other.calcLengthFromCoordinate(getScale());
            }
        }
        AngleAssigner.INSTANCE.assignAngles(getDomainRepository());
    }
}
