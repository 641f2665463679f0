/*
 * Supplies a row-scoped Compose content block that emits nothing of its own, and
 * CalendarComposableSingletons wraps its INSTANCE under key 1504563226. invoke unboxes the three
 * generic arguments and forwards them to content. content either skips the group or runs only the
 * optional trace start and end calls.
 */
package calendar;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class BuildAppBarLambda extends Lambda implements Function3 {
   /**
    * Shared stateless instance, built in the static block and handed to composableLambdaInstance,
    * so every use refers to this one object.
    */
   public static final BuildAppBarLambda INSTANCE;

   BuildAppBarLambda() {
      super(3);
   }

   public final void content(RowScope $this$BuildDesignAppBar, Composer $composer, int $changed) {
      // Throws if the RowScope receiver is null, before the composer is touched.
      Intrinsics.checkNotNullParameter($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
      // For $changed = 16, 16 & 81 is 16, so the group is skipped only when the composer also
      // reports skipping; for 17, 17 & 81 is 17 and the body runs.
      if ((($changed & 81) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key must stay equal to the one CalendarComposableSingletons passes for
            // buildAppBarActions.
            ComposerKt.traceEventStart(1504563226, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-1.<anonymous> (CalendarScreen.kt:128)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // A null or non-numeric third argument throws during unboxing, before content runs.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }

   static {
      BuildAppBarLambda instance = new BuildAppBarLambda();
      INSTANCE = instance;
   }
}
