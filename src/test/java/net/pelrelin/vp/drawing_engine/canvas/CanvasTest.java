package net.pelrelin.vp.drawing_engine.canvas;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import channels.CanvasEventListener;
import channels.LineChannel;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
    @Test
    public void firstPointerTouchesGoToTheInputAndDrawingToTheOutput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Canvas canvas = new Canvas(activity, Robolectric.buildAttributeSet().build());
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(canvas);
        activity.setContentView(parent);

        List<String> events = new ArrayList<>();
        canvas.setChannels(new CanvasEventListener() {
            @Override
            public void onTouchDown(float x, float y) {
                events.add("down " + (int) x + "," + (int) y);
            }

            @Override
            public void onTouchMove(float x, float y) {
                events.add("move " + (int) x + "," + (int) y);
            }

            @Override
            public void onDraw(Canvas view) {
                events.add("up");
            }
        }, new LineChannel() {
            @Override
            public MyLine getLine() {
                return null;
            }

            @Override
            public void draw(android.graphics.Canvas graphics, Canvas view) {
                events.add("draw");
            }
        });

        long t = SystemClock.uptimeMillis();
        canvas.setScaleFactor(2f);
        canvas.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 20, 0));
        canvas.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
        canvas.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 40, 0));
        canvas.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)));

        assertEquals(List.of("down 10,20", "move 30,40", "up", "draw"), events);
        // A lifted finger clears the pinch scale so the next pinch starts from 1.
        assertEquals(null, canvas.getScaleFactor());
    }
}
