/*
 * Mutable measurement record tied to an order through orderId, holding a name, wall type, comment,
 * simple length and width, stored and custom area and perimeter, two lists of MyLine (shapes and
 * diagonals), seven drawing option flags and a scale ratio. Nothing here computes area, perimeter
 * or lines; every value is stored as given and read back unchanged. Both constructors set the
 * seven flags to FALSE and the scale ratio to 2.5, while gId and both lists stay null until their
 * setters run.
 */
package net.pelrelin.vp.db.entity;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.Measurement;

public class MeasurementEntity implements Measurement {
   private int id;
   private int orderId;
   private String gId;
   private String name;
   private int wallType;
   private String comment;
   private int simpleLength;
   private int simpleWidth;
   private int area;
   private int perimeter;
   private int customArea;
   private int customPerimeter;
   /**
    * shapes and diagonals are null until set, so callers must check before iterating; the setters
    * keep the caller's list itself, so later changes to that list show up here.
    */
   private List<MyLine> shapes;
   private List<MyLine> diagonals;
   /**
    * The flags are boxed Boolean. Two of them are only set through primitive setters and read
    * through primitive getters; the other five have Boolean setters that accept null, and their
    * getters hand it back as is.
    */
   private Boolean adjustingScaleAlongFirstLength;
   private Boolean autoAdjustmentOfDrawingBySizeModeSupported;
   private Boolean autoBuildingByTriangles;
   private Boolean autoAdjustmentOfDrawingBySize;
   private Boolean calcAreaByPolygon;
   private Boolean findDiagonalsAutomatically;
   private Boolean autoCalcLineLength;
   /**
    * Boxed, but only ever assigned from primitive float values, so the unboxing in getScaleRatio
    * cannot meet null.
    */
   private Float scaleRatio;

   public MeasurementEntity() {
      Boolean defaultFlag = Boolean.FALSE;
      this.adjustingScaleAlongFirstLength = defaultFlag;
      this.autoAdjustmentOfDrawingBySizeModeSupported = defaultFlag;
      this.autoBuildingByTriangles = defaultFlag;
      this.autoAdjustmentOfDrawingBySize = defaultFlag;
      this.calcAreaByPolygon = defaultFlag;
      this.findDiagonalsAutomatically = defaultFlag;
      this.autoCalcLineLength = defaultFlag;
      this.scaleRatio = 2.5F;
   }

   /**
    * Repeats the no-arg constructor's defaults instead of calling this(), so a change to a default
    * value must be made in both constructors; gId, the measurement sizes and both lists are left
    * unset.
    */
   public MeasurementEntity(int id, int orderId, String name, int wallType, String comment) {
      super();
      Boolean defaultFlag = Boolean.FALSE;
      this.adjustingScaleAlongFirstLength = defaultFlag;
      this.autoAdjustmentOfDrawingBySizeModeSupported = defaultFlag;
      this.autoBuildingByTriangles = defaultFlag;
      this.autoAdjustmentOfDrawingBySize = defaultFlag;
      this.calcAreaByPolygon = defaultFlag;
      this.findDiagonalsAutomatically = defaultFlag;
      this.autoCalcLineLength = defaultFlag;
      this.scaleRatio = 2.5F;
      this.id = id;
      this.orderId = orderId;
      this.name = name;
      this.wallType = wallType;
      this.comment = comment;
   }

   /**
    * Returns primitive boolean by unboxing the field; the unboxing cannot meet null because the
    * constructors store FALSE and the only setter takes a primitive.
    */
   @Override
   public boolean getAdjustingScaleAlongFirstLength() {
      return this.adjustingScaleAlongFirstLength;
   }

   @Override
   public int getArea() {
      return this.area;
   }

   /**
    * Returns the boxed value as is; it is null if a caller passed null to
    * setAutoAdjustmentOfDrawingBySize, and unboxing it in caller code would then throw
    * NullPointerException.
    */
   public Boolean getAutoAdjustmentOfDrawingBySize() {
      return this.autoAdjustmentOfDrawingBySize;
   }

   @Override
   public boolean getAutoAdjustmentOfDrawingBySizeModeSupported() {
      return this.autoAdjustmentOfDrawingBySizeModeSupported;
   }

