/*
 * Pairs an ErrorCode with a message; the constructor and both setters reject null, so neither
 * field can become null through this class.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Error {
   public static final int $stable = 8;
   private ErrorCode code;
   private String message;

   public Error(ErrorCode code, String message) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(message, "message");
      this.code = code;
      this.message = message;
   }

   // Bit 2 of the mask selects the default empty message
   public Error(ErrorCode code, String message, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 with any message gives an empty message, while mask 0 keeps the given
      // text; the marker argument is never read.
      this(code, (mask & 2) != 0 ? "" : message);
   }

   public final ErrorCode getCode() {
      return this.code;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setCode(ErrorCode code) {
      Intrinsics.checkNotNullParameter(code, "<set-?>");
      this.code = code;
   }

   public final void setMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.message = message;
   }
}
