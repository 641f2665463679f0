/*
 * Renders drawing shapes on an Android Canvas as the Canvas-typed AbstractDrawer, supplying the
 * paint providers, draw primitives and grid through overridden methods. The constructor builds one
 * paint provider per role from PaintOptionsFactory, and each role accessor returns one of them;
 * textPaint and highlightPaint first resize their text to the current scale. drawGrid fills the
 * background colour and lays a grid over an area three times the canvas size. The remaining
 * members hold editor state. Some flags live only here, while other getters and setters forward to
 * base-class properties. The pivot is stored both here and in the base, so updateMatrix can
 * rebuild the transform from it.
 */
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;

import drawer.AbstractDrawer;

import geometry.GeometryUtils;
import geometry.Rect2D;
import geometry.Vector2D;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPath;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import options.PaintOptionsFactory;

import drawing.paints.CapStrokePaintProvider;
import drawing.paints.GreenStrokePaintProvider;
import drawing.paints.LabelPaintProvider;
import drawing.paints.OptionsPaintProvider;
import drawing.paints.OptionsStrokePaintProvider;
import drawing.paints.PaintProvider;
import drawing.paints.RedHighlightPaintProvider;
import drawing.paints.RedStrokePaintProvider;
import drawing.paints.SmoothStrokePaintProvider;
import drawing.paints.SolidStrokePaintProvider;
import drawing.paints.StrokeEffectPaintProvider;
import drawing.paints.StrokePaintProvider;
import drawing.paints.TextPaintProvider;

import domain.DomainRepository;

import app.res.ids.DimenRes;

public final class CanvasDrawer extends AbstractDrawer<Canvas> {
    private final Context appContext;
    private PaintProvider<Paint> primaryTextPaint;
    private PaintProvider<Paint> secondaryTextPaint;
    private PaintProvider<Paint> strokeLabelPaint;
    private PaintProvider<Paint> pointPaint;
    private PaintProvider<Paint> axisTextPaint;
    private PaintProvider<Paint> backgroundPaint;
    private PaintProvider<Paint> linePaint;
    private PaintProvider<Paint> selectionPaint;
    private PaintProvider<Paint> endpointPaint;
    private PaintProvider<Paint> startpointPaint;
    private PaintProvider<Paint> handlePaint;
    private PaintProvider<Paint> gridPaint;
    /**
     * When true, textPaint and highlightPaint rescale their text on every call; the constructor
     * sets it and nothing in this class clears it.
     */
    private boolean scaleText;
    private int lineWidthStep;
    /**
     * Multiplier for the grid area: drawGrid covers width and height times this value, so a 1080 x
     * 1920 canvas gets a 3240 x 5760 grid.
     */
    private final int scale2;
    /**
     * Start coordinates of the vertical and horizontal grid lines; nothing in this class assigns
     * them, so they stay 0.0 and every line starts at the top or left edge.
     */
    private float originX;
    private float originY;

    private Paint strokePaint;
    private PathMeasure pathMeasure;
    private Paint blackPaint;

    private Path path = new Path();
    private Path secondPath = new Path();
    private RectF rect = new RectF(100, 100, 200, 200);
    private float[] pointsA = {100, 100, 200, 200};
    private float[] pointsB = {50, 300, 250, 500};
    private float[] pointsC = {400, 200, 500, 200};

