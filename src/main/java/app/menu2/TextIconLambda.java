/*
 * Passes the vector that h3_2.a builds from the g0.a_2.c_2.a object to IconKt.b with a null
 * description whenever the composer does not skip, traced under the key MenuComposables gives
 * lambda_6.
 */
package app.menu2;

import f0.IconKt;

import app.functions.Function2;

import collections.Lambda;

import j0.h3_2;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class TextIconLambda extends Lambda implements Function2 {

   public static final TextIconLambda INSTANCE = new TextIconLambda();

   TextIconLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 2 with getSkipping true skips; changed = 3 gives 3 & 11 = 3 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-507931679, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-6.<anonymous> (Menu.kt:575)");
         }

         IconKt.b(h3_2.a(g0.a_2.c_2.a), null, null, 0L, composer, 48, 12);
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
