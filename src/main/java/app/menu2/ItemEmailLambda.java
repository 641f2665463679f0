/*
 * Takes the grid item scope, composer and flags and, unless skipped, calls MenuKt.menuItem once
 * with a literal title and subtitle, two vectors and a MenuItem that also carries an item color.
 * GridContentLambda passes it, through lambda_25, as the last of its three grid items.
 */
package app.menu2;

import c1.Color;

import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import i0.p0_2;

import l0.Composer;
import l0.ComposerKt;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import theme.Colors;

import ul.Unit;

import y.LazyStaggeredGridItemScope;

final class ItemEmailLambda extends Lambda implements Function3 {

   public static final ItemEmailLambda INSTANCE = new ItemEmailLambda();

   ItemEmailLambda() {
      super(3);
   }

   public final void render(LazyStaggeredGridItemScope itemScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Three-argument callbacks test mask 81 against 16 instead of 11 against 2: changed = 16 may
      // skip, while changed = 17 gives 17 & 81 = 17 and composes.
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2113000105, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-25.<anonymous> (Menu.kt:1487)");
         }

         // Among the three grid items only this MenuItem passes Color.j of Colors.getItemColor()
         // instead of null, and its default mask is -75497473 where the other two pass -8388609;
         // the TargetAction again uses blank fields and the value of
         // TargetType.OPEN_EXTERNAL_LINK.
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, Color.j(Colors.getItemColor()), false, 0, null, null, null, -75497473, null), 0L, "user@mail.example", "414 дней с Сервисом", 0L, j0.b_2.a(g0.a_2.c_2.a), false, false, true, true, false, false, p0_2.a(g0.a_2.b_2.a), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x36180db0, 0, 0, 8383632);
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
