/*
 * Draws one icon, built by CeilingsRepository from an icon-set entry, as a composable body held in
 * the INSTANCE singleton. Its tint comes from ContentColors through the composer, and render skips
 * the group when the masked flags equal 2 and the composer is skipping.
 */
package labels;

import app.functions.TwoArgFunction;

import kotlin.jvm.internal.Lambda;

import glyphs.CeilingsRepository;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ContentColors;

final class LabelsLambda4 extends Lambda implements TwoArgFunction {
   public static final LabelsLambda4 INSTANCE = new LabelsLambda4();

   LabelsLambda4() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(Composer composer, int changed) {
      // changed 0 masks to 0, not 2, so the icon is drawn whatever the composer's skipping state.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1582323754, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-4.<anonymous> (LabelsScreen.kt:454)");
         }

         // The tint is resolved through the composer inside this group, rather than read from a
         // static holder as in LabelsLambda1 and LabelsLambda2.
         IconKt.b(CeilingsRepository.vector(Icons.c_2.a), null, null, ContentColors.iconTint(composer, 0), composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
