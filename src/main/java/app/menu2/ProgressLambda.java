/*
 * Calls SurfaceKt.a, unless skipped, with lambda_20 from getGroupHeaderLambda as its content,
 * which is GroupHeaderLambda's literal group title. The singleton itself is wrapped as lambda_21.
 */
package app.menu2;

import f0.SurfaceKt;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class ProgressLambda extends Lambda implements Function2 {

   public static final ProgressLambda INSTANCE = new ProgressLambda();

   ProgressLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 2 with getSkipping true skips; changed = 3 composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(728503899, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-21.<anonymous> (Menu.kt:1369)");
         }

         // The getter runs on each pass that is not skipped; its result is not cached in a field.
         SurfaceKt.a(null, null, 0L, 0L, null, 0.0F, MenuComposables.instance.getGroupHeaderLambda(), composer, 1572864, 63);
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
