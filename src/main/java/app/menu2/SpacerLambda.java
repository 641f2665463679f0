/*
 * Composes no content: past the skip test the render only starts and ends a trace event when
 * tracing is on, under the key MenuComposables gives lambda_4.
 */
package app.menu2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SpacerLambda extends Lambda implements Function2 {

   public static final SpacerLambda INSTANCE = new SpacerLambda();

   SpacerLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // For example changed = 2 skips when getSkipping is true; changed = 0 gives 0 & 11 = 0 and
      // runs the trace-only branch.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-25805888, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-4.<anonymous> (Menu.kt:554)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
