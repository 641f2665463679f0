/*
 * Wraps a list of PeopleApi items with a separate people count; toString returns the object as
 * JSON built by a new Gson instance.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PeopleResponse {
   public static final int $stable = 8;
   private List<PeopleApi> people;
   private int peopleCount;

   public PeopleResponse() {
      // The count starts at -1 rather than 0, so a value of 0 can only come from setPeopleCount;
      // the list is empty and non-null from the start.
      this.peopleCount = -1;
      this.people = new ArrayList<>();
   }

   public final List<PeopleApi> getPeople() {
      return this.people;
   }

   public final int getPeopleCount() {
      return this.peopleCount;
   }

   public final void setPeople(List<PeopleApi> people) {
      Intrinsics.checkNotNullParameter(people, "<set-?>");
      this.people = people;
   }

   public final void setPeopleCount(int peopleCount) {
      this.peopleCount = peopleCount;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
