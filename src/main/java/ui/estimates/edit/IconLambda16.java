/*
 * Passes c3_2.a(g0.a_2.c_2.a), two nulls and l1_2.b.d() to n1_2.b; CardLambda17 shows this
 * singleton, wrapped as iconLambda16, inside its IconButton.
 */
package ui.estimates.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c1.l1_2;

import f0.n1_2;

import j0.c3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class IconLambda16 extends Lambda implements Function2 {
   public static final IconLambda16 INSTANCE = new IconLambda16();

   IconLambda16() {
      super(2);
   }

   public final void render(Composer $composer, int $changed) {
      // Skips only when $changed & 11 equals 2 and the composer may skip; $changed 18 masks to 2,
      // while $changed 7 masks to 3 and renders.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1514201063, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-16.<anonymous> (EstimateEditScreen.kt:1052)");
         }

         // Only the first argument differs from IconLambda12, which passes z_2.a of the same value
         // instead.
         n1_2.b(c3_2.a(g0.a_2.c_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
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
