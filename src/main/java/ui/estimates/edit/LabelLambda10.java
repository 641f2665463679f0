/*
 * Calls LeadingTextForRoomParameters with the fixed prefix "P ="; CardLambda11 shows this
 * singleton, wrapped as labelLambda10, inside its IconButton.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LabelLambda10 extends Lambda implements Function2 {
   public static final LabelLambda10 INSTANCE = new LabelLambda10();

   LabelLambda10() {
      super(2);
   }

   public final void render(Composer $composer, int $changed) {
      // Skip rule: $changed & 11 must equal 2 and the composer must allow skipping; $changed 3
      // masks to 3 and renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-434613187, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-10.<anonymous> (EstimateEditScreen.kt:817)");
         }

         // The four label lambdas differ only in this prefix, "AB =", "BC =", "S =" or "P =", and
         // in their trace key.
         EstimateEditScreenKt.LeadingTextForRoomParameters("P =", $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
