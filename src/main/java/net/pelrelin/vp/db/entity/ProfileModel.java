/*
 * Mutable user profile holding contact and address text, an integer profile type, advertisement
 * title and body, and a list of CategoryApi entries. The constructor gives every String an empty
 * value and the category list a fresh empty ArrayList, so a new profile reads without nulls; each
 * setter then replaces one field as given, with no checks.
 */
package net.pelrelin.vp.db.entity;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.pelrelin_features.client.CategoryApi;
import net.pelrelin.vp.model.Profile;

public final class ProfileModel implements Profile {
   public static final int $stable = 8;
   /**
    * id and typeProfile are not set by the constructor and read 0 until their setters run.
    */
   private int id;
   private int typeProfile;
   private String uId;
   private String name;
   private String company;
   private String number;
   private String mail;
   private String country;
   private String region;
   private String city;
   private String street;
   private String house;
   private String room;
   private String level;
   /**
    * The only collection field; the profile hands out and accepts the list by reference rather
    * than copying it.
    */
   private List<CategoryApi> categories;
   private String comment;
   private String adsTitle;
   private String adsBody;

   public ProfileModel() {
      this.uId = "";
      this.name = "";
      this.company = "";
      this.number = "";
      this.mail = "";
      this.country = "";
      this.region = "";
      this.city = "";
      this.street = "";
      this.house = "";
      this.room = "";
      this.level = "";
      // A fresh list per instance, so profiles built this way never share categories unless
      // setCategories later gives two of them the same list.
      this.categories = new ArrayList<>();
      this.comment = "";
      this.adsTitle = "";
      this.adsBody = "";
   }

   @Override
   public void setAdsBody(String adsBody) {
      this.adsBody = adsBody;
   }

   @Override
   public void setAdsTitle(String adsTitle) {
      this.adsTitle = adsTitle;
   }

   /**
    * Replaces the list reference; a null argument makes getCategories return null, and later
    * changes the caller makes to the passed list show through this profile.
    */
   public final void setCategories(List<CategoryApi> categories) {
      this.categories = categories;
   }

   @Override
   public void setCity(String city) {
      this.city = city;
   }

   @Override
   public void setComment(String comment) {
      this.comment = comment;
   }

   @Override
   public void setCompany(String company) {
      this.company = company;
   }

   @Override
   public void setCountry(String country) {
      this.country = country;
   }

   @Override
   public void setHouse(String house) {
      this.house = house;
   }

   @Override
   public void setLevel(String level) {
      this.level = level;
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
   public void setRegion(String region) {
      this.region = region;
   }

   @Override
   public void setRoom(String room) {
      this.room = room;
   }

   @Override
   public void setStreet(String street) {
      this.street = street;
   }

   @Override
   public void setUId(String uId) {
      this.uId = uId;
   }

   @Override
   public String getAdsBody() {
      return this.adsBody;
   }

   @Override
   public String getAdsTitle() {
      return this.adsTitle;
   }

   /**
    * Returns the live list, not a copy: adding to or removing from the result changes this
    * profile's categories directly.
    */
   public final List<CategoryApi> getCategories() {
      return this.categories;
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
   public String getCompany() {
      return this.company;
   }

   @Override
   public String getCountry() {
      return this.country;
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
   public String getLevel() {
      return this.level;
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
   public String getRegion() {
      return this.region;
   }

   @Override
   public String getRoom() {
      return this.room;
   }

   @Override
   public String getStreet() {
      return this.street;
   }

   @Override
   public int getTypeProfile() {
      return this.typeProfile;
   }

   @Override
   public String getUId() {
      return this.uId;
   }

   /**
    * Plain assignment; the constructor leaves id at 0, so this is the only way to give it a value.
    */
   public void setId(int id) {
      this.id = id;
   }

   /**
    * Stores any int without a range check; this class gives the values no meaning of its own.
    */
   @Override
   public void setTypeProfile(int typeProfile) {
      this.typeProfile = typeProfile;
   }
}
