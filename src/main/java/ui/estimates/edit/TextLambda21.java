/*
 * Resolves StringRes.create_sketch with stringResource and passes the string to v3_2.b;
 * EstimateEditScreenComposables wraps this singleton as textLambda21 and exposes it through
 * getTextLambda21.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TextLambda21 extends Lambda implements Function2 {
   public static final TextLambda21 INSTANCE = new TextLambda21();

   TextLambda21() {
      super(2);
   }

   public final void render(Composer $composer, int $changed) {
      // $changed 10 masks to 10 & 11 = 10 and renders; a masked 2 skips only when the composer
      // also allows skipping.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(77067731, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-21.<anonymous> (EstimateEditScreen.kt:1107)");
         }

         // The string lookup runs inside this branch on every non-skipped render, and the other
         // arguments match the remaining text lambdas exactly.
         v3_2.b(StringResources_androidKt.stringResource(StringRes.create_sketch, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
