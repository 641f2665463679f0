/*
 * Shows the labels-screen text resource as a composable body held in the INSTANCE singleton.
 * render resolves the string through StringResources with the current composer and passes it to
 * NoteEditBinding.showText. The remaining arguments are null, zero or false apart from the
 * trailing flags, and the group is skipped instead when the composer is skipping.
 */
package labels;

import app.functions.TwoArgFunction;

import app.res.ids.StringRes;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import material.NoteEditBinding;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LabelsLambda3 extends Lambda implements TwoArgFunction {
   public static final LabelsLambda3 INSTANCE = new LabelsLambda3();

   LabelsLambda3() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(Composer composer, int changed) {
      // changed 10 gives 10 & 11 = 10, not 2, so the text is drawn even when the composer could
      // skip.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2069720596, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-3.<anonymous> (LabelsScreen.kt:433)");
         }

         // The string lookup runs inside this group with the same composer, so it repeats on every
         // draw that is not skipped.
         NoteEditBinding.showText(StringResources.stringResource(StringRes.labels_screen_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
