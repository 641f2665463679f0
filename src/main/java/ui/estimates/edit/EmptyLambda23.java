/*
 * Composes no content: the non-skipped branch only opens and closes a trace section, so this
 * singleton, wrapped as emptyLambda23, fills a composable slot with nothing.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyLambda23 extends Lambda implements Function2 {
   public static final EmptyLambda23 INSTANCE = new EmptyLambda23();

   public final void render(Composer $composer, int $changed) {
      // The skip test matches the other lambdas here; $changed 2 masks to 2 and skips when the
      // composer allows.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1786167210, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-23.<anonymous> (EstimateEditScreen.kt:1406)");
         }

         // The trace end is guarded like the start so the pair stays balanced.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   EmptyLambda23() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
