package app.menu2;

import app.res.ids.StringRes;

import f0.IconKt;

import app.functions.Function2;

import collections.Lambda;

import j0.n2_2;

import l0.Composer;
import l0.ComposerKt;

import u1.StringResources_androidKt;

import ul.Unit;

/**
 * Draws an icon whose description comes from a string resource.
 */
final class IconSetLambda extends Lambda implements Function2 {

   public static final IconSetLambda INSTANCE = new IconSetLambda();

   /**
    * Skips when the changed bits report nothing new and the composer allows it.
    */
   public final void render(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1518798954, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-7.<anonymous> (Menu.kt:680)");
         }

         // The flags argument is 0 here, unlike the literal-description icons that pass 48,
         // because the description is read from resources during composition.
         IconKt.b(n2_2.a(g0.a_2.c_2.a), StringResources_androidKt.stringResource(StringRes.iconDescription, composer, 0), null, 0L, composer, 0, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   IconSetLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
