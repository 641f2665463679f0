/*
 * Renders the seventhDialogFirstButton string upper-cased in medium weight as a RowScope slot's
 * content, unless Compose lets the call skip. TextButtonLambda20 renders the matching second
 * label. DialogLambdas wraps the shared instance, and invoke unboxes into render.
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

final class TextButtonLambda19 extends Lambda implements Function3 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textButtonLambda19.
    */
   public static final TextButtonLambda19 instance;

   TextButtonLambda19() {
      // Arity 3 matches the RowScope receiver, the Composer and the changed flags.
      super(3);
   }

   public final void render(RowScope $this$TextButton, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Recomposition is skipped when nothing changed
      if ((($changed & 81) != 16 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas passes for textButtonLambda19.
            ComposerKt.traceEventStart(-1684421187, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-19.<anonymous> (Dialogs.kt:347)");
         }

         // Locale.ROOT makes the upper-casing independent of the device locale, so a Turkish
         // locale, for example, does not yield a dotted capital I.
         String label = StringResources_androidKt.stringResource(StringRes.seventhDialogFirstButton, it, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         v3_2.b(label, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196608, 0, 131038);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 81 is exactly 16 and skipping is allowed; 17 & 81 = 17, so 17
         // renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextButtonLambda19 lambda = new TextButtonLambda19();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Mismatched argument types throw ClassCastException; the flags are unboxed via Number.
      this.render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
