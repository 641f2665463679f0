/*
 * Carries one label: an id, key, name and description, all nullable strings, plus a list of
 * strings stored as usedInEntities.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LabelDto {
   public static final int $stable = 8;
   private String description;
   private String id;
   private String key;
   private String name;
   /**
    * The only guarded field: it starts as an empty list and its setter rejects null, so through
    * this class's methods it is never null and can be iterated without a check.
    */
   private List<String> usedInEntities;

   public LabelDto() {
      this.usedInEntities = new ArrayList<>();
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getId() {
      return this.id;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getName() {
      return this.name;
   }

   public final List<String> getUsedInEntities() {
      return this.usedInEntities;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setUsedInEntities(List<String> usedInEntities) {
      Intrinsics.checkNotNullParameter(usedInEntities, "<set-?>");
      this.usedInEntities = usedInEntities;
   }
}
