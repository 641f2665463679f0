/*
 * Renders the sixthDialogTitle string bold at 20 sp, unless Compose lets the call skip.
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

final class TextLambda17 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textLambda17.
    */
   public static final TextLambda17 instance;

   TextLambda17() {
      // Arity 2 matches the Composer and the changed flags.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas uses for textLambda17.
            ComposerKt.traceEventStart(-35195493, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-17.<anonymous> (Dialogs.kt:269)");
         }

         // 20 sp and bold are set here, the same size and weight as TextBoldLambda8 uses for its
         // title.
         v3_2.b(StringResources_androidKt.stringResource(StringRes.sixthDialogTitle, it, 0), null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 199680, 0, 131030);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 11 is exactly 2 and the composer is skipping; 2 skips, while 3
         // gives 3 and renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextLambda17 lambda = new TextLambda17();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Mismatched types throw ClassCastException; the flags are unboxed through Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
