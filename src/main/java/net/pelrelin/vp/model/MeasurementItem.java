/*
 * Mutable holder for one measurement's settings and results: ids, name and comment, whole-number
 * area and perimeter values, MyLine lists for shapes and diagonals, a double total, a scale ratio,
 * and several boolean switches. Only setGId rejects null; the other reference setters store
 * whatever they get, and comment, name, shapes and diagonals start as null. It carries every
 * Measurement property and more, but declares no interface, so it is not a Measurement.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

public final class MeasurementItem {
    public static final int $stable;
    /**
     * Every boolean field starts false by Java default, so each switch is off on a new instance.
     */
    private boolean adjustingScaleAlongFirstLength;
    private int area;
    private boolean autoAdjustmentOfDrawingBySize;
    private boolean autoAdjustmentOfDrawingBySizeModeSupported;
    private boolean autoBuildingByTriangles;
    private boolean autoCalcLineLength;
    private boolean calcAreaByPolygon;
    /**
     * Stays null until setComment is called, so getComment can return null.
     */
    private String comment;
    private int customArea;
    private int customPerimeter;
    /**
     * Stored by reference: the setter keeps the caller's list, so later changes to that list show
     * through getDiagonals.
     */
    private List<MyLine> diagonals;
    private boolean findDiagonalsAutomatically;
    /**
     * id, orderId and every int size field start at 0 until set.
     */
    private int id;
    private String name;
    private int orderId;
    private int perimeter;
    private List<MyLine> shapes;
    private int simpleLength;
    private int simpleWidth;
    /**
     * The only double result; area, perimeter and the custom values are whole ints.
     */
    private double total;
    private int wallType;
    /**
     * Starts as an empty string and is the only field whose setter rejects null, so getGId never
     * returns null.
     */
    private String gId = "";
    /**
     * Defaults to 2.5 on every new instance.
     */
    private float scaleRatio = 2.5f;

    static {
        $stable = 8;
    }

    /**
     * Throws on null before assigning, so gId keeps its old value if the check fails.
     */
    public final void setGId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gId = str;
    }

    public final boolean getAdjustingScaleAlongFirstLength() {
        return this.adjustingScaleAlongFirstLength;
    }

    public final int getArea() {
        return this.area;
    }

    public final boolean getAutoAdjustmentOfDrawingBySize() {
        return this.autoAdjustmentOfDrawingBySize;
    }

    public final boolean getAutoAdjustmentOfDrawingBySizeModeSupported() {
        return this.autoAdjustmentOfDrawingBySizeModeSupported;
    }

    public final boolean getAutoBuildingByTriangles() {
        return this.autoBuildingByTriangles;
    }

    public final boolean getAutoCalcLineLength() {
        return this.autoCalcLineLength;
    }

    public final boolean getCalcAreaByPolygon() {
        return this.calcAreaByPolygon;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getCustomArea() {
        return this.customArea;
    }

    public final int getCustomPerimeter() {
        return this.customPerimeter;
    }

    public final List<MyLine> getDiagonals() {
        return this.diagonals;
    }

    public final boolean getFindDiagonalsAutomatically() {
        return this.findDiagonalsAutomatically;
    }

    public final String getGId() {
        return this.gId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final int getPerimeter() {
        return this.perimeter;
    }

    public final float getScaleRatio() {
        return this.scaleRatio;
    }

    public final List<MyLine> getShapes() {
        return this.shapes;
    }

    public final int getSimpleLength() {
        return this.simpleLength;
    }

    public final int getSimpleWidth() {
        return this.simpleWidth;
    }

    public final double getTotal() {
        return this.total;
    }

    public final int getWallType() {
        return this.wallType;
    }

    public final void setAdjustingScaleAlongFirstLength(boolean adjustingScaleAlongFirstLength) {
        this.adjustingScaleAlongFirstLength = adjustingScaleAlongFirstLength;
    }

    public final void setArea(int area) {
        this.area = area;
    }

    public final void setAutoAdjustmentOfDrawingBySize(boolean autoAdjustmentOfDrawingBySize) {
        this.autoAdjustmentOfDrawingBySize = autoAdjustmentOfDrawingBySize;
    }

    public final void setAutoAdjustmentOfDrawingBySizeModeSupported(boolean autoAdjustmentOfDrawingBySizeModeSupported) {
        this.autoAdjustmentOfDrawingBySizeModeSupported = autoAdjustmentOfDrawingBySizeModeSupported;
    }

    public final void setAutoBuildingByTriangles(boolean autoBuildingByTriangles) {
        this.autoBuildingByTriangles = autoBuildingByTriangles;
    }

    public final void setAutoCalcLineLength(boolean autoCalcLineLength) {
        this.autoCalcLineLength = autoCalcLineLength;
    }

    public final void setCalcAreaByPolygon(boolean calcAreaByPolygon) {
        this.calcAreaByPolygon = calcAreaByPolygon;
    }

    /**
     * Accepts null, unlike setGId, so a comment can be cleared back to null.
     */
    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setCustomArea(int customArea) {
        this.customArea = customArea;
    }

    public final void setCustomPerimeter(int customPerimeter) {
        this.customPerimeter = customPerimeter;
    }

    /**
     * No copy is taken; the caller and this object share the same list.
     */
    public final void setDiagonals(List<MyLine> diagonals) {
        this.diagonals = diagonals;
    }

    public final void setFindDiagonalsAutomatically(boolean findDiagonalsAutomatically) {
        this.findDiagonalsAutomatically = findDiagonalsAutomatically;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public final void setPerimeter(int perimeter) {
        this.perimeter = perimeter;
    }

    /**
     * Any float is stored as given, including zero or negative values; nothing here checks the
     * range.
     */
    public final void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    /**
     * Like setDiagonals, keeps the caller's list itself and accepts null.
     */
    public final void setShapes(List<MyLine> shapes) {
        this.shapes = shapes;
    }

    public final void setSimpleLength(int simpleLength) {
        this.simpleLength = simpleLength;
    }

    public final void setSimpleWidth(int simpleWidth) {
        this.simpleWidth = simpleWidth;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    public final void setWallType(int wallType) {
        this.wallType = wallType;
    }
}
