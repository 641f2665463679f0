package app.menu2;

import f0.IconKt;

import app.functions.Function2;

import collections.Lambda;

import i0.p0_2;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

/**
 * Draws an icon labelled with a fixed, hard-coded description.
 */
final class LocalizedLabelLambda extends Lambda implements Function2 {

   public static final LocalizedLabelLambda INSTANCE = new LocalizedLabelLambda();

   LocalizedLabelLambda() {
      super(2);
   }

   /**
    * Skips when the changed bits report nothing new and the composer allows it.
    */
   public final void render(Composer composer, int changed) {
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-468292388, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-11.<anonymous> (Menu.kt:723)");
         }

         // The literal description is not localised despite its wording.
         IconKt.b(p0_2.a(g0.a_2.b_2.a), "Localized description", null, 0L, composer, 48, 12);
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
