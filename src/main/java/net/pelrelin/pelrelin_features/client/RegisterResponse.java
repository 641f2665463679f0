/*
 * Wraps a RegisterRequest under the user field and prints itself as JSON with Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterResponse {
   public static final int $stable = 8;
   /**
    * Starts as a new RegisterRequest, and setUser rejects null, so getUser never returns null
    * through this class's methods.
    */
   private RegisterRequest user = new RegisterRequest();

   public final RegisterRequest getUser() {
      return this.user;
   }

   public final void setUser(RegisterRequest user) {
      Intrinsics.checkNotNullParameter(user, "<set-?>");
      this.user = user;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
