/*
 * Mutable price list entry holding a name, integer unit and calculation codes, value and firstCost
 * amounts, an autoFill flag and a group id. It can be filled field by field through setters or all
 * at once from a PriceView with from.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Price;
import net.pelrelin.vp.model.view.PriceView;

public class PriceEntity implements Price {
   private int id;
   private String gId;
   private String name;
   private int unit;
   private int calculation;
   private double value;
   private double firstCost;
   private boolean autoFill;
   private int groupId;

   /**
    * Only gId gets a non-null default; name stays null, the numbers 0 and autoFill false until
    * set.
    */
   public PriceEntity() {
      this.gId = "";
   }

   /**
    * Overwrites all nine fields from the view and returns this same instance, so it can be chained
    * as new PriceEntity().from(view); nothing from earlier setters survives. A null view throws
    * NullPointerException on the first getter call.
    */
   public PriceEntity from(PriceView view) {
      this.id = view.getId();
      this.gId = view.getGId();
      this.name = view.getName();
      this.unit = view.getUnit();
      this.calculation = view.getCalculation();
      this.value = view.getValue();
      this.firstCost = view.getFirstCost();
      this.autoFill = view.getAutoFill();
      this.groupId = view.getGroupId();
      return this;
   }

   @Override
   public boolean getAutoFill() {
      return this.autoFill;
   }

   @Override
   public int getCalculation() {
      return this.calculation;
   }

   public double getFirstCost() {
      return this.firstCost;
   }

   @Override
   public String getGId() {
      return this.gId;
   }

   @Override
   public int getGroupId() {
      return this.groupId;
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
   public int getUnit() {
      return this.unit;
   }

   @Override
   public double getValue() {
      return this.value;
   }

   @Override
   public void setAutoFill(boolean autoFill) {
      this.autoFill = autoFill;
   }

   @Override
   public void setCalculation(int calculation) {
      this.calculation = calculation;
   }

   /**
    * firstCost is set only here or by from; no constructor takes it.
    */
   public void setFirstCost(double firstCost) {
      this.firstCost = firstCost;
   }

   @Override
   public void setGId(String gId) {
      this.gId = gId;
   }

   @Override
   public void setGroupId(int groupId) {
      this.groupId = groupId;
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
   public void setUnit(int unit) {
      this.unit = unit;
   }

   @Override
   public void setValue(double value) {
      this.value = value;
   }
}
