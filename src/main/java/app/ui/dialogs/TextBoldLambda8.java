/*
 * Renders the thirdDialogTitle string bold at 20 sp, unless Compose lets the call skip.
 * DialogLambdas wraps the shared instance, and invoke unboxes the Composer and the flags into
 * render.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class TextBoldLambda8 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textBoldLambda8.
    */
   public static final TextBoldLambda8 instance;

   TextBoldLambda8() {
      // Arity 2 matches the Composer and the changed flags.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas gives textBoldLambda8.
            ComposerKt.traceEventStart(1386815796, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-8.<anonymous> (Dialogs.kt:76)");
         }

         // Size 20 sp and bold weight are set here; TextLambda17 uses the same two values for its
         // title.
         v3_2.b(StringResources_androidKt.stringResource(StringRes.thirdDialogTitle, it, 0), null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 199680, 0, 131030);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 11 is exactly 2 and skipping is allowed; 2 skips, while 1 gives 1
         // and renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextBoldLambda8 lambda = new TextBoldLambda8();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Wrong types throw ClassCastException; the boxed flags are unboxed through Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
