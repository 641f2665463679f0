/*
 * Calls SurfaceKt.a, unless skipped, with lambda_18 from MenuComposables.getGroupTitleLambda as
 * its composable argument, so the content is GroupTitleLambda's literal group title. The singleton
 * itself is wrapped as lambda_19.
 */
package app.menu2;

import f0.SurfaceKt;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class ListProgressLambda extends Lambda implements Function2 {

   public static final ListProgressLambda INSTANCE = new ListProgressLambda();

   public final void render(Composer composer, int changed) {
      // changed = 2 may skip when getSkipping is true; changed = 4 gives 4 & 11 = 0 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-895200463, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-19.<anonymous> (Menu.kt:1358)");
         }

         SurfaceKt.a(null, null, 0L, 0L, null, 0.0F, MenuComposables.instance.getGroupTitleLambda(), composer, 1572864, 63);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   ListProgressLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
