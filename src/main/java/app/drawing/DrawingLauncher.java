/*
 * Builds a LineDrawingTask from the channel, repository, line index, orientation flags and scale,
 * and runs it at once through execute.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import channels.LineChannel;

import domain.DomainRepository;

public final class DrawingLauncher {
    public static final DrawingLauncher INSTANCE = new DrawingLauncher();

    private DrawingLauncher() {
    }

    /**
     * Both references are checked here, so a null fails before the task is built.
     */
    public final void launch(LineChannel outChannel, DomainRepository domainRepository,
                             int lineIndex, boolean isHorizontal, boolean isClockwise,
                             float scale) {
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        Intrinsics.checkNotNullParameter(domainRepository, "domainRepository");
        new LineDrawingTask(outChannel, domainRepository, lineIndex,
                isHorizontal, isClockwise, scale
        ).execute();
    }
}
