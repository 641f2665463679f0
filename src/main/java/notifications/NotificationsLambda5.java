/*
 * Body wrapped as lambda5 in NotificationsComposables. It draws the value returned by
 * c_2.a(g0.a_2.a_3.a) through n1_2.b with null as both the second and third arguments, whereas the
 * audio player icons pass a Modifier in that third position.
 */
package notifications;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import h0.c_2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class NotificationsLambda5 extends Lambda implements Function2 {
   public static final NotificationsLambda5 INSTANCE = new NotificationsLambda5();

   NotificationsLambda5() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // $changed = 2 masks to 2 and lets a skipping composer keep the old drawing; $changed = 3
      // masks to 3 and draws again.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(322438312, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-5.<anonymous> (NotificationsScreen.kt:88)");
         }

         // The ints 48 and 12 differ from the 432 and 8 used where a Modifier is passed.
         n1_2.b(c_2.a(g0.a_2.a_3.a), (String)null, null, 0L, $composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
