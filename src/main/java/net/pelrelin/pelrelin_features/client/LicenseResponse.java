/*
 * Describes a license result: a product id, an expiry held as two strings and a validity flag;
 * toString prints it as JSON.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseResponse {
   public static final int $stable = 8;
   /**
    * Both expiry fields are strings, not dates or numbers, so callers must parse them. All three
    * strings default to empty and their setters reject null.
    */
   private String expiresFormatted = "";
   private String expiresMS = "";
   private String productId = "";
   /**
    * Defaults to false, so a new instance reports an invalid license until setValid(true) is
    * called; the getter is named isValid and the setter setValid.
    */
   private boolean isValid;

   public final String getExpiresFormatted() {
      return this.expiresFormatted;
   }

   public final String getExpiresMS() {
      return this.expiresMS;
   }

   public final String getProductId() {
      return this.productId;
   }

   public final boolean isValid() {
      return this.isValid;
   }

   public final void setExpiresFormatted(String expiresFormatted) {
      Intrinsics.checkNotNullParameter(expiresFormatted, "<set-?>");
      this.expiresFormatted = expiresFormatted;
   }

   public final void setExpiresMS(String expiresMS) {
      Intrinsics.checkNotNullParameter(expiresMS, "<set-?>");
      this.expiresMS = expiresMS;
   }

   public final void setProductId(String productId) {
      Intrinsics.checkNotNullParameter(productId, "<set-?>");
      this.productId = productId;
   }

   public final void setValid(boolean isValid) {
      this.isValid = isValid;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
