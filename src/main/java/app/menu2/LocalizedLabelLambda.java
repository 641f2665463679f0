/*
 * Passes the Filled Settings vector from the Material icons library with a literal description to
 * n1_2.b unless the composer skips. MenuComposables wraps this singleton as lambda_11, returned by
 * getLocalizedLabelLambda.
 */
package app.menu2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.SettingsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class LocalizedLabelLambda extends Lambda implements Function2 {

   public static final LocalizedLabelLambda INSTANCE = new LocalizedLabelLambda();

   LocalizedLabelLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 2 with getSkipping true skips; changed = 0 gives 0 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-468292388, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-11.<anonymous> (Menu.kt:723)");
         }

         // The trailing masks 48 and 12 match IconOnlyLambda's call; only the vector and the
         // description differ.
         n1_2.b(SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
