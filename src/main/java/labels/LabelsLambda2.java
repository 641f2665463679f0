package labels;

import app.functions.TwoArgFunction;

import collections.KotlinLambda;

import icons.Icons;

import lang.Unit;

import material.IconKt;

import runtime.Composer;
import runtime.ComposerKt;

import symbols.SecondaryGlyph;

import theme.ThemeColors;

/**
 * Renders an icon tinted with the theme icon colour.
 */
final class LabelsLambda2 extends KotlinLambda implements TwoArgFunction {
   public static final LabelsLambda2 INSTANCE = new LabelsLambda2();

   LabelsLambda2() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(Composer composer, int changed) {
      // Draws unless nothing changed and skipping is allowed.
      if ((changed & 11) != 2 || !composer.j()) {
         if (ComposerKt.K()) {
            // The trace key must equal the one registered for this lambda.
            ComposerKt.V(2104490063, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-2.<anonymous> (LabelsScreen.kt:410)");
         }

         // 48 and 4 are the flag and default masks for the icon call.
         IconKt.b(SecondaryGlyph.vector(Icons.b_2.a), null, null, ThemeColors.INSTANCE.iconTint(), composer, 48, 4);
         if (ComposerKt.K()) {
            ComposerKt.U();
         }

      } else {
         // Tells the composer this group was skipped.
         composer.J();
      }
   }
}
