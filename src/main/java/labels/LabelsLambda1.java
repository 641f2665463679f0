/*
 * Draws one icon, built by PrimaryGlyph from an icon-set entry and tinted with the shared Colors
 * icon tint, as a composable body held in the INSTANCE singleton. invoke unboxes the flags
 * argument and hands off to render, which either draws between trace events or skips the whole
 * group.
 */
package labels;

import app.functions.TwoArgFunction;

import kotlin.jvm.internal.Lambda;

import glyphs.PrimaryGlyph;

import graphics.Colors;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LabelsLambda1 extends Lambda implements TwoArgFunction {
   public static final LabelsLambda1 INSTANCE = new LabelsLambda1();

   LabelsLambda1() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(Composer composer, int changed) {
      // Skipping needs the masked flags to equal 2 and the composer to be skipping: changed 2
      // gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and always draws.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359374351, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-1.<anonymous> (LabelsScreen.kt:350)");
         }

         IconKt.b(PrimaryGlyph.vector(Icons.c_2.a), null, null, Colors.Companion.iconTint(), composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
