/*
 * Passes z_2.a(g0.a_2.c_2.a), two nulls and l1_2.b.d() to n1_2.b; CardLambda13 uses this
 * singleton, wrapped as iconLambda12, as its IconButton content.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c1.l1_2;

import f0.n1_2;

import j0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class IconLambda12 extends Lambda implements Function2 {
   public static final IconLambda12 INSTANCE = new IconLambda12();

   public final void render(Composer $composer, int $changed) {
      // $changed 10 masks to 10 & 11 = 10 and renders; only a masked value of 2 with a skipping
      // composer takes the skip branch.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1360050324, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-12.<anonymous> (EstimateEditScreen.kt:874)");
         }

         // The same argument pattern, differing only in the first value, appears in IconLambda16
         // and IconLambda19.
         n1_2.b(z_2.a(g0.a_2.c_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   IconLambda12() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
