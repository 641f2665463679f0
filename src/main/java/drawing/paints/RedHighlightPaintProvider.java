/*
 * Builds one stroke Paint whose settings are all fixed: a color parsed from a hex literal, a width
 * of 7 pixels, round joins and caps, and anti-aliasing on.
 */
package drawing.paints;

import android.graphics.Color;
import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class RedHighlightPaintProvider implements PaintProvider<Paint> {

    private Paint paint;
    private PaintOptions2 options;


    public RedHighlightPaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        paint = new Paint();
        paint.setColor(Color.parseColor("#F44336"));
        paint.setStrokeWidth(7.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }


    /**
     * Hands out the same Paint on each call, so all callers share its state.
     */
    @Override
    public Paint get() {
        return paint;
    }
}
