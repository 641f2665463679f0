package notifications;

import app.functions.q_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import ul.x_2;

final class NotificationsLambda6 extends r_2 implements q_2 {
   public static final NotificationsLambda6 INSTANCE = new NotificationsLambda6();

   NotificationsLambda6() {
      super(3);
   }

   public final void Content(i0_2 $this$TopAppBar, l_2 $composer, int $changed) {
      // The scope argument must not be null even though the body never uses it.
      hm.q_2.i($this$TopAppBar, "$this$TopAppBar");
      // Mask 81 with skip value 16 reflects the extra scope parameter in the bit layout.
      if (($changed & 81) == 16 && $composer.j()) {
         $composer.J();
      } else {
         if (n_2.K()) {
            n_2.V(-1874474181, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-6.<anonymous> (NotificationsScreen.kt:93)");
         }

         // The body emits nothing; only the trace section is opened and closed.
         if (n_2.K()) {
            n_2.U();
         }
      }

   }

   @Override
   public Object x0(Object scope, Object composer, Object changed) {
      Content((i0_2) scope, (l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
