/*
 * Passes the vector that e1_2.a builds from the g0.a_2.c_2.a object, with a literal description,
 * to IconKt.b unless skipped. MenuComposables returns this singleton's wrapper, lambda_10, from
 * getLocalizedIconLambda.
 */
package app.menu2;

import f0.IconKt;

import app.functions.Function2;

import collections.Lambda;

import j0.e1_2;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class LocalizedTextLambda extends Lambda implements Function2 {

   public static final LocalizedTextLambda INSTANCE = new LocalizedTextLambda();

   LocalizedTextLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 2 may skip; changed = 7 gives 7 & 11 = 3 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(451485565, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-10.<anonymous> (Menu.kt:712)");
         }

         IconKt.b(e1_2.a(g0.a_2.c_2.a), "Localized description", null, 0L, composer, 48, 12);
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