    public CanvasDrawer(Context context) {
        // Throws when context is null, as Kotlin does for a non-null parameter; the paints and
        // getLabelDistance read resources through this context.
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;

        // Each role gets its own provider wrapping options from a fresh PaintOptionsFactory; the
        // accessors further down hand these out under role names that differ from the field names.
        primaryTextPaint = new TextPaintProvider(new PaintOptionsFactory().textOptions(appContext));
        secondaryTextPaint = new OptionsPaintProvider(new PaintOptionsFactory().secondaryTextOptions(appContext));
        strokeLabelPaint = new RedStrokePaintProvider(new PaintOptionsFactory().strokeLabelOptions());
        pointPaint = new OptionsStrokePaintProvider(new PaintOptionsFactory().pointOptions(appContext));
        axisTextPaint = new LabelPaintProvider(new PaintOptionsFactory().axisTextOptions(appContext));
        backgroundPaint = new StrokePaintProvider(new PaintOptionsFactory().backgroundOptions(appContext));
        linePaint = new StrokeEffectPaintProvider(new PaintOptionsFactory().lineOptions(appContext));
        selectionPaint = new CapStrokePaintProvider(new PaintOptionsFactory().selectionOptions(appContext));
        endpointPaint = new SmoothStrokePaintProvider(new PaintOptionsFactory().endpointOptions());
        startpointPaint = new GreenStrokePaintProvider(new PaintOptionsFactory().startpointOptions());
        handlePaint = new RedHighlightPaintProvider(new PaintOptionsFactory().handleOptions());
        gridPaint = new SolidStrokePaintProvider(new PaintOptionsFactory().gridOptions());

        scaleText = true;
        lineWidthStep = 2;
        scale2 = 3;

        // Measures the main path as an open path (forceClosed false), as it stands when the drawer
        // is built.
        pathMeasure = new PathMeasure(getMainPath(), false);

        strokePaint = new Paint();
        // STROKE style outlines shapes at 3 px instead of filling them; blackPaint below keeps the
        // default FILL style.
        strokePaint.setStrokeWidth(3f);
        strokePaint.setStyle(Paint.Style.STROKE);

        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStrokeWidth(3f);
    }

    /**
     * White until setBackgroundColor is called; drawGrid fills the whole canvas with this value
     * before drawing lines.
     */
    private int backgroundColor = Color.WHITE;

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /**
     * Only checks that canvas is non-null and leaves the pixels as they are; the background fill
     * happens in drawGrid.
     */
    @Override
    public void clearCanvas(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }

    /**
     * Role-to-provider mapping: pointPaint returns the provider built from secondaryTextOptions,
     * and selectedPointPaint returns the one from pointOptions. The rest follow in the same way,
     * down to measuredPerimeterPaint, which returns the lineOptions provider.
     */
    @Override
    public PaintProvider<Paint> pointPaint() {
        return secondaryTextPaint;
    }

    @Override
    public PaintProvider<Paint> selectedPointPaint() {
        return pointPaint;
    }

    @Override
    public PaintProvider<Paint> emptyDiagonalLinePaint() {
        return strokeLabelPaint;
    }

    @Override
    public PaintProvider<Paint> handlePaint() {
        return selectionPaint;
    }

    @Override
    public PaintProvider<Paint> selectedLinePaint() {
        return startpointPaint;
    }

    /**
     * Divides the resource text size by getScale() on the Paint that get() returns, when scaleText
     * is set and the scale is at least 1. Example: a drawingTextSize of 36 px at scale 3 sets the
     * size to 12.
     */
    @Override
    public PaintProvider<Paint> textPaint() {
        if (scaleText) {
            Paint paint = primaryTextPaint.get();
            // At a scale below 1 this method leaves the text size untouched.
            if (getScale() >= 1) {
                float textSize = (float)appContext.getResources().getDimensionPixelSize(DimenRes.drawingTextSize);
                paint.setTextSize(textSize / getScale());
            }
        }
        return primaryTextPaint;
    }

    /**
     * Same scale rule as textPaint, applied to the provider built from axisTextOptions.
     */
    @Override
    public PaintProvider<Paint> highlightPaint() {
        if (scaleText) {
            Paint paint = axisTextPaint.get();
            if (getScale() >= 1) {
                float textSize = (float)appContext.getResources().getDimensionPixelSize(DimenRes.drawingTextSize);
                paint.setTextSize(textSize / getScale());
            }
        }
        return axisTextPaint;
    }

    @Override
    public PaintProvider<Paint> diagonalLinePaint() {
        return endpointPaint;
    }

    @Override
    public PaintProvider<Paint> perimeterPaint() {
        return backgroundPaint;
    }

    @Override
    public PaintProvider<Paint> measuredPerimeterPaint() {
        return linePaint;
    }

    @Override
    public void drawLineWithMatrix(DomainRepository repositoryDomain, Canvas canvas, View view, MyLine line) {
        Intrinsics.checkNotNullParameter(repositoryDomain, "repositoryDomain");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(view, "view");

        canvas.setMatrix(getTransformMatrix());
        super.drawLineWithMatrix(repositoryDomain, canvas, view, line);
    }

