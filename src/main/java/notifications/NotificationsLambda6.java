/*
 * Body wrapped as lambda6 in NotificationsComposables and run with a RowScope receiver. After the
 * null check and skip test, it emits nothing but trace events, so it adds no content to the row.
 */
package notifications;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class NotificationsLambda6 extends Lambda implements Function3 {
   public static final NotificationsLambda6 INSTANCE = new NotificationsLambda6();

   NotificationsLambda6() {
      super(3);
   }

   public final void Content(RowScope $this$TopAppBar, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
      // With $changed = 16, 16 & 81 = 16, and a skipping composer keeps the old output; any other
      // masked value, such as 0, runs the empty body.
      if (($changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1874474181, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-6.<anonymous> (NotificationsScreen.kt:93)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The casts fail with ClassCastException if the arguments do not match RowScope, Composer
      // and Number.
      Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
