/*
 * Calls MenuKt.menuItem once, unless skipped, with a MenuItem carrying a navigation target, a
 * literal title, the literal count text "10", a vector from t0_2.a and a second vector from e_2.a.
 * MenuComposables wraps this singleton as lambda_27.
 */
package app.menu2;

import app.functions.Function2;

import collections.Lambda;

import i0.t0_2;

import j0.e_2;

import l0.Composer;
import l0.ComposerKt;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import ul.Unit;

final class CountItemLambda extends Lambda implements Function2 {

   public static final CountItemLambda INSTANCE = new CountItemLambda();

   CountItemLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // changed = 0 gives 0 & 11 = 0, so the row is composed; only a result of 2 together with
      // getSkipping true skips it.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1454390797, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-27.<anonymous> (Menu.kt:1517)");
         }

         // The TargetAction is built from blank fields and the value of
         // TargetType.OPEN_EXTERNAL_LINK, and MenuItem.$stable is OR-ed into the changed mask
         // passed after the composer.
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "Задачи", "10", 0L, t0_2.a(g0.a_2.b_2.a), true, false, true, false, false, false, e_2.a(g0.a_2.c_2.a), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x6180db0, 0, 0, 8384144);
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