   public Boolean getAutoBuildingByTriangles() {
      return this.autoBuildingByTriangles;
   }

   public Boolean getAutoCalcLineLength() {
      return this.autoCalcLineLength;
   }

   public Boolean getCalcAreaByPolygon() {
      return this.calcAreaByPolygon;
   }

   @Override
   public String getComment() {
      return this.comment;
   }

   /**
    * customArea and customPerimeter are kept apart from area and perimeter; setting one pair
    * leaves the other pair untouched.
    */
   @Override
   public int getCustomArea() {
      return this.customArea;
   }

   @Override
   public int getCustomPerimeter() {
      return this.customPerimeter;
   }

   @Override
   public List<MyLine> getDiagonals() {
      return this.diagonals;
   }

   public Boolean getFindDiagonalsAutomatically() {
      return this.findDiagonalsAutomatically;
   }

   @Override
   public String getGId() {
      return this.gId;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int getOrderId() {
      return this.orderId;
   }

   @Override
   public int getPerimeter() {
      return this.perimeter;
   }

   public float getScaleRatio() {
      return this.scaleRatio;
   }

   @Override
   public List<MyLine> getShapes() {
      return this.shapes;
   }

   @Override
   public int getSimpleLength() {
      return this.simpleLength;
   }

   @Override
   public int getSimpleWidth() {
      return this.simpleWidth;
   }

   @Override
   public int getWallType() {
      return this.wallType;
   }

   @Override
   public void setAdjustingScaleAlongFirstLength(boolean adjustingScaleAlongFirstLength) {
      this.adjustingScaleAlongFirstLength = adjustingScaleAlongFirstLength;
   }

   @Override
   public void setArea(int area) {
      this.area = area;
   }

   public void setAutoAdjustmentOfDrawingBySize(Boolean autoAdjustmentOfDrawingBySize) {
      this.autoAdjustmentOfDrawingBySize = autoAdjustmentOfDrawingBySize;
   }

   @Override
   public void setAutoAdjustmentOfDrawingBySizeModeSupported(boolean autoAdjustmentOfDrawingBySizeModeSupported) {
      this.autoAdjustmentOfDrawingBySizeModeSupported = autoAdjustmentOfDrawingBySizeModeSupported;
   }

   public void setAutoBuildingByTriangles(Boolean autoBuildingByTriangles) {
      this.autoBuildingByTriangles = autoBuildingByTriangles;
   }

   public void setAutoCalcLineLength(Boolean autoCalcLineLength) {
      this.autoCalcLineLength = autoCalcLineLength;
   }

   public void setCalcAreaByPolygon(Boolean calcAreaByPolygon) {
      this.calcAreaByPolygon = calcAreaByPolygon;
   }

   @Override
   public void setComment(String comment) {
      this.comment = comment;
   }

   @Override
   public void setCustomArea(int customArea) {
      this.customArea = customArea;
   }

   @Override
   public void setCustomPerimeter(int customPerimeter) {
      this.customPerimeter = customPerimeter;
   }

   /**
    * Stores the list reference without copying; passing null makes getDiagonals return null again.
    */
   @Override
   public void setDiagonals(List<MyLine> diagonals) {
      this.diagonals = diagonals;
   }

   public void setFindDiagonalsAutomatically(Boolean findDiagonalsAutomatically) {
      this.findDiagonalsAutomatically = findDiagonalsAutomatically;
   }

   @Override
   public void setGId(String gId) {
      this.gId = gId;
   }

   @Override
   public void setId(int id) {
      this.id = id;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void setOrderId(int orderId) {
      this.orderId = orderId;
   }

   @Override
   public void setPerimeter(int perimeter) {
      this.perimeter = perimeter;
   }

   public void setScaleRatio(float scaleRatio) {
      this.scaleRatio = scaleRatio;
   }

   @Override
   public void setShapes(List<MyLine> shapes) {
      this.shapes = shapes;
   }

   @Override
   public void setSimpleLength(int simpleLength) {
      this.simpleLength = simpleLength;
   }

   @Override
   public void setSimpleWidth(int simpleWidth) {
      this.simpleWidth = simpleWidth;
   }

   @Override
   public void setWallType(int wallType) {
      this.wallType = wallType;
   }
}
