package notifications;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import app.ui.components.ComponentsKt;

import ul.x_2;

final class NotificationsLambda2 extends r_2 implements p_2 {
   public static final NotificationsLambda2 INSTANCE = new NotificationsLambda2();

   NotificationsLambda2() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // Same skip rule as the other no-scope lambdas: mask 11, value 2, plus j true.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(1447994709, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-2.<anonymous> (NotificationsScreen.kt:45)");
         }

         // Fixed literal placeholder, passed with changed flags of 6.
         ComponentsKt.PlaceholderText("Здесь будут все ваши уведомления...", $composer, 6);
         if (n_2.K()) {
            n_2.U();
         }
      } else {
         // Skipping path; nothing is composed.
         $composer.J();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
