package channels;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;

/**
 * The drawing's input side: the first pointer's touches on the canvas view.
 */
public interface CanvasEventListener {
    void onTouchDown(float x, float y);

    void onTouchMove(float x, float y);

    /**
     * The finger is lifted: the drawing takes the touch and the view is drawn again.
     */
    void onDraw(Canvas view);

    default void onTouchUp(Canvas view) {
        onDraw(view);
    }
}
