/*
 * Mutable order record holding a name, description, integer status, customer id, address parts,
 * entrance and doorphone code, and installation and measurement dates. It can be built empty, from
 * explicit values, or by copying another Order, and each setter replaces one field with no checks.
 * Fields are not pre-filled, so unset Strings and Dates read as null and unset ints as 0.
 */
package net.pelrelin.vp.db.entity;

import java.util.Date;

import net.pelrelin.vp.model.Order;

public class OrderEntity implements Order {
   private int id;
   private String gId;
   private String name;
   private String description;
   private int status;
   private int customerId;
   private String city;
   private String street;
   private String house;
   private String apartment;
   private String entrance;
   private String doorphoneCode;
   private String storey;
   private Date installationDate;
   private Date measurementDate;

   /**
    * Leaves every field at its Java default; getters return null for text and dates until they are
    * set.
    */
   public OrderEntity() {
   }

   /**
    * Sets only id, name, description, status and both dates; gId, customerId and all address
    * fields stay null or 0.
    */
   public OrderEntity(int id, String name, String description, int status, Date installationDate, Date measurementDate) {
      super();
      this.id = id;
      this.name = name;
      this.description = description;
      this.status = status;
      this.installationDate = installationDate;
      this.measurementDate = measurementDate;
   }

   /**
    * Copies the same six fields as the value constructor from another Order and nothing else, so
    * gId, customerId and the address parts of the source are dropped; a null order throws
    * NullPointerException at the first getter call.
    */
   public OrderEntity(Order order) {
      super();
      this.id = order.getId();
      this.name = order.getName();
      this.description = order.getDescription();
      this.status = order.getStatus();
      // The Date objects are shared, not cloned: java.util.Date is mutable, so changing one
      // through either order changes both.
      this.installationDate = order.getInstallationDate();
      this.measurementDate = order.getMeasurementDate();
   }

   @Override
   public String getApartment() {
      return this.apartment;
   }

   @Override
   public String getCity() {
      return this.city;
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
   public String getDoorphoneCode() {
      return this.doorphoneCode;
   }

   @Override
   public String getEntrance() {
      return this.entrance;
   }

   @Override
   public String getGId() {
      return this.gId;
   }

   @Override
   public String getHouse() {
      return this.house;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public Date getInstallationDate() {
      return this.installationDate;
   }

   @Override
   public Date getMeasurementDate() {
      return this.measurementDate;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int getStatus() {
      return this.status;
   }

   @Override
   public String getStorey() {
      return this.storey;
   }

   @Override
   public String getStreet() {
      return this.street;
   }

   @Override
   public void setApartment(String apartment) {
      this.apartment = apartment;
   }

   @Override
   public void setCity(String city) {
      this.city = city;
   }

   /**
    * Plain assignment; no constructor sets customerId, so this is the only way to give it a value.
    */
   public void setCustomerId(int customerId) {
      this.customerId = customerId;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public void setDoorphoneCode(String doorphoneCode) {
      this.doorphoneCode = doorphoneCode;
   }

   @Override
   public void setEntrance(String entrance) {
      this.entrance = entrance;
   }

   public void setGId(String gId) {
      this.gId = gId;
   }

   @Override
   public void setHouse(String house) {
      this.house = house;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setInstallationDate(Date installationDate) {
      this.installationDate = installationDate;
   }

   public void setMeasurementDate(Date measurementDate) {
      this.measurementDate = measurementDate;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void setStatus(int status) {
      this.status = status;
   }

   @Override
   public void setStorey(String storey) {
      this.storey = storey;
   }

   @Override
   public void setStreet(String street) {
      this.street = street;
   }
}
