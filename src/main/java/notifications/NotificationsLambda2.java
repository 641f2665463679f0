/*
 * Body wrapped as lambda2 in NotificationsComposables. It calls ComponentsKt.PlaceholderText with
 * a Russian sentence saying all of the user's notifications will appear here.
 */
package notifications;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.ComponentsKt;

import kotlin.Unit;

final class NotificationsLambda2 extends Lambda implements Function2 {
   public static final NotificationsLambda2 INSTANCE = new NotificationsLambda2();

   NotificationsLambda2() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // $changed = 2 masks to 2 and allows a skipping composer to reuse the old output; $changed =
      // 3 masks to 3 and redraws the placeholder.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1447994709, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-2.<anonymous> (NotificationsScreen.kt:45)");
         }

         // 6 is the change mask handed to PlaceholderText.
         ComponentsKt.PlaceholderText("Здесь будут все ваши уведомления...", $composer, 6);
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
