/*
 * Calls LeadingTextForRoomParameters with the fixed prefix "BC ="; CardLambda6 shows this
 * singleton, wrapped as labelLambda5, inside its IconButton.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LabelLambda5 extends Lambda implements Function2 {
   public static final LabelLambda5 INSTANCE = new LabelLambda5();

   LabelLambda5() {
      super(2);
   }

   public final void render(Composer $composer, int $changed) {
      // $changed 2 masks to 2 and may skip when the composer allows; $changed 0 masks to 0 and
      // renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(74260550, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-5.<anonymous> (EstimateEditScreen.kt:652)");
         }

         // Only the prefix string distinguishes this call from those in LabelLambda3, LabelLambda8
         // and LabelLambda10.
         EstimateEditScreenKt.LeadingTextForRoomParameters("BC =", $composer, 6);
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
