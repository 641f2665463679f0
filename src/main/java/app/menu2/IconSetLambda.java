/*
 * Passes the Rounded Share vector from the Material icons library and the text of
 * StringRes.iconDescription to n1_2.b unless the composer skips. MenuComposables exposes this
 * singleton's wrapper as lambda_7 through getIconSetLambda.
 */
package app.menu2;

import app.res.ids.StringRes;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.rounded.ShareKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class IconSetLambda extends Lambda implements Function2 {

   public static final IconSetLambda INSTANCE = new IconSetLambda();

   public final void render(Composer composer, int changed) {
      // changed = 2 may skip; changed = 11 gives 11 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1518798954, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-7.<anonymous> (Menu.kt:680)");
         }

         // Unlike IconOnlyLambda, which passes a null description with mask 48, this call passes a
         // resource string, resolved on each pass, with mask 0.
         n1_2.b(ShareKt.getShare(androidx.compose.material.icons.Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.iconDescription, composer, 0), null, 0L, composer, 0, 12);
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
