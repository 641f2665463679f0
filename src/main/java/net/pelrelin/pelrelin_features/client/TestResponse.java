/*
 * Holds a single title string, empty by default and never made null through setTitle, and renders
 * itself as JSON with Gson in toString.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TestResponse {
   public static final int $stable = 8;
   private String title = "";

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
