/*
 * Configures one Paint from the color, style, join, cap and width in PaintOptions2, always turning
 * anti-aliasing on, and hands it out unchanged from get().
 */
package drawing.paints;

import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class SolidStrokePaintProvider implements PaintProvider<Paint> {

    private Paint paint;
    private PaintOptions2 options;


    public SolidStrokePaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        paint = new Paint();
        paint.setColor(options.getColor());
        paint.setStyle(options.getStyle());
        paint.setStrokeJoin(options.getStrokeJoin());
        paint.setStrokeCap(options.getStrokeCap());
        paint.setStrokeWidth(options.getStrokeWidth());
        paint.setAntiAlias(true);
    }


    /**
     * The same Paint comes back on every call, so its state is shared.
     */
    @Override
    public Paint get() {
        return paint;
    }
}
