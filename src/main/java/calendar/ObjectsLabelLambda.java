/*
 * Composes CalendarScreenKt.emptyView with the fixed string "объекты", or skips the group. It is
 * reached through CalendarComposableSingletons.objectsLabel, created with key 166235195, the same
 * key used in traceEventStart.
 */
package calendar;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ObjectsLabelLambda extends Lambda implements Function2 {
   public static final ObjectsLabelLambda INSTANCE;

   ObjectsLabelLambda() {
      super(2);
   }

   public final void content(Composer $composer, int $changed) {
      // With a skipping composer, $changed = 2 (2 & 11 = 2) skips, while $changed = 8 (8 & 11 = 8)
      // composes.
      if ((($changed & 11) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(166235195, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-9.<anonymous> (CalendarScreen.kt:387)");
         }

         // Forwards the composer and the numbers 6 and 0 to emptyView unchanged.
         CalendarScreenKt.emptyView("объекты", $composer, 6, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Unboxes through Number, so any numeric boxed type is accepted as the flags.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   static {
      ObjectsLabelLambda instance = new ObjectsLabelLambda();
      INSTANCE = instance;
   }
}
