/*
 * Body wrapped as lambda1 in NotificationsComposables. It calls ComponentsKt.PlaceholderText with
 * a Russian sentence saying all of the user's reminders will appear here.
 */
package notifications;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.ComponentsKt;

import kotlin.Unit;

final class NotificationsLambda1 extends Lambda implements Function2 {
   public static final NotificationsLambda1 INSTANCE = new NotificationsLambda1();

   NotificationsLambda1() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // Skips when $changed & 11 equals 2 and the composer is skipping: $changed = 2 keeps the
      // previous output, while $changed = 0 gives 0 and draws again.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(499504980, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-1.<anonymous> (NotificationsScreen.kt:40)");
         }

         // 6 is the change mask handed to PlaceholderText.
         ComponentsKt.PlaceholderText("Здесь будут все ваши напоминания...", $composer, 6);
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
