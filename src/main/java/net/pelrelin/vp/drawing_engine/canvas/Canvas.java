/*
 * Wraps an Android View that hands single-pointer touch events to a CanvasEventListener and leaves
 * all painting to a LineChannel. setChannels must run before the first draw or touch, because
 * onDraw and the three handle methods throw while either channel is unset. Touch down, move and up
 * become onTouchDown, onTouchMove and onTouchUp calls, and each is followed by invalidate so the
 * LineChannel paints again. When useScaleDetector is true, a pinch detector multiplies a clamped
 * scaleFactor, and touch up clears it back to null.
 */
package net.pelrelin.vp.drawing_engine.canvas;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import channels.CanvasEventListener;
import channels.LineChannel;

import kotlin.jvm.internal.Intrinsics;

public final class Canvas extends View {
    public static final Companion Companion = new Companion();
    public static final int $stable;
    /**
     * Null means no pinch has scaled the view yet; onScale treats null as 1.0, and ACTION_UP sets
     * it back to null.
     */
    private Float scaleFactor;
    private CanvasEventListener inChannel;
    private LineChannel outChannel;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Starts false, so pinch events are not passed to the detector until setUseScaleDetector(true)
     * is called.
     */
    private boolean useScaleDetector;
    private final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener;

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        $stable = 8;
    }

    public Canvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.scaleListener = new ScaleListener();
        // The listener is assigned first because the detector takes it in its constructor.
        this.scaleDetector = new ScaleGestureDetector(context, this.scaleListener);
    }

    /**
     * Both arguments are rejected if null; until this runs, onDraw and every touch handler throw
     * an uninitialized-property exception.
     */
    public final void setChannels(CanvasEventListener canvasEventListener, LineChannel lineChannel) {
        Intrinsics.checkNotNullParameter(canvasEventListener, "inChannel");
        Intrinsics.checkNotNullParameter(lineChannel, "outChannel");
        this.inChannel = canvasEventListener;
        this.outChannel = lineChannel;
    }

    @Override // android.view.View
    protected void onDraw(android.graphics.Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        LineChannel lineChannel = this.outChannel;
        if (lineChannel == null) {
            // This call throws, so the null assignment below never runs and draw is reached only
            // once outChannel is set.
            Intrinsics.throwUninitializedPropertyAccessException("outChannel");
            lineChannel = null;
        }
        lineChannel.draw(canvas, this);
    }

    @Override // android.view.View
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        Log.d("Drawer", "onFocusChanged: " + gainFocus);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Stops parent containers from taking over the gesture mid-stroke; the block is lifted
        // again on ACTION_UP.
        getParent().requestDisallowInterceptTouchEvent(true);
        Log.d("Drawer", "onTouchEvent: x = " + motionEvent.getX() + ", y = " + motionEvent.getY() + "; action: " + motionEvent.getAction() + "; event.actionIndex: " + motionEvent.getActionIndex());
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (this.useScaleDetector) {
            // The detector is fed before the pointer-index check so it also sees second-finger
            // events, which a pinch needs.
            this.scaleDetector.onTouchEvent(motionEvent);
        }
        // Only the first pointer drives drawing
        if (motionEvent.getActionIndex() > 0) {
            // Returning true still marks the event as consumed, so later events of the same
            // gesture keep arriving.
            return true;
        }
        int action = motionEvent.getAction();
        // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action returns false
        // without calling the listener or redrawing.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                handleMove(x, y);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
                // Clearing the scale at gesture end makes the next pinch start from 1.0 again.
                this.scaleFactor = null;
                handleUp();
            }
        } else {
            handleDown(x, y);
        }
        // Schedules onDraw, so outChannel draws after the listener has handled the event.
        invalidate();
        return true;
    }

    /**
     * handleDown, handleUp and handleMove share one pattern: read inChannel, throw if unset, then
     * forward the call.
     */
    private final void handleDown(float x, float y) {
        CanvasEventListener canvasEventListener = this.inChannel;
        if (canvasEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inChannel");
            canvasEventListener = null;
        }
        canvasEventListener.onTouchDown(x, y);
    }

    private final void handleUp() {
        CanvasEventListener canvasEventListener = this.inChannel;
        if (canvasEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inChannel");
            canvasEventListener = null;
        }
        // Unlike down and move, the up event passes this view rather than coordinates.
        canvasEventListener.onTouchUp(this);
    }

    private final void handleMove(float x, float y) {
        CanvasEventListener canvasEventListener = this.inChannel;
        if (canvasEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inChannel");
            canvasEventListener = null;
        }
        canvasEventListener.onTouchMove(x, y);
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        ScaleListener() {
        }

        @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
        public boolean onScale(ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
            Log.d("Drawer", "onScale: " + detector.getScaleFactor());
            Canvas canvas = Canvas.this;
            Float current = canvas.getScaleFactor();
            // Multiplies the stored factor by this step's factor, e.g. stored 2.0 times detector
            // 1.5 gives 3.0, and a null start times 0.8 gives 0.8.
            canvas.setScaleFactor(Float.valueOf((current != null ? current.floatValue() : 1.0f) * detector.getScaleFactor()));
            // Clamping example: 4.0 times 1.5 gives 6.0 and is cut to 5.0; 0.2 times 0.4 gives
            // 0.08 and is raised to 0.1.
            Float scaled = Canvas.this.getScaleFactor();
            // Keep the scale within [0.1, 5]
            Canvas.this.setScaleFactor(Float.valueOf(Math.max(0.1f, Math.min(scaled != null ? scaled.floatValue() : 1.0f, 5.0f))));
            // outChannel.draw receives this view, so it can read the new value through
            // getScaleFactor when it repaints.
            Canvas.this.invalidate();
            return true;
        }
    }

    public final Float getScaleFactor() {
        return this.scaleFactor;
    }

    public final void setScaleFactor(Float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public final boolean getUseScaleDetector() {
        return this.useScaleDetector;
    }

    public final void setUseScaleDetector(boolean useScaleDetector) {
        this.useScaleDetector = useScaleDetector;
    }
}
