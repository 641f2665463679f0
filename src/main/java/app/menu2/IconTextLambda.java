/*
 * Passes the vector that w0_2.a builds from the g0.a_2.c_2.a object to IconKt.b with a null
 * description unless skipped. MenuComposables wraps this singleton first, as lambda_1, under the
 * key used here for tracing.
 */
package app.menu2;

import f0.IconKt;

import app.functions.Function2;

import collections.Lambda;

import j0.w0_2;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class IconTextLambda extends Lambda implements Function2 {

   public static final IconTextLambda INSTANCE = new IconTextLambda();

   public final void render(Composer composer, int changed) {
      // Skip when the composer reports nothing changed
      if ((changed & 11) == 2 && composer.getSkipping()) {
         // Taken for changed = 2 and also for changed = 6, since 6 & 11 = 2, provided getSkipping
         // is true.
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1472420005, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-1.<anonymous> (Menu.kt:516)");
         }

         IconKt.b(w0_2.a(g0.a_2.c_2.a), null, null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   IconTextLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
