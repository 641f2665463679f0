package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Customer;

/**
 * A stored customer (table customers). Text fields start empty, so a new customer saved from an
 * empty form keeps no nulls.
 */
public class CustomerEntity implements Customer {
   private int id;
   private String gId = "";
   private String name = "";
   private String fullName = "";
   private String number = "";
   private String mail = "";
   private String city = "";
   private String street = "";
   private String house = "";
   private String apartment = "";
   private String entrance = "";
   private String storey = "";
   private String doorphoneCode = "";
   private String comment = "";

   public CustomerEntity() {
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public void setId(int id) {
      this.id = id;
   }

   @Override
   public String getGId() {
      return this.gId;
   }

   @Override
   public void setGId(String gId) {
      this.gId = gId;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getFullName() {
      return this.fullName;
   }

   @Override
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   @Override
   public String getNumber() {
      return this.number;
   }

   @Override
   public void setNumber(String number) {
      this.number = number;
   }

   @Override
   public String getMail() {
      return this.mail;
   }

   @Override
   public void setMail(String mail) {
      this.mail = mail;
   }

   @Override
   public String getCity() {
      return this.city;
   }

   @Override
   public void setCity(String city) {
      this.city = city;
   }

   @Override
   public String getStreet() {
      return this.street;
   }

   @Override
   public void setStreet(String street) {
      this.street = street;
   }

   @Override
   public String getHouse() {
      return this.house;
   }

   @Override
   public void setHouse(String house) {
      this.house = house;
   }

   @Override
   public String getApartment() {
      return this.apartment;
   }

   @Override
   public void setApartment(String apartment) {
      this.apartment = apartment;
   }

   @Override
   public String getEntrance() {
      return this.entrance;
   }

   @Override
   public void setEntrance(String entrance) {
      this.entrance = entrance;
   }

   @Override
   public String getStorey() {
      return this.storey;
   }

   @Override
   public void setStorey(String storey) {
      this.storey = storey;
   }

   @Override
   public String getDoorphoneCode() {
      return this.doorphoneCode;
   }

   @Override
   public void setDoorphoneCode(String doorphoneCode) {
      this.doorphoneCode = doorphoneCode;
   }

   @Override
   public String getComment() {
      return this.comment;
   }

   @Override
   public void setComment(String comment) {
      this.comment = comment;
   }
}
