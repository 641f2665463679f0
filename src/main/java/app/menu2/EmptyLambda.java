/*
 * Composes no content: past the skip test the render only starts and ends a trace event when
 * tracing is on, under the key MenuComposables gives lambda_3.
 */
package app.menu2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class EmptyLambda extends Lambda implements Function2 {

   public static final EmptyLambda INSTANCE = new EmptyLambda();

   EmptyLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // For example changed = 2 with getSkipping true takes the skip path, while changed = 1 gives
      // 1 & 11 = 1 and reaches the trace-only branch.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1110051107, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-3.<anonymous> (Menu.kt:553)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the flags and returns Unit.INSTANCE.
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
