/*
 * Lists two attachment kinds, each carrying a lowercase string value, and offers a companion with
 * an int lookup. The lookup, fromInt, walks TargetType.values() and returns the first TargetType
 * whose getValue equals the argument.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.NoSuchElementException;

import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

public enum TypeAttachment {
   Contact("contact"),
   Task("task");

   public static final TypeAttachment.Companion Companion = new TypeAttachment.Companion((DefaultConstructorMarker)null);
   private final String value;
   /**
    * Built once from values() and returned as is by getEntries, so no new array is made on each
    * call.
    */
   private static final EnumEntries<TypeAttachment> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private TypeAttachment(String value) {
      this.value = value;
   }

   public static EnumEntries<TypeAttachment> getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final TargetType fromInt(int value) {
         for (TargetType type : TargetType.values()) {
            if (type.getValue() == value) {
               return type;
            }
         }
         // Reached when no TargetType has the given int value; callers get a
         // NoSuchElementException, never null.
         throw new NoSuchElementException("Array contains no element matching the predicate.");
      }
   }
}
