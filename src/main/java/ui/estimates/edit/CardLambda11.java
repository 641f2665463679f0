/*
 * Shows an IconButton whose click runs the empty CardLambda11Action and whose content is
 * labelLambda10, fetched from EstimateEditScreenComposables each time the button renders; the
 * holder wraps this singleton as cardLambda11.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CardLambda11 extends Lambda implements Function2 {
   public static final CardLambda11 INSTANCE = new CardLambda11();

   public final void render(Composer $composer, int $changed) {
      // Skips only when both hold: $changed & 11 equals 2 and the composer reports skipping;
      // $changed 2 gives 2 and may skip, $changed 3 gives 3 & 11 = 3 and always renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37775961, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-11.<anonymous> (EstimateEditScreen.kt:811)");
         }

         IconButtonKt.IconButton(CardLambda11Action.INSTANCE, null, false, null, EstimateEditScreenComposables.INSTANCE.getLabelLambda10(), $composer, 24582, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   CardLambda11() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
