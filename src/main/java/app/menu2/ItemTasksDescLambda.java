/*
 * Takes the grid item scope, composer and flags and, unless skipped, calls MenuKt.menuItem once
 * with a navigation target, a literal title and subtitle, a vector from u0_2.a and a second from
 * e_2.a. GridContentLambda passes it second, through lambda_24.
 */
package app.menu2;

import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import i0.u0_2;

import j0.e_2;

import l0.Composer;
import l0.ComposerKt;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import ul.Unit;

import y.LazyStaggeredGridItemScope;

final class ItemTasksDescLambda extends Lambda implements Function3 {

   public static final ItemTasksDescLambda INSTANCE = new ItemTasksDescLambda();

   ItemTasksDescLambda() {
      super(3);
   }

   public final void render(LazyStaggeredGridItemScope itemScope, Composer composer, int changed) {
      // The scope check comes before the skip test, so it runs even on passes that are then
      // skipped.
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // changed = 16 with getSkipping true skips; changed = 80 gives 80 & 81 = 80 and composes.
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1145039176, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-24.<anonymous> (Menu.kt:1464)");
         }

         // The call differs from ItemTasksLambda's only in the subtitle argument and in the
         // changed and default masks.
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "Задачи", "Все ваши задачи", 0L, u0_2.a(g0.a_2.b_2.a), true, false, true, true, false, false, e_2.a(g0.a_2.c_2.a), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x36180db0, 0, 0, 8383632);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      this.render((LazyStaggeredGridItemScope)itemScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
