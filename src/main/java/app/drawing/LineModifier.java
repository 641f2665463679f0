/*
 * Base for steps that reshape one line: it keeps the repository, index and scale it was built
 * with, the line read from the output channel, and selection state (an index starting at -1 and
 * two optional lines) set through public setters. The length methods turn a step count into
 * coordinates, let LineAdjuster move the line by its orientation, then store and lock the step
 * count. moveStart instead recomputes the length from the new coordinates.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import channels.LineChannel;

import domain.DomainRepository;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public abstract class LineModifier {
    private final int lineIndex;
    private final DomainRepository domainRepository;
    private final float scale;
    private final String tag;
    private final LineChannel outChannel;
    private MyLine currentLine;
    private int selectedIndex;
    private MyLine firstLine;
    private MyLine secondLine;

    public LineModifier(LineChannel outChannel, DomainRepository domainRepository,
                        int lineIndex, float scale) {
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        Intrinsics.checkNotNullParameter(domainRepository, "domainRepository");
        this.outChannel = outChannel;
        this.domainRepository = domainRepository;
        this.lineIndex = lineIndex;
        this.scale = scale;
        this.tag = Reflection.getOrCreateKotlinClass(LineModifier.class).getSimpleName();
        // Read once here; currentLine is never reassigned afterwards.
        this.currentLine = outChannel.getLine();
        this.selectedIndex = -1;
    }

    public final DomainRepository getDomainRepository() {
        return domainRepository;
    }

    public final MyLine getCurrentLine() {
        return currentLine;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final MyLine getFirstLine() {
        return firstLine;
    }

    public final MyLine getSecondLine() {
        return secondLine;
    }

    public final int getLineIndex() {
        return lineIndex;
    }

    public final float getScale() {
        return scale;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setFirstLine(MyLine firstLine) {
        this.firstLine = firstLine;
    }

    public final void setSecondLine(MyLine secondLine) {
        this.secondLine = secondLine;
    }

    /**
     * lengthInScale is in steps, so it is multiplied by scale for the horizontal and vertical
     * cases; e.g. 12 steps at scale 2.5 move the line to 30 units. RANDOM passes the unscaled
     * steps plus scale to adjustWithDefaults.
     */
    public void adjustLengthByType(MyLine lineToModification, int lengthInScale, LineGeometry.LineType typeLine) {
        Intrinsics.checkNotNullParameter(lineToModification, "lineToModification");
        Intrinsics.checkNotNullParameter(typeLine, "typeLine");
        float f = lengthInScale * scale;
        switch (typeLine) {
            case HORIZONAL:
                LineAdjuster.INSTANCE.adjustHorizontal(lineToModification, f);
                break;
            case VERTICAL:
                LineAdjuster.INSTANCE.adjustVertical(lineToModification, f);
                break;
            default:
                LineAdjuster.adjustWithDefaults$default(LineAdjuster.INSTANCE, lineToModification, lengthInScale, scale, false, null, 24, null);
                break;
        }
        // Runs after the adjustment, so the stored length is the requested step count whatever
        // coordinates the adjustment produced.
        fixLength(lineToModification, lengthInScale);
    }

    /**
     * Reads the type from the line with classifyLine's ±3 tests, in the same order: same Y goes to
     * adjustHorizontal, same X to adjustVertical, anything else to adjustWithDefaults.
     */
    public void adjustLength(MyLine lineToModification, int lengthInScale) {
        Intrinsics.checkNotNullParameter(lineToModification, "lineToModification");
        float scaledLength = lengthInScale * scale;
        if (LineGeometry.isVerticalWithin$default(LineGeometry.INSTANCE, lineToModification, false, 0, 6, null)) {
            LineAdjuster.INSTANCE.adjustHorizontal(lineToModification, scaledLength);
        } else if (LineGeometry.isHorizontalWithin$default(LineGeometry.INSTANCE, lineToModification, false, 0, 6, null)) {
            LineAdjuster.INSTANCE.adjustVertical(lineToModification, scaledLength);
        } else {
            LineAdjuster.adjustWithDefaults$default(LineAdjuster.INSTANCE, lineToModification, lengthInScale, scale, false, null, 24, null);
        }
        fixLength(lineToModification, lengthInScale);
    }

    /**
     * Recomputes the length from coordinates and does not set the lock flag itself, unlike
     * fixLength.
     */
    public void moveStart(MyLine line, MyPoint newPoint) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(newPoint, "newPoint");
        line.setStart(newPoint);
        line.calcLengthFromCoordinate(scale);
    }

    /**
     * Both adjust methods end here: the step count becomes the line's length and the length is
     * locked.
     */
    public void fixLength(MyLine lineToModification, int lengthInScale) {
        Intrinsics.checkNotNullParameter(lineToModification, "lineToModification");
        lineToModification.setLength(lengthInScale);
        lineToModification.setLockLength(true);
    }
}
