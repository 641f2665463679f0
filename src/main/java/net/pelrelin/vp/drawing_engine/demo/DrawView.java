/*
 * Demo View that builds one fixed open path in its constructor, measures its length once with
 * PathMeasure, and paints it over a translucent blue fill with the length printed above. length
 * and pMeasure are set only in the constructor, so setPath leaves them describing the old path
 * unless setLength and setPMeasure are also called. Touch input falls through to the default View
 * behaviour.
 */
package net.pelrelin.vp.drawing_engine.demo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DrawView extends View {
    private Paint paint;
    private Paint paintText;
    private Path path;
    private float length;
    private PathMeasure pMeasure;

    public DrawView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so stroke edges are smoothed.
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(3.0f);
        this.paintText = new Paint(1);
        this.paintText.setTextSize(30.0f);
        this.path = new Path();
        // All later segments are relative; their x offsets add up to 150 + 150 + 300 + 150 + 150 =
        // 900, so the path runs from (100, 300) to (1000, 300).
        this.path.moveTo(100.0f, 300.0f);
        this.path.rLineTo(150.0f, 100.0f);
        this.path.rLineTo(150.0f, -100.0f);
        // The control point sits 200 below the curve's start, so this 300-wide segment bows
        // downward before returning to the same y.
        this.path.rQuadTo(150.0f, 200.0f, 300.0f, 0.0f);
        this.path.rLineTo(150.0f, 100.0f);
        this.path.rLineTo(150.0f, -100.0f);
        // forceClosed is false, so the length covers the open path only, with no closing segment
        // back to the start.
        PathMeasure pathMeasure = new PathMeasure(this.path, false);
        this.pMeasure = pathMeasure;
        Intrinsics.checkNotNull(pathMeasure);
        this.length = pathMeasure.getLength();
    }

    public final float getLength() {
        return this.length;
    }

    public final PathMeasure getPMeasure() {
        return this.pMeasure;
    }

    public final void setLength(float length) {
        this.length = length;
    }

    public final void setPMeasure(PathMeasure pathMeasure) {
        this.pMeasure = pathMeasure;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final Paint getPaintText() {
        return this.paintText;
    }

    public final Path getPath() {
        return this.path;
    }

    public final void setPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paint = paint;
    }

    public final void setPaintText(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paintText = paint;
    }

    public final void setPath(Path path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Alpha 80 out of 255 gives a translucent light blue; it is drawn first so the path and
        // text land on top.
        canvas.drawARGB(80, 102, 204, 255);
        canvas.drawPath(this.path, this.paint);
        // %s prints the float's string form, e.g. a length of 12.5 shows as "Length: 12.5".
        String format = String.format("Length: %s", Arrays.copyOf(new Object[]{Float.valueOf(this.length)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        canvas.drawText(format, 100.0f, 100.0f, this.paintText);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }
}
