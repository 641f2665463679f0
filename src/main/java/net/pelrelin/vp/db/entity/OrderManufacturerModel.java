/*
 * Mutable record of a manufacturer order with an id, gId, name, description, integer status and
 * customer id, each read and written through a plain accessor pair.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.OrdersManufacturer;

public final class OrderManufacturerModel implements OrdersManufacturer {
   public static final int $stable;
   private int id;
   private String gId;
   private String name;
   private String description;
   private int status;
   private int customerId;

   static {
      $stable = 8;
   }

   /**
    * Starts gId, name and description as empty strings so they read as "" rather than null; id,
    * status and customerId stay 0 until their setters run.
    */
   public OrderManufacturerModel() {
      this.gId = "";
      this.name = "";
      this.description = "";
   }

   @Override
   public int getCustomerId() {
      return this.customerId;
   }

   @Override
   public String getDescription() {
      return this.description;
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
   public int getStatus() {
      return this.status;
   }

   /**
    * customerId has no constructor argument, so this setter is its only way in.
    */
   public void setCustomerId(int customerId) {
      this.customerId = customerId;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public void setGId(String gId) {
      this.gId = gId;
   }

   @Override
   public void setId(int id) {
      this.id = id;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void setStatus(int status) {
      this.status = status;
   }
}
