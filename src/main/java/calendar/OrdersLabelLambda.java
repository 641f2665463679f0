/*
 * Composes CalendarScreenKt.emptyView with the fixed string "заказы" unless the group is skipped.
 * CalendarComposableSingletons builds ordersLabel from INSTANCE with key 455054585, the same key
 * traced below.
 */
package calendar;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class OrdersLabelLambda extends Lambda implements Function2 {
   public static final OrdersLabelLambda INSTANCE;

   OrdersLabelLambda() {
      super(2);
   }

   public final void content(Composer $composer, int $changed) {
      // The group is skipped only when $changed & 11 equals 2 and the composer is skipping. For
      // example, 18 & 11 is 2, so $changed = 18 can skip.
      if ((($changed & 11) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(455054585, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-11.<anonymous> (CalendarScreen.kt:389)");
         }

         // The call is identical to the other label lambdas apart from the string passed.
         CalendarScreenKt.emptyView("заказы", $composer, 6, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The boxed flags must be non-null, or unboxing throws.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   static {
      OrdersLabelLambda instance = new OrdersLabelLambda();
      INSTANCE = instance;
   }
}