    @Override
    public void drawGrid(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The grid area is the canvas size times scale2, so it reaches past the visible canvas.
        int w = canvas.getWidth() * scale2;
        int h = canvas.getHeight() * scale2;
        int px = w / 2;
        int py = h / 2;
        int wx = canvas.getWidth() / 2;
        int wy = canvas.getHeight() / 2;
        // Fills the entire canvas first, which erases the previous frame and sets the background
        // under the grid lines.
        canvas.drawColor(getBackgroundColor());

        Rect2D a = new Rect2D(new Vector2D(5.0, 5.0), new Vector2D(17.0, 17.0));
        Rect2D b = new Rect2D(new Vector2D(0.0, 0.0), new Vector2D(1.0, 1.0));
        boolean x = GeometryUtils.intersects(a, b);
        GeometryUtils.intersects(b, a);

        // A grid line about every 80 px of the scaled size. Example: canvas 1080 wide and scale2 3
        // give w = 3240 and 40 divisions. A scaled size under 80 still gives one division.
        int divisorX = Math.max(1, w / 80);
        int divisorY = Math.max(1, h / 80);

        // Line spacing uses integer division of the scaled size
        for (int i = 0; i <= divisorX; i++) {
            // Worked case: w = 3250 gives divisorX = 40 and a step of 3250 / 40 = 81. That makes
            // 41 lines at 0, 81, ..., 3240, and the last one falls 10 px short of w.
            float x2 = w / divisorX * (i + 0);
            // Vertical lines run from originY, which is 0, to the bottom of the grid area; the
            // horizontal lines below run from originX to w in the same way.
            canvas.drawLine(x2, originY, x2, h, gridPaint.get());
        }

        for (int i = 0; i <= divisorY; i++) {
            float y2 = h / divisorY * (i + 0);
            canvas.drawLine(originX, y2, w, y2, gridPaint.get());
        }

        System.out.println(x);
    }

