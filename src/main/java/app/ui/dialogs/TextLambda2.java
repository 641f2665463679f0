/*
 * Renders the firstDialogTitle string with no size or weight given, unless Compose lets the call
 * skip. DialogLambdas wraps the shared instance, and invoke unboxes into render.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class TextLambda2 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textLambda2.
    */
   public static final TextLambda2 instance;

   TextLambda2() {
      // Arity 2 matches the Composer and the changed flags.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas passes for textLambda2.
            ComposerKt.traceEventStart(1243479896, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-2.<anonymous> (Dialogs.kt:29)");
         }

         // The resolved string goes to v3_2.b unchanged, with no size or weight.
         v3_2.b(StringResources_androidKt.stringResource(StringRes.firstDialogTitle, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 11 equals 2 and skipping is allowed; 1 & 11 = 1, so 1 renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextLambda2 lambda = new TextLambda2();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Wrong types throw ClassCastException; the boxed flags are unboxed via Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
