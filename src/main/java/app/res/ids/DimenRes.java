package app.res.ids;

import com.ElmeRen.R;

/**
 * Dimension resource ids by name.
 */
public final class DimenRes {
    public static final int indicatorBottomOffset = R.dimen.indicatorBottomOffset;
    public static final int indicatorStrokeWidth = R.dimen.indicatorStrokeWidth;
    public static final int drawingTextSize = R.dimen.drawingTextSize;
    public static final int handleSize = R.dimen.handleSize;

    private DimenRes() {
    }
}
