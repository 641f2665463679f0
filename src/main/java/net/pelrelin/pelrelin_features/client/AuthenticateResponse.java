/*
 * Holds the sign-in reply: an access token, a username and optional account details; toString
 * renders the whole object as JSON with Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateResponse {
   public static final int $stable = 8;
   private AccountDetails accountDetails;
   /**
    * The token and username start as empty strings and their setters reject null; accountDetails
    * has no default and may be null, which refreshFrom checks before using it.
    */
   private String access_token = "";
   private String username = "";

   public final String getAccess_token() {
      return this.access_token;
   }

   public final AccountDetails getAccountDetails() {
      return this.accountDetails;
   }

   public final String getUsername() {
      return this.username;
   }

   public final void setAccess_token(String access_token) {
      Intrinsics.checkNotNullParameter(access_token, "<set-?>");
      this.access_token = access_token;
   }

   public final void setAccountDetails(AccountDetails accountDetails) {
      this.accountDetails = accountDetails;
   }

   public final void setUsername(String username) {
      Intrinsics.checkNotNullParameter(username, "<set-?>");
      this.username = username;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
