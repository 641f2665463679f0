/*
 * Composes a single n1_2.b call built from the Icons.Filled set, a modifier based on h_2.k(28) and
 * a value from ContactsViewModel.colorFor. CalendarComposableSingletons wraps INSTANCE as
 * contentIcon under key 859544020, the same key this block traces with. The skip check and the
 * trace calls follow the same pattern as the other two-argument blocks.
 */
package calendar;

import androidx.compose.foundation.layout.m_2;

import f0.n1_2;

import androidx.compose.material.icons.Icons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import l2.h_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ContactsViewModel;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class ContentIconLambda extends Lambda implements Function2 {
   public static final ContentIconLambda INSTANCE;

   ContentIconLambda() {
      super(2);
   }

   public final void content(Composer $composer, int $changed) {
      // Skips when the composer is skipping and $changed & 11 is 2. For example, 10 & 11 is 10, so
      // $changed = 10 still runs the body.
      if ((($changed & 11) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(859544020, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-4.<anonymous> (CalendarScreen.kt:290)");
         }

         // The arguments are a value derived from Icons.Filled by h0.a_2.a, an empty string,
         // Modifier.Companion passed through m_2.r with h_2.k(28), ContactsViewModel.colorFor
         // evaluated against this composer, the composer, then 432 and 0.
         n1_2.b(h0.a_2.a(Icons.Filled.INSTANCE), "", m_2.r(Modifier.Companion, h_2.k(28)), ContactsViewModel.colorFor($composer, 0), $composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Casts p1 to Composer and unboxes p2. A wrong type throws here rather than inside content.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   static {
      ContentIconLambda instance = new ContentIconLambda();
      INSTANCE = instance;
   }
}