    @Override
    public void drawCircle(Canvas canvas, float x, float y, float radius, Paint get) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(get, "get");
        canvas.drawCircle(x, y, radius, get);
    }

    /**
     * Draws no line itself: it only places the line's text label at its midpoint with the given
     * paint, through the base class's drawLabelMiddleOfLine.
     */
    @Override
    public void drawLine(MyLine value, Canvas canvas, PaintProvider<Paint> textDimensionPaint) {
        Intrinsics.checkNotNullParameter(value, "value");

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(textDimensionPaint, "textDimensionPaint");
        drawLabelMiddleOfLine(canvas, value, textDimensionPaint.get(), false);
    }

    /**
     * MyPath goes straight to canvas.drawPath, so it is an android.graphics.Path subtype, drawn in
     * its own coordinates under the current canvas matrix.
     */
    @Override
    public void drawPath(Canvas canvas, MyPath pathDiagonals, Paint get) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(pathDiagonals, "pathDiagonals");
        Intrinsics.checkNotNullParameter(get, "get");
        canvas.drawPath(pathDiagonals, get);
    }

    @Override
    public void drawPoint(Canvas canvas, float x, float y, Paint get) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(get, "get");
        canvas.drawPoint(x, y, get);
    }

    /**
     * The anchor and the end marker are drawn the same way: a circle of getHandleRadius() centred
     * on the point, in the provider built from handleOptions.
     */
    @Override
    public void drawAnchor(Canvas canvas, MyPoint point) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(point, "point");
        canvas.drawCircle(point.getX(), point.getY(), getHandleRadius(), handlePaint.get());
    }

    @Override
    public void drawEndMarker(Canvas canvas, MyPoint point) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(point, "point");
        canvas.drawCircle(point.getX(), point.getY(), getHandleRadius(), handlePaint.get());
    }

    @Override
    public void drawText(Canvas canvas, String s, float x, float y, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.drawText(s, x, y, paint);
    }

    // The drawing editor (measurement/ui/MeasurementFragment.kt) names the drawer's state so:

    private boolean allowDrawing;
    /**
     * Editor flags kept only in this class: allowDrawing and dragEnabled start false, while
     * textEnabled, labelsVisible and inputVisible start true.
     */
    private boolean dragEnabled;
    private boolean textEnabled = true;
    private boolean labelsVisible = true;
    private boolean inputVisible = true;
    /**
     * Pivot copies read by getPivotX, getPivotY and updateMatrix; they are 0 until the setters
     * run.
     */
    private float pivotX;
    private float pivotY;

    /** Entering a length moves the line's end (auto-adjusting the drawing by size). */
    public boolean isAllowDrawing() {
        return allowDrawing;
    }

    public void setAllowDrawing(boolean allowDrawing) {
        this.allowDrawing = allowDrawing;
    }

    /** Auto-building by triangles. */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /** The outline is rebuilt from its lengths only once it is closed. */
    public boolean isBuildingEnabled() {
        // True only while dragEnabled is set and the base drawer reports it is moving; either one
        // being false turns building off.
        return dragEnabled && isMoving();
    }

    public boolean isTextEnabled() {
        return textEnabled;
    }

    public void setTextEnabled(boolean textEnabled) {
        this.textEnabled = textEnabled;
    }

    public boolean isLabelsVisible() {
        return labelsVisible;
    }

    public void setLabelsVisible(boolean labelsVisible) {
        this.labelsVisible = labelsVisible;
    }

    public boolean isInputVisible() {
        return inputVisible;
    }

    public void setInputVisible(boolean inputVisible) {
        this.inputVisible = inputVisible;
    }

    /** Perimeter lengths are measured from the drawing. */
    public boolean isLengthLocked() {
        // This and the following accessors store nothing here; they read and write the base
        // drawer's properties under the names the editor screen uses.
        return getAutoPerimeterLength();
    }

    public void setLengthLocked(boolean locked) {
        setAutoPerimeterLength(locked);
    }

    /** Diagonal lengths are measured from the drawing. */
    public boolean isLengthSnapping() {
        return getAutoDiagonalLength();
    }

    public void setLengthSnapping(boolean snapping) {
        setAutoDiagonalLength(snapping);
    }

    /** Diagonals are built again when the outline closes. */
    public boolean isFindDiagonals() {
        return getRebuildDiagonals();
    }

    public void setFindDiagonals(boolean findDiagonals) {
        setRebuildDiagonals(findDiagonals);
    }

    public boolean isAnglesVisible() {
        return getShowAngles();
    }

    public void setAnglesVisible(boolean visible) {
        setShowAngles(visible);
    }

    public boolean isAngleValuesShown() {
        return getShowAngleLabels();
    }

    /** Pixels a unit of length. */
    public float getLineThicknessValue() {
        return getLineThickness();
    }

    public void setLineWidth(float pixelsPerUnit) {
        setLineThickness(pixelsPerUnit);
    }

    /**
     * Unlike setLineWidth, which calls setLineThickness, this goes through the base's
     * updateLineThickness; getCurrentScaleRatio reads getCurrentThickness, not getLineThickness.
     */
    public void setScaleRatio(float pixelsPerUnit) {
        updateLineThickness(pixelsPerUnit);
    }

    public float getCurrentScaleRatio() {
        return getCurrentThickness();
    }

    /** The touched point in drawing coordinates. */
    public MyPoint getTouchPoint() {
        return getCursorPoint();
    }

    public float getLastTouchX() {
        return getMovePositionX();
    }

    public float getLastTouchY() {
        return getMovePositionY();
    }

    public float getMoveDistanceX() {
        return getMoveDeltaX();
    }

    public void setMoveDistanceX(float distance) {
        setMoveDeltaX(distance);
    }

    public float getMoveDistanceY() {
        return getMoveDeltaY();
    }

    public void setMoveDistanceY(float distance) {
        setMoveDeltaY(distance);
    }

    public boolean isTouchMoving() {
        return isDragging();
    }

    /** A move shorter than this (in pixels) does not start a drag. */
    public float getLabelDistance() {
        // Scales 8 dp to pixels by display density: at density 2.75 the threshold is 22 px, and at
        // density 1 it is 8 px.
        return appContext.getResources().getDisplayMetrics().density * 8;
    }

    public float getPivotX() {
        return pivotX;
    }

    @Override
    public void setPivotX(float pivotX) {
        // Sets the base drawer's pivot and keeps a copy here, so updateMatrix can pass the last
        // pivot back to applyMatrix.
        super.setPivotX(pivotX);
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    @Override
    public void setPivotY(float pivotY) {
        super.setPivotY(pivotY);
        this.pivotY = pivotY;
    }

    /** Rebuilds the transform from the scale, the pan and the pivot. */
    public void updateMatrix() {
        // Uses the stored pivot; if neither pivot setter has been called, the transform is rebuilt
        // about (0, 0).
        applyMatrix(pivotX, pivotY);
    }
}
