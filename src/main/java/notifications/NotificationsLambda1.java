package notifications;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import app.ui.components.ComponentsKt;

import ul.x_2;

final class NotificationsLambda1 extends r_2 implements p_2 {
   public static final NotificationsLambda1 INSTANCE = new NotificationsLambda1();

   NotificationsLambda1() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // Skips the placeholder when changed masked with 11 equals 2 and the composer allows
      // skipping.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(499504980, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-1.<anonymous> (NotificationsScreen.kt:40)");
         }

         // The placeholder text is a fixed literal here, not a string resource.
         ComponentsKt.PlaceholderText("Здесь будут все ваши напоминания...", $composer, 6);
         if (n_2.K()) {
            n_2.U();
         }
      } else {
         // Skipping path; no text is emitted.
         $composer.J();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
