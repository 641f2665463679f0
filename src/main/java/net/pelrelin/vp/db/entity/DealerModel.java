/*
 * Mutable holder for one dealer's contact and address data, exposed through the Dealer interface
 * as plain getter and setter pairs with no validation and no derived values. Every text field
 * starts as an empty string and id as 0, so a freshly built instance can be read before any setter
 * runs; each setter then replaces its own field outright, in any order.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Dealer;

public final class DealerModel implements Dealer {
   public static final int $stable = 8;
   /**
    * Left alone by the constructor, so it reads 0 until setId is called.
    */
   private int id;
   private String gId;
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
    * Fills every String field with an empty string so getters return "" rather than null on a new
    * instance; a setter later passed null stores it, since none of them checks its argument.
    */
   public DealerModel() {
      this.gId = "";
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
    * fullAddress is stored on its own: nothing here builds it from city, street, house, room or
    * storey, so a caller that changes those parts must set this too if the two are to agree.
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
   public void setId(int id) {
      this.id = id;
   }
}
