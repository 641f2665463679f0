/*
 * Supplies a row-scoped content block that emits nothing, used for the topAppBarActions slot in
 * CalendarComposableSingletons under key -60952263. invoke unboxes the three generic arguments
 * into content. content either skips the group or only brackets an empty body with the optional
 * trace calls.
 */
package calendar;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class TopAppBarLambda extends Lambda implements Function3 {
   public static final TopAppBarLambda INSTANCE;

   TopAppBarLambda() {
      super(3);
   }

   public final void content(RowScope $this$TopAppBar, Composer $composer, int $changed) {
      // Throws on a null RowScope receiver before any composer call.
      Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
      // For $changed = 16, 16 & 81 is 16, so a skipping composer skips the group. For $changed =
      // 0, the masked value is 0 and the empty body runs.
      if ((($changed & 81) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // The negative key must match the value CalendarComposableSingletons passes for
            // topAppBarActions.
            ComposerKt.traceEventStart(-60952263, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-3.<anonymous> (CalendarScreen.kt:190)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // p1 and p2 are cast and p3 is unboxed through Number, so mismatched argument types throw
      // here.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }

   static {
      TopAppBarLambda instance = new TopAppBarLambda();
      INSTANCE = instance;
   }
}
