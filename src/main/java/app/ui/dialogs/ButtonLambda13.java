/*
 * Renders the primaryButton string upper-cased in medium weight as a RowScope slot's content. Its
 * output is the same as ButtonLambda10's, but it has its own key. invoke unboxes Compose's
 * arguments into render, and DialogLambdas wraps the instance.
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

final class ButtonLambda13 extends Lambda implements Function3 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.buttonLambda13.
    */
   public static final ButtonLambda13 instance;

   ButtonLambda13() {
      // Arity 3 matches the RowScope receiver, the Composer and the changed flags.
      super(3);
   }

   public final void render(RowScope $this$Button, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Recomposition is skipped when nothing changed
      if ((($changed & 81) != 16 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas passes for buttonLambda13.
            ComposerKt.traceEventStart(495917903, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-13.<anonymous> (Dialogs.kt:239)");
         }

         // Upper-casing with Locale.ROOT gives the same label on every device locale.
         String label = StringResources_androidKt.stringResource(StringRes.primaryButton, it, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         v3_2.b(label, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196608, 0, 131038);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 81 is 16 and the composer is skipping; $changed 16 skips, while 17
         // gives 17 and renders.
         it.skipToGroupEnd();
      }

   }

   static {
      ButtonLambda13 lambda = new ButtonLambda13();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Mistyped arguments throw ClassCastException here; the Integer flags are unboxed via
      // Number.
      this.render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
