/*
 * Passes a fixed literal label to MenuKt.checkboxItem unless skipped, with changed mask 54 where
 * CheckboxItemLambda, which passes a resource string, uses 6. IndicatorLambda passes this
 * singleton, via lambda_16, to SurfaceKt.a.
 */
package app.menu2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class NameTextLambda extends Lambda implements Function2 {

   public static final NameTextLambda INSTANCE = new NameTextLambda();

   NameTextLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 2 may skip; changed = 5 gives 5 & 11 = 1 and composes.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-648682421, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-16.<anonymous> (Menu.kt:1348)");
         }

         MenuKt.checkboxItem(null, "Петров Иван Сергеевич", false, null, null, false, false, false, false, null, null, null, null, composer, 54, 0, 8188);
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
