/*
 * Renders the fourthDialogMessage string at 16 sp as plain text after parsing it as HTML, unless
 * Compose lets the call skip. DialogLambdas wraps the shared instance, and invoke unboxes the
 * Composer and the flags into render.
 */
package app.ui.dialogs;

import android.text.Html;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class HtmlTextLambda12 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.htmlTextLambda12.
    */
   public static final HtmlTextLambda12 instance;

   HtmlTextLambda12() {
      // Arity 2 matches the Composer and the changed flags; there is no receiver.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas gives this lambda.
            ComposerKt.traceEventStart(-1154661019, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-12.<anonymous> (Dialogs.kt:128)");
         }

         // Html.fromHtml parses the markup and toString keeps only its characters, so tags
         // disappear, bold or links lose their styling, and entities such as &amp; come out
         // decoded.
         v3_2.b(Html.fromHtml(StringResources_androidKt.stringResource(StringRes.fourthDialogMessage, it, 0)).toString(), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3072, 0, 131062);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 11 is exactly 2 and the composer is skipping; 2 skips, while 3 &
         // 11 = 3 renders.
         it.skipToGroupEnd();
      }

   }

   static {
      HtmlTextLambda12 lambda = new HtmlTextLambda12();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Wrong types throw ClassCastException; the boxed flags are unboxed through Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
