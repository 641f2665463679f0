/*
 * Loads the vector DrawableRes.menuIcon and the text StringRes.vectorIconDescription through the
 * composer and passes both to IconKt.b, together with Colors.getDefault() in the slot where
 * several other icon lambdas here pass 0L. MenuComposables wraps this singleton as lambda_8,
 * returned by getIconLabelLambda.
 */
package app.menu2;

import app.res.ids.DrawableRes;
import app.res.ids.StringRes;

import f0.IconKt;

import g1.ImageVector;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import theme.Colors;

import u1.StringResources_androidKt;
import u1.VectorResources_androidKt;

import ul.Unit;

final class IconLabelLambda extends Lambda implements Function2 {

   public static final IconLabelLambda INSTANCE = new IconLabelLambda();

   IconLabelLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 2 with getSkipping true skips; changed = 3 gives 3 & 11 = 3 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2003925825, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-8.<anonymous> (Menu.kt:691)");
         }

         // Both resource lookups go through the composer on every pass that is not skipped.
         IconKt.b(VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableRes.menuIcon, composer, 8), StringResources_androidKt.stringResource(StringRes.vectorIconDescription, composer, 0), null, Colors.getDefault(), composer, 0, 4);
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
