package channels;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;

/**
 * The drawing's input side: the first pointer's touches on the canvas view.
 */
public interface CanvasEventListener {
    void onTouchDown(float x, float y);

    void onTouchMove(float x, float y);

    void onTouchUp(Canvas view);
}
