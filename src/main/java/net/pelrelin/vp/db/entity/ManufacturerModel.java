/*
 * Mutable holder for one manufacturer's contact and address data behind the Manufacturer
 * interface, with the same fields as the dealer holder plus a uId string. All text fields start as
 * empty strings and id as 0; each setter replaces one field without checks, so values may be set
 * in any order and nothing is derived from anything else.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Manufacturer;

public final class ManufacturerModel implements Manufacturer {
   public static final int $stable = 8;
   /**
    * Reads 0 until setId is called; the constructor does not set it.
    */
   private int id;
   private String gId;
   private String uId;
   private String fullName;
   private String name;
   private String number;
   private String mail;
   private String city;
   private String street;
   private String house;
   private String room;
   private String storey;
   private String comment;
   private String fullAddress;

   /**
    * Every String, uId included, starts as "" so getters never return null on a new instance;
    * passing null to a setter later stores null, since no setter checks its argument.
    */
   public ManufacturerModel() {
      this.gId = "";
      this.uId = "";
      this.fullName = "";
      this.name = "";
      this.number = "";
      this.mail = "";
      this.city = "";
      this.street = "";
      this.house = "";
      this.room = "";
      this.storey = "";
      this.comment = "";
      this.fullAddress = "";
   }

   @Override
   public void setCity(String city) {
      this.city = city;
   }

   @Override
   public void setComment(String comment) {
      this.comment = comment;
   }

   /**
    * fullAddress is not composed from city, street, house, room or storey here; callers that edit
    * those parts must update it themselves to keep them consistent.
    */
   @Override
   public void setFullAddress(String fullAddress) {
      this.fullAddress = fullAddress;
   }

   @Override
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   @Override
   public void setGId(String gId) {
      this.gId = gId;
   }

   @Override
   public void setHouse(String house) {
      this.house = house;
   }

   @Override
   public void setMail(String mail) {
      this.mail = mail;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void setNumber(String number) {
      this.number = number;
   }

   @Override
   public void setRoom(String room) {
      this.room = room;
   }

   @Override
   public void setStorey(String storey) {
      this.storey = storey;
   }

   @Override
   public void setStreet(String street) {
      this.street = street;
   }

   /**
    * uId and gId are separate fields with separate setters; setting one leaves the other
    * unchanged.
    */
   @Override
   public void setUId(String uId) {
      this.uId = uId;
   }

   @Override
   public String getCity() {
      return this.city;
   }

   @Override
   public String getComment() {
      return this.comment;
   }

   @Override
   public String getFullAddress() {
      return this.fullAddress;
   }

   @Override
   public String getFullName() {
      return this.fullName;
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
   public String getMail() {
      return this.mail;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public String getNumber() {
      return this.number;
   }

   @Override
   public String getRoom() {
      return this.room;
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
   public String getUId() {
      return this.uId;
   }

   @Override
   public void setId(int id) {
      this.id = id;
   }
}
