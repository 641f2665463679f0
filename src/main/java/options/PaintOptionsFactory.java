package options;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import app.res.ids.DimenRes;

import com.ElmeRen.R;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

/**
 * The option sets of the drawing's paints (drawing/CanvasDrawer.java): texts take the drawing
 * text size, lines and points their colour and width.
 */
public final class PaintOptionsFactory {

    private static PaintOptions2 stroke(int color, float width) {
        PaintOptions2 options = new PaintOptions2();
        options.setColor(color);
        options.setStrokeWidth(width);
        options.setStyle(Paint.Style.STROKE);
        return options;
    }

    private static PaintOptions2 text(Context context, int colorRes) {
        PaintOptions2 options = new PaintOptions2();
        options.setColor(ContextCompat.getColor(context, colorRes));
        options.setStyle(Paint.Style.FILL);
        options.setStrokeWidth(1f);
        options.setTextSize(context.getResources().getDimensionPixelSize(DimenRes.drawingTextSize));
        return options;
    }

    /** Corner labels and lengths. */
    public PaintOptions2 textOptions(Context context) {
        return text(context, R.color.drawing_text);
    }

    public PaintOptions2 secondaryTextOptions(Context context) {
        return text(context, R.color.drawing_secondary_text);
    }

    /** Labels of the selected line. */
    public PaintOptions2 axisTextOptions(Context context) {
        return text(context, R.color.drawing_axis_text);
    }

    /** Diagonals that have no length yet. */
    public PaintOptions2 strokeLabelOptions() {
        return stroke(Color.RED, 4f);
    }

    /** The ends of the selected line, drawn as round dots. */
    public PaintOptions2 pointOptions(Context context) {
        PaintOptions2 options = stroke(ContextCompat.getColor(context, R.color.drawing_point), 16f);
        options.setStrokeCap(Paint.Cap.ROUND);
        return options;
    }

    /** The outline as drawn. */
    public PaintOptions2 backgroundOptions(Context context) {
        return stroke(ContextCompat.getColor(context, R.color.drawing_outline), 4f);
    }

    /** The outline's lines that have a length. */
    public PaintOptions2 lineOptions(Context context) {
        return stroke(ContextCompat.getColor(context, R.color.drawing_measured_line), 6f);
    }

    /** The handles of a diagonal being drawn. */
    public PaintOptions2 selectionOptions(Context context) {
        return stroke(ContextCompat.getColor(context, R.color.drawing_selection), 4f);
    }

    /** Diagonals that have a length. */
    public PaintOptions2 endpointOptions() {
        return stroke(Color.BLUE, 3f);
    }

    /** The selected line. */
    public PaintOptions2 startpointOptions() {
        return stroke(Color.GREEN, 8f);
    }

    /** The first and the last corner while drawing. */
    public PaintOptions2 handleOptions() {
        return stroke(Color.RED, 4f);
    }

    public PaintOptions2 gridOptions() {
        return stroke(Color.LTGRAY, 1f);
    }
}
