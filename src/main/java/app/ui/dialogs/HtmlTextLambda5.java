/*
 * Renders the secondDialogMessage string as plain text after parsing it as HTML, with no size or
 * weight given. Compose calls invoke, which unboxes into render, and DialogLambdas wraps the
 * shared instance.
 */
package app.ui.dialogs;

import android.text.Html;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class HtmlTextLambda5 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.htmlTextLambda5.
    */
   public static final HtmlTextLambda5 instance;

   HtmlTextLambda5() {
      // Arity 2 matches the Composer and the changed flags.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas uses for htmlTextLambda5.
            ComposerKt.traceEventStart(1330479726, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-5.<anonymous> (Dialogs.kt:53)");
         }

         // fromHtml followed by toString drops tags and any styling, keeping only the characters,
         // with entities decoded.
         v3_2.b(Html.fromHtml(StringResources_androidKt.stringResource(StringRes.secondDialogMessage, it, 0)).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 11 is 2 and skipping is allowed; $changed 1 gives 1 and renders.
         it.skipToGroupEnd();
      }

   }

   static {
      HtmlTextLambda5 lambda = new HtmlTextLambda5();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Wrong types throw ClassCastException; the flags are unboxed through Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
