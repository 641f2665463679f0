/*
 * Builds a Paint once, taking its color, stroke width, style, join, cap and anti-aliasing from
 * PaintOptions2, and returns that same object from get().
 */
package drawing.paints;

import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class OptionsPaintProvider implements PaintProvider<Paint> {

    private PaintOptions2 options;
    private Paint paint;


    /**
     * The options are read only during construction, so later edits to them leave this paint
     * unchanged.
     */
    public OptionsPaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        paint = new Paint();
        paint.setColor(options.getColor());
        paint.setStrokeWidth(options.getStrokeWidth());
        paint.setStyle(options.getStyle());
        paint.setStrokeJoin(options.getStrokeJoin());
        paint.setStrokeCap(options.getStrokeCap());
        paint.setAntiAlias(options.isAntiAlias());
    }


    @Override
    public Paint get() {
        return paint;
    }
}
