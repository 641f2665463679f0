/*
 * Builds one stroke Paint with a fixed color parsed from a hex literal, round joins and caps, and
 * anti-aliasing on; only the stroke width comes from PaintOptions2.
 */
package drawing.paints;

import android.graphics.Color;
import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class GreenStrokePaintProvider implements PaintProvider<Paint> {

    private Paint paint;
    private PaintOptions2 options;


    public GreenStrokePaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        paint = new Paint();
        paint.setColor(Color.parseColor("#00c853"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(options.getStrokeWidth());
        paint.setAntiAlias(true);
    }


    /**
     * Returns the same Paint each time, so callers that modify it affect each other.
     */
    @Override
    public Paint get() {
        return paint;
    }
}
