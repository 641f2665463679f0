/*
 * Passes the text of StringRes.itemTitle, resolved through the composer, to MenuKt.checkboxItem
 * whenever the composer does not let this singleton callback skip, and wraps that call in trace
 * events when tracing is on.
 */
package app.menu2;

import app.res.ids.StringRes;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import u1.StringResources_androidKt;

import ul.Unit;

final class CheckboxItemLambda extends Lambda implements Function2 {

   public static final CheckboxItemLambda INSTANCE = new CheckboxItemLambda();

   CheckboxItemLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // Skipping needs both conditions: changed = 2 gives 2 & 11 = 2 and may skip, while changed =
      // 3 gives 3 and always composes the checkbox row.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2114099489, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-14.<anonymous> (Menu.kt:1337)");
         }

         MenuKt.checkboxItem(null, StringResources_androidKt.stringResource(StringRes.itemTitle, composer, 0), false, null, null, false, false, false, false, null, null, null, null, composer, 6, 0, 8188);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException on other argument types; the result is always
      // Unit.INSTANCE.
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
