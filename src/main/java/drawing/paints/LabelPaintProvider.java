/*
 * Builds one Paint for drawing text from the color, stroke width, text size and typeface in
 * PaintOptions2; get() returns that single instance.
 */
package drawing.paints;

import android.graphics.Paint;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

public final class LabelPaintProvider implements PaintProvider<Paint> {

    private PaintOptions2 options;
    private Paint paint;


    public LabelPaintProvider(PaintOptions2 paintOptions) {
        this.options = paintOptions;
        // No style is set, so the paint keeps Paint's default FILL style.
        paint = new Paint();
        paint.setColor(options.getColor());
        paint.setStrokeWidth(options.getStrokeWidth());
        paint.setTextSize(options.getTextSize());
        paint.setTypeface(options.getTypeFace());
    }


    @Override
    public Paint get() {
        return paint;
    }
}
