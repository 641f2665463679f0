/*
 * Renders the firstDialogButton string, unstyled, as the content of a RowScope slot, unless
 * Compose lets the call skip. DialogLambdas wraps the one shared instance, and invoke unboxes
 * Compose's generic arguments into render.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class ButtonLambda1 extends Lambda implements Function3 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.buttonLambda1.
    */
   public static final ButtonLambda1 instance;

   ButtonLambda1() {
      // Arity 3 matches the RowScope receiver, the Composer and the changed flags.
      super(3);
   }

   public final void render(RowScope $this$Button, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Recomposition is skipped when nothing changed
      if ((($changed & 81) != 16 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This trace key equals the key DialogLambdas passes to composableLambdaInstance for
            // this lambda.
            ComposerKt.traceEventStart(-803908533, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-1.<anonymous> (Dialogs.kt:36)");
         }

         v3_2.b(StringResources_androidKt.stringResource(StringRes.firstDialogButton, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Reached only when $changed & 81 is exactly 16 and the composer allows skipping: a value
         // of 16 skips, but 17 renders because 17 & 81 = 17.
         it.skipToGroupEnd();
      }

   }

   static {
      ButtonLambda1 lambda = new ButtonLambda1();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // A wrong argument type fails here with ClassCastException; the boxed flags are unboxed
      // through Number.
      this.render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
