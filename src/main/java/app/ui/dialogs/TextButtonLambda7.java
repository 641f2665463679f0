/*
 * Renders the thirdDialogSecondButton string upper-cased in medium weight as a RowScope slot's
 * content. TextButtonLambda6 renders the matching first label. DialogLambdas wraps the shared
 * instance, and invoke passes the unboxed arguments to render.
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

final class TextButtonLambda7 extends Lambda implements Function3 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textButtonLambda7.
    */
   public static final TextButtonLambda7 instance;

   TextButtonLambda7() {
      // Arity 3 matches the RowScope receiver, the Composer and the changed flags.
      super(3);
   }

   public final void render(RowScope $this$TextButton, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Recomposition is skipped when nothing changed
      if ((($changed & 81) != 16 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas passes for textButtonLambda7.
            ComposerKt.traceEventStart(916703408, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-7.<anonymous> (Dialogs.kt:104)");
         }

         // Upper-casing with Locale.ROOT keeps the label the same under every device locale, so a
         // Turkish locale, for example, does not produce a dotted capital I.
         String label = StringResources_androidKt.stringResource(StringRes.thirdDialogSecondButton, it, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         v3_2.b(label, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196608, 0, 131038);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Reached only when $changed & 81 is exactly 16 and skipping is allowed; 1 & 81 = 1, so 1
         // renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextButtonLambda7 lambda = new TextButtonLambda7();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Wrong types throw ClassCastException; the Integer flags are unboxed via Number.
      this.render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
