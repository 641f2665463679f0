/*
 * Renders the secondaryButton string upper-cased in medium weight as a RowScope slot's content.
 * Its output is the same as TextButtonLambda11's, under its own key. Compose calls invoke, which
 * feeds render, and DialogLambdas wraps the shared instance.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import f0.v3_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class TextButtonLambda16 extends Lambda implements Function3 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textButtonLambda16.
    */
   public static final TextButtonLambda16 instance;

   TextButtonLambda16() {
      // Arity 3 matches the RowScope receiver, the Composer and the changed flags.
      super(3);
   }

   public final void render(RowScope $this$TextButton, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Recomposition is skipped when nothing changed
      if ((($changed & 81) != 16 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas uses for textButtonLambda16.
            ComposerKt.traceEventStart(371018775, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-16.<anonymous> (Dialogs.kt:300)");
         }

         // Locale.ROOT keeps the upper-casing the same whatever the device locale, so a Turkish
         // locale, for example, does not give a dotted capital I.
         String label = StringResources_androidKt.stringResource(StringRes.secondaryButton, it, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         v3_2.b(label, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196608, 0, 131038);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 81 is 16 and the composer is skipping; 16 skips, while 1 gives 1
         // and renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextButtonLambda16 lambda = new TextButtonLambda16();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Wrong types fail with ClassCastException; the boxed flags are unboxed through Number.
      this.render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
