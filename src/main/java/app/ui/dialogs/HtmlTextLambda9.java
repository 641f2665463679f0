/*
 * Renders the thirdDialogMessage string as plain text after parsing it as HTML, with no size or
 * weight given. invoke unboxes Compose's arguments into render, and DialogLambdas wraps the shared
 * instance.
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

final class HtmlTextLambda9 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.htmlTextLambda9.
    */
   public static final HtmlTextLambda9 instance;

   HtmlTextLambda9() {
      // Arity 2 matches the Composer and the changed flags.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas passes for htmlTextLambda9.
            ComposerKt.traceEventStart(-715637707, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-9.<anonymous> (Dialogs.kt:84)");
         }

         // fromHtml followed by toString removes tags and styling spans and decodes entities, so
         // only characters reach v3_2.b.
         v3_2.b(Html.fromHtml(StringResources_androidKt.stringResource(StringRes.thirdDialogMessage, it, 0)).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Taken only when $changed & 11 equals 2 and the composer is skipping; 3 & 11 = 3, so 3
         // renders.
         it.skipToGroupEnd();
      }

   }

   static {
      HtmlTextLambda9 lambda = new HtmlTextLambda9();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Casts fail with ClassCastException on wrong types; the flags are unboxed via Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
