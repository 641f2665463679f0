/*
 * Passes a fixed literal group title to MenuKt.menuGroupTitle with changed mask 6 whenever the
 * composer does not skip it. MenuComposables wraps this singleton as lambda_20, which
 * ProgressLambda hands to SurfaceKt.a.
 */
package app.menu2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class GroupHeaderLambda extends Lambda implements Function2 {

   public static final GroupHeaderLambda INSTANCE = new GroupHeaderLambda();

   GroupHeaderLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // Skips when changed & 11 is 2 and the composer allows it, e.g. changed = 2; changed = 0 or
      // 3 composes the title.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1204084065, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-20.<anonymous> (Menu.kt:1370)");
         }

         MenuKt.menuGroupTitle("Заголовок группы", composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
