/*
 * Mutable estimate line linked to a measurement through measurementId, holding a name, integer
 * unit and calculation codes, and double value, count and firstCost amounts, all read and written
 * through plain accessors with no checks.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Estimate;

public class EstimateEntity implements Estimate {
   private int id;
   private int measurementId;
   private String gId;
   private String name;
   private int unit;
   private int calculation;
   private double value;
   private double count;
   private double firstCost;

   /**
    * Leaves every field at its Java default: gId and name null, the ints 0 and the doubles 0.0.
    */
   public EstimateEntity() {
   }

   /**
    * Sets every field except gId and count, which stay null and 0.0 until setGId and setCount are
    * called; the super() call only reaches Object.
    */
   public EstimateEntity(int id, int measurementId, String name, int unit, int calculation, double value, double firstCost) {
      super();
      this.id = id;
      this.measurementId = measurementId;
      this.name = name;
      this.unit = unit;
      this.calculation = calculation;
      this.value = value;
      this.firstCost = firstCost;
   }

   @Override
   public int getCalculation() {
      return this.calculation;
   }

   @Override
   public double getCount() {
      return this.count;
   }

   public double getFirstCost() {
      return this.firstCost;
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
   public int getMeasurementId() {
      return this.measurementId;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int getUnit() {
      return this.unit;
   }

   @Override
   public double getValue() {
      return this.value;
   }

   @Override
   public void setCalculation(int calculation) {
      this.calculation = calculation;
   }

   @Override
   public void setCount(double count) {
      this.count = count;
   }

   public void setFirstCost(double firstCost) {
      this.firstCost = firstCost;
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
   public void setMeasurementId(int measurementId) {
      this.measurementId = measurementId;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void setUnit(int unit) {
      this.unit = unit;
   }

   @Override
   public void setValue(double value) {
      this.value = value;
   }
}
