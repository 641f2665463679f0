/*
 * Holds TaskApi items together with an item count; toString gives the object's JSON form through
 * Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TasksResponse {
   public static final int $stable = 8;
   private int itemsCount;
   private List<TaskApi> tasks;

   public TasksResponse() {
      // itemsCount starts at -1, which tells an unset count apart from an empty result of 0; tasks
      // starts as an empty list, and setTasks rejects null.
      this.itemsCount = -1;
      this.tasks = new ArrayList<>();
   }

   public final int getItemsCount() {
      return this.itemsCount;
   }

   public final List<TaskApi> getTasks() {
      return this.tasks;
   }

   public final void setItemsCount(int itemsCount) {
      this.itemsCount = itemsCount;
   }

   public final void setTasks(List<TaskApi> tasks) {
      Intrinsics.checkNotNullParameter(tasks, "<set-?>");
      this.tasks = tasks;
   }

   @Override
   public String toString() {
      String json = (new Gson()).toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      return json;
   }
}
