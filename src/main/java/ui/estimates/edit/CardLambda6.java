/*
 * Shows an IconButton whose content is labelLambda5, the "BC =" label, read from
 * EstimateEditScreenComposables on each render, with the empty CardLambda6Action as click handler;
 * wrapped there as cardLambda6.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CardLambda6 extends Lambda implements Function2 {
   public static final CardLambda6 INSTANCE = new CardLambda6();

   public final void render(Composer $composer, int $changed) {
      // Skips only when $changed & 11 equals 2 and the composer reports skipping; $changed 2 may
      // skip, $changed 3 masks to 3 and renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1889275234, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-6.<anonymous> (EstimateEditScreen.kt:646)");
         }

         // The null, false and null fill IconButton's modifier, enabled and interaction source
         // positions in that order.
         IconButtonKt.IconButton(CardLambda6Action.INSTANCE, null, false, null, EstimateEditScreenComposables.INSTANCE.getLabelLambda5(), $composer, 24582, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   CardLambda6() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
