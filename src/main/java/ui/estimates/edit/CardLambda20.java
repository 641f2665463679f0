/*
 * Shows an IconButton with iconLambda19, the filled Info icon, as content and the empty
 * CardLambda20Action as click handler; EstimateEditScreenComposables wraps this singleton as
 * cardLambda20.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CardLambda20 extends Lambda implements Function2 {
   public static final CardLambda20 INSTANCE = new CardLambda20();

   public final void render(Composer $composer, int $changed) {
      // $changed 14 masks to 14 & 11 = 10, which is not 2, so the button is emitted even when the
      // composer could skip.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1489501620, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-20.<anonymous> (EstimateEditScreen.kt:1086)");
         }

         // The getter returns the live static field, so a later reassignment of iconLambda19 shows
         // up here on the next render.
         IconButtonKt.IconButton(CardLambda20Action.INSTANCE, null, false, null, EstimateEditScreenComposables.INSTANCE.getIconLambda19(), $composer, 24582, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   CardLambda20() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
