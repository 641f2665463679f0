/*
 * Models the signed-in account by splitting its state between two stores. The access token, email
 * and password live in the injected AppPreferences: every getter reads from it and every setter
 * writes to it, so those values outlast this object. The profile fields, such as display name,
 * phone, confirmation flags and dates, exist only in this instance. Authorization is worked out on
 * each call from the stored token and its last refresh time, and isAnonymous is its negation.
 */
package net.pelrelin.pelrelin_features.auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

import dates.DateUtils;

import kotlin.text.StringsKt;

import app.prefs.AppPreferences;

public final class PelreLinUser {
   public static final int $stable = 8;
   /**
    * Backing store for the token, email and password; no copy is kept here, so each read returns
    * the latest saved value.
    */
   private final AppPreferences prefs;
   /**
    * The profile fields below start as null and stay null until a setter runs, for example through
    * PelreLinUserExtensions.refreshFrom; the Boolean flags can therefore be true, false or
    * unknown.
    */
   private Date created;
   private String displayName;
   private Boolean emailConfirmed;
   private Date lastUpdated;
   private String phoneNumber;
   private Boolean phoneNumberConfirmed;
   private String registrationSource;
   private Boolean twoFactorEnabled;

   public PelreLinUser(AppPreferences prefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.prefs = prefs;
   }

   public final boolean accessTokenIsExist() {
      // Checks only that a non-blank token is stored and ignores the refresh date, so it can be
      // true while isAuthorized is false.
      return !StringsKt.isBlank(this.getAccessToken());
   }

   public final String getAccessToken() {
      return this.prefs.getAccessToken();
   }

   public final Date getCreated() {
      return this.created;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final String getEmail() {
      return this.prefs.getUserEmail();
   }

   public final Boolean getEmailConfirmed() {
      return this.emailConfirmed;
   }

   public final Date getLastUpdated() {
      return this.lastUpdated;
   }

   public final String getPassword() {
      return this.prefs.getUserPassword();
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final Boolean getPhoneNumberConfirmed() {
      return this.phoneNumberConfirmed;
   }

   public final String getRegistrationSource() {
      return this.registrationSource;
   }

   public final Boolean getTwoFactorEnabled() {
      return this.twoFactorEnabled;
   }

   public final boolean isAnonymous() {
      return !this.isAuthorized();
   }

   // Authorized while a token is stored and its last refresh is recent enough
   public final boolean isAuthorized() {
      // The less-than comparison is strict: a daysBetween result of 29 keeps the user authorized,
      // while 30 or more does not. A blank token returns false before the refresh date is read.
      return !StringsKt.isBlank(this.prefs.getAccessToken()) && DateUtils.daysBetween(this.prefs.getLastRefreshDateTime(), Calendar.getInstance().getTimeInMillis()) < 30;
   }

   public final void setAccessToken(String value) {
      // An empty string passes this check and is saved; accessTokenIsExist and isAuthorized then
      // both report false.
      Intrinsics.checkNotNullParameter(value, "value");
      this.prefs.saveAccessToken(value);
   }

   public final void setCreated(Date created) {
      this.created = created;
   }

   public final void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public final void setEmail(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.prefs.setUserEmail(value);
   }

   public final void setEmailConfirmed(Boolean emailConfirmed) {
      this.emailConfirmed = emailConfirmed;
   }

   public final void setLastUpdated(Date lastUpdated) {
      this.lastUpdated = lastUpdated;
   }

   public final void setPassword(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.prefs.setUserPassword(value);
   }

   public final void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public final void setPhoneNumberConfirmed(Boolean phoneNumberConfirmed) {
      this.phoneNumberConfirmed = phoneNumberConfirmed;
   }

   public final void setRegistrationSource(String registrationSource) {
      this.registrationSource = registrationSource;
   }

   public final void setTwoFactorEnabled(Boolean twoFactorEnabled) {
      this.twoFactorEnabled = twoFactorEnabled;
   }
}
