/*
 * Renders the secondDialogTitle string with no size or weight given, unless Compose lets the call
 * skip. invoke unboxes Compose's arguments into render, and DialogLambdas wraps the shared
 * instance.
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

final class TextLambda4 extends Lambda implements Function2 {
   /**
    * Sole instance, built in the static block and wrapped by DialogLambdas.textLambda4.
    */
   public static final TextLambda4 instance;

   TextLambda4() {
      // Arity 2 matches the Composer and the changed flags.
      super(2);
   }

   public final void render(Composer it, int $changed) {
      // Recomposition is skipped when nothing changed
      if ((($changed & 11) != 2 || !it.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // This key equals the one DialogLambdas uses for textLambda4.
            ComposerKt.traceEventStart(-813004435, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-4.<anonymous> (Dialogs.kt:49)");
         }

         // The resolved string goes to v3_2.b unchanged, styled like TextLambda2's title rather
         // than the bold titles.
         v3_2.b(StringResources_androidKt.stringResource(StringRes.secondDialogTitle, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Only when $changed & 11 is exactly 2 and the composer is skipping; 2 skips, while 3
         // gives 3 and renders.
         it.skipToGroupEnd();
      }

   }

   static {
      TextLambda4 lambda = new TextLambda4();
      instance = lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Casts fail with ClassCastException on wrong types; the flags are unboxed through Number.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
