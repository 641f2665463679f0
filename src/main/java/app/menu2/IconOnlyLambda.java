/*
 * Passes the Filled Search vector from the Material icons library to n1_2.b with a null
 * description whenever the composer does not skip. MenuComposables wraps this singleton as
 * lambda_2, under the same key this render gives traceEventStart.
 */
package app.menu2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconOnlyLambda extends Lambda implements Function2 {

   public static final IconOnlyLambda INSTANCE = new IconOnlyLambda();

   IconOnlyLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // Both parts are required: changed = 2 skips only if getSkipping is true, and changed = 9
      // gives 9 & 11 = 9 and always composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-228441148, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-2.<anonymous> (Menu.kt:539)");
         }

         n1_2.b(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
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
