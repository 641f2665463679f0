/*
 * Renders the secondDialogButton string as a RowScope slot's content, unlike most button lambdas
 * here: it is not upper-cased and has no font weight. Compose calls invoke, which feeds render,
 * and DialogLambdas wraps the shared instance.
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

final class TextButtonLambda3 extends Lambda implements Function3 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textButtonLambda3.
    */
   public static final TextButtonLambda3 instance;

   TextButtonLambda3() {
      // Arity 3 matches the RowScope receiver, the Composer and the changed flags.
      super(3);
   }

   public final void render(RowScope $this$TextButton, Composer it, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Recomposition is skipped when nothing changed
      if ((($changed & 81) != 16 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas passes for textButtonLambda3.
            ComposerKt.traceEventStart(1645790951, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-3.<anonymous> (Dialogs.kt:63)");
         }

         // The resolved string goes to v3_2.b as it is, with no case change or weight.
         v3_2.b(StringResources_androidKt.stringResource(StringRes.secondDialogButton, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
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
      TextButtonLambda3 lambda = new TextButtonLambda3();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Wrong argument types throw ClassCastException; the flags are unboxed via Number.
      this.render((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
