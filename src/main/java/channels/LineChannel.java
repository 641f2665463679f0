package channels;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

/**
 * The drawing's output side: the line selected now, and the drawing of the whole figure on the
 * canvas view.
 */
public interface LineChannel {
    MyLine getLine();

    void draw(android.graphics.Canvas canvas, Canvas view);
}
