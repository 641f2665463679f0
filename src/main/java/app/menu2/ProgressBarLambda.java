/*
 * Calls SurfaceKt.a, unless skipped, with lambda_14 from getCheckboxItemLambda as its composable
 * argument, so its content is CheckboxItemLambda's row titled from StringRes.itemTitle. The
 * singleton itself is wrapped as lambda_15.
 */
package app.menu2;

import f0.SurfaceKt;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class ProgressBarLambda extends Lambda implements Function2 {

   public static final ProgressBarLambda INSTANCE = new ProgressBarLambda();

   public final void render(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1157767397, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-15.<anonymous> (Menu.kt:1336)");
         }

         // The trailing masks 1572864 and 63 are the same in every SurfaceKt.a call in this
         // package; only the content lambda changes.
         SurfaceKt.a(null, null, 0L, 0L, null, 0.0F, MenuComposables.instance.getCheckboxItemLambda(), composer, 1572864, 63);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   ProgressBarLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
