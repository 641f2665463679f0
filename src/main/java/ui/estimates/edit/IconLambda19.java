/*
 * Passes the filled Info icon from Compose's Material icon set, two nulls and l1_2.b.d() to
 * n1_2.b; CardLambda20 shows this singleton, wrapped as iconLambda19, inside its IconButton.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c1.l1_2;

import f0.n1_2;

import androidx.compose.material.icons.filled.InfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class IconLambda19 extends Lambda implements Function2 {
   public static final IconLambda19 INSTANCE = new IconLambda19();

   IconLambda19() {
      super(2);
   }

   public final void render(Composer $composer, int $changed) {
      // $changed 6 masks to 6 & 11 = 2 and may skip when the composer allows; $changed 4 masks to
      // 0 and renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2062134096, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-19.<anonymous> (EstimateEditScreen.kt:1091)");
         }

         // The Info icon is looked up through InfoKt each time this branch runs, while the
         // remaining arguments match IconLambda12 and IconLambda16.
         n1_2.b(InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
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
