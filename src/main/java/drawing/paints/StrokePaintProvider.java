/*
 * Configures a single Paint from every drawing setting it takes from PaintOptions2: color, style,
 * join, cap, path effect, stroke width and anti-aliasing.
 */
package drawing.paints;

import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class StrokePaintProvider implements PaintProvider<Paint> {

    private PaintOptions2 options;
    private Paint paint;


    /**
     * The options are consulted only during construction, so the paint keeps the values it had at
     * this point.
     */
    public StrokePaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        paint = new Paint();
        paint.setColor(this.options.getColor());
        paint.setStyle(this.options.getStyle());
        paint.setStrokeJoin(this.options.getStrokeJoin());
        paint.setStrokeCap(this.options.getStrokeCap());
        paint.setPathEffect(this.options.getPathEffect());
        paint.setStrokeWidth(this.options.getStrokeWidth());
        paint.setAntiAlias(this.options.isAntiAlias());
    }


    /**
     * Returns the one Paint built above, so callers that alter it affect each other.
     */
    @Override
    public Paint get() {
        return paint;
    }
}
