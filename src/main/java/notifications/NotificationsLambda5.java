package notifications;

import f0.n1_2;

import app.functions.p_2;

import h0.c_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class NotificationsLambda5 extends r_2 implements p_2 {
   public static final NotificationsLambda5 INSTANCE = new NotificationsLambda5();

   NotificationsLambda5() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // Skips the icon when changed masked with 11 equals 2 and the composer allows skipping.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(322438312, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-5.<anonymous> (NotificationsScreen.kt:88)");
         }

         // Unlike the audio player icons, no size modifier is passed, so the modifier argument is
         // null.
         n1_2.b(c_2.a(g0.a_2.a_3.a), (String)null, null, 0L, $composer, 48, 12);
         if (n_2.K()) {
            n_2.U();
         }
      } else {
         // Skipping path; the icon is not emitted.
         $composer.J();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
