/*
 * Builds one Paint from PaintOptions2, copying its color, style, stroke join, cap, width and
 * anti-aliasing, and returns that same instance from every get() call.
 */
package drawing.paints;

import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class CapStrokePaintProvider implements PaintProvider<Paint> {

    private Paint paint;
    private PaintOptions2 options;


    /**
     * The options are read only here, so changes made to them after construction do not reach the
     * paint.
     */
    public CapStrokePaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        paint = new Paint();
        paint.setColor(options.getColor());
        paint.setStyle(options.getStyle());
        paint.setStrokeJoin(options.getStrokeJoin());
        paint.setStrokeCap(options.getStrokeCap());
        paint.setStrokeWidth(options.getStrokeWidth());
        paint.setAntiAlias(options.isAntiAlias());
    }


    @Override
    public Paint get() {
        return paint;
    }
}
