/*
 * Body wrapped as lambda3 in NotificationsComposables. It calls ComponentsKt.PlaceholderText with
 * a Russian sentence saying news will appear here.
 */
package notifications;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.ComponentsKt;

import kotlin.Unit;

final class NotificationsLambda3 extends Lambda implements Function2 {
   public static final NotificationsLambda3 INSTANCE = new NotificationsLambda3();

   NotificationsLambda3() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // With $changed = 2 the masked value is 2, so the body is skipped if the composer is
      // skipping; $changed = 0 masks to 0 and always redraws.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1898482858, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-3.<anonymous> (NotificationsScreen.kt:50)");
         }

         // 6 is the change mask given to PlaceholderText.
         ComponentsKt.PlaceholderText("Здесь будут новости...", $composer, 6);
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
