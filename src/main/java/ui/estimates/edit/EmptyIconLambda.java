/*
 * Passes the rounded Send icon from Compose's Material icon set and an empty string to n1_2.b;
 * EstimateEditScreenComposables wraps this singleton as emptyIconLambda under the same key it
 * traces with.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import androidx.compose.material.icons.rounded.SendKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyIconLambda extends Lambda implements Function2 {
   public static final EmptyIconLambda INSTANCE = new EmptyIconLambda();

   EmptyIconLambda() {
      // Arity 2 matches invoke's two arguments, the composer and the boxed change flags.
      super(2);
   }

   public final void render(Composer $composer, int $changed) {
      // Renders unless $changed & 11 is 2 and the composer may skip; for example $changed 0 masks
      // to 0 and always renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456682502, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-1.<anonymous> (EstimateEditScreen.kt:394)");
         }

         n1_2.b(SendKt.getSend(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "", null, 0L, $composer, 48, 12);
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
