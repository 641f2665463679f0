/*
 * Resolves StringRes.OK through stringResource and passes the text to v3_2.b as the content of a
 * RowScope slot, the receiver type a TextButton content lambda takes; wrapped as
 * textButtonLambda15.
 */
package ui.estimates.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextButtonLambda15 extends Lambda implements Function3 {
   public static final TextButtonLambda15 INSTANCE = new TextButtonLambda15();

   public final void render(RowScope $this$TextButton, Composer $composer, int $changed) {
      // A null RowScope receiver throws here, before any skip check.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // This three-argument form masks with 81 instead of 11: $changed 16 gives 16 & 81 = 16 and
      // may skip, $changed 17 gives 17 and renders.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953838343, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-15.<anonymous> (EstimateEditScreen.kt:998)");
         }

         v3_2.b(StringResources_androidKt.stringResource(StringRes.OK, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   TextButtonLambda15() {
      // Arity 3 covers the scope, composer and flags.
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
