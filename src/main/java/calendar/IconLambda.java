/*
 * Composes a single n1_2.b call for the automirrored filled ArrowBack vector, leaving the other
 * arguments null or zero. CalendarComposableSingletons wraps INSTANCE as appBarIcon under key
 * 50967340, and this block traces with the same key.
 */
package calendar;

import f0.n1_2;

import androidx.compose.material.icons.Icons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class IconLambda extends Lambda implements Function2 {
   public static final IconLambda INSTANCE;

   IconLambda() {
      super(2);
   }

   public final void content(Composer $composer, int $changed) {
      // The body runs unless both $changed & 11 equals 2 and the composer reports skipping. For
      // example, $changed = 1 gives 1 and runs.
      if ((($changed & 11) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(50967340, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-2.<anonymous> (CalendarScreen.kt:186)");
         }

         // The AutoMirrored set is used, so the arrow is mirrored in right-to-left layouts. The
         // string and the modifier are passed as null, with 0L, then 48 and 12.
         n1_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), (String)null, (Modifier)null, 0L, $composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Always returns Unit.INSTANCE once content returns.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   static {
      IconLambda instance = new IconLambda();
      INSTANCE = instance;
   }
}
