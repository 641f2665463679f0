/*
 * Calls LeadingTextForRoomParameters with the fixed prefix "AB ="; EstimateEditScreenComposables
 * wraps this singleton as labelLambda3 and exposes it through getLabelLambda3.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LabelLambda3 extends Lambda implements Function2 {
   public static final LabelLambda3 INSTANCE = new LabelLambda3();

   public final void render(Composer $composer, int $changed) {
      // Renders unless $changed & 11 equals 2 and the composer may skip; $changed 10 masks to 10,
      // so it renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1304286741, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-3.<anonymous> (EstimateEditScreen.kt:576)");
         }

         // Apart from the prefix, this call matches the other three label lambdas argument for
         // argument.
         EstimateEditScreenKt.LeadingTextForRoomParameters("AB =", $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   LabelLambda3() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
