/*
 * Passes the vector that i_2.a builds from the g0.a_2.a_3.a object, with the literal description
 * "Localized description", to IconKt.b unless skipped. MenuComposables wraps this singleton as
 * lambda_13, returned by getLocalizedCheckLambda.
 */
package app.menu2;

import f0.IconKt;

import app.functions.Function2;

import h0.i_2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class LocalizedCheckLambda extends Lambda implements Function2 {

   public static final LocalizedCheckLambda INSTANCE = new LocalizedCheckLambda();

   public final void render(Composer composer, int changed) {
      // changed = 2 may skip; changed = 3 gives 3 & 11 = 3 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1528979133, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-13.<anonymous> (Menu.kt:749)");
         }

         IconKt.b(i_2.a(g0.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   LocalizedCheckLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
