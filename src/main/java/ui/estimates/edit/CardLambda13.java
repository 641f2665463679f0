/*
 * Shows an IconButton with the empty CardLambda13Action as its click handler and iconLambda12 as
 * its content, read through the shared EstimateEditScreenComposables instance on every render;
 * wrapped there as cardLambda13.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CardLambda13 extends Lambda implements Function2 {
   public static final CardLambda13 INSTANCE = new CardLambda13();

   public final void render(Composer $composer, int $changed) {
      // Skips only if $changed & 11 equals 2 and the composer allows skipping: $changed 6 gives 6
      // & 11 = 2 and may skip, $changed 7 gives 3 and renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1176179504, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-13.<anonymous> (EstimateEditScreen.kt:869)");
         }

         IconButtonKt.IconButton(CardLambda13Action.INSTANCE, null, false, null, EstimateEditScreenComposables.INSTANCE.getIconLambda12(), $composer, 24582, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // skipToGroupEnd leaves this group's earlier output in place without emitting the button
         // again.
         $composer.skipToGroupEnd();
      }
   }

   CardLambda13() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
