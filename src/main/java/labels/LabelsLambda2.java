/*
 * Draws one icon, built by SecondaryGlyph from an icon-set entry and tinted by ThemeColors, as a
 * composable body held in the INSTANCE singleton. invoke unboxes the flags argument for render,
 * which draws between trace events or skips the group.
 */
package labels;

import app.functions.TwoArgFunction;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import symbols.SecondaryGlyph;

import theme.ThemeColors;

final class LabelsLambda2 extends Lambda implements TwoArgFunction {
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
      // Bits outside mask 11 are ignored: changed 6 gives 6 & 11 = 2, the same as changed 2, so
      // either lets a skipping composer bypass the draw.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2104490063, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-2.<anonymous> (LabelsScreen.kt:410)");
         }

         IconKt.b(SecondaryGlyph.vector(Icons.b_2.a), null, null, ThemeColors.INSTANCE.iconTint(), composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
