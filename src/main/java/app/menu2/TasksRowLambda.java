/*
 * Composes one layout node, measured by the policy from ColumnKt.columnMeasurePolicy, holding
 * three MenuKt.menuItem rows, each with a MenuItem whose TargetAction has blank fields and the
 * value of TargetType.OPEN_EXTERNAL_LINK. The node setup follows the same order as in
 * ColumnItemsLambda and RowItemsLambda: two replaceable groups, create or reuse the node, push
 * measure policy, locals and key hash, run the materializer, compose the rows in a child group and
 * close in reverse. The vectors come from two objects read once per render. MenuComposables wraps
 * this singleton as lambda_22.
 */
package app.menu2;

import g1.ImageVector;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import i0.p0_2;
import i0.u0_2;

import j0.e_2;

import l0.Applier;
import l0.ComposablesKt;
import l0.Composer;
import l0.ComposerKt;
import l0.CompositionLocalMap;
import l0.SkippableUpdater;
import l0.Updater;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import p1.LayoutKt;
import p1.MeasurePolicy;

import r1.ComposeUiNode;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;

import ul.Unit;

import x0.Alignment;
import x0.Modifier;

final class TasksRowLambda extends Lambda implements Function2 {

   public static final TasksRowLambda INSTANCE = new TasksRowLambda();

   TasksRowLambda() {
      super(2);
   }

   public final void render(Composer composer, int changed) {
      // Skipping leaves the node and all three rows as they are; changed = 3 gives 3 & 11 = 3 and
      // recomposes them.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-7492377, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-22.<anonymous> (Menu.kt:1379)");
         }

         // Inlined Column layout
         composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         // Resolved before the node starts because the update block below applies it to the node.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.i(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         // When getInserting is true a new node is built from the factory; otherwise the existing
         // node is kept with useNode.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         // The hash is written and applied only when inserting or when the remembered value
         // differs; an unchanged hash skips both calls.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         TargetType type;
         // type is assigned inside this first TargetAction call and reused by the next two, so all
         // three rows carry the value of TargetType.OPEN_EXTERNAL_LINK.
         MenuItem item = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", (type = TargetType.OPEN_EXTERNAL_LINK).getValue()), null, null, null, false, 0, null, null, null, -8388609, null);
         // g0.a_2.b_2.a and g0.a_2.c_2.a are each read once: the first two rows take u0_2.a of the
         // former and e_2.a of the latter, while the third row uses j0.b_2.a on the latter and
         // p0_2.a on the former.
         g0.a_2.b_2 iconStyle = g0.a_2.b_2.a;
         ImageVector icon = u0_2.a(iconStyle);
         g0.a_2.c_2 accentIconStyle = g0.a_2.c_2.a;
         ImageVector badge = e_2.a(accentIconStyle);
         int stable = MenuItem.$stable;
         // Row one has a title only; row two adds a literal subtitle and sets the ninth argument;
         // row three uses a different title and subtitle and also sets the tenth. Each row passes
         // its own changed and default masks.
         MenuKt.menuItem(item, 0L, "Задачи", null, 0L, icon, true, false, false, false, false, false, badge, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x1801b0, 0, 0, 8384408);
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", type.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "Задачи", "Все ваши задачи", 0L, u0_2.a(iconStyle), true, false, true, false, false, false, e_2.a(accentIconStyle), null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x6180db0, 0, 0, 8384144);
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", type.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "user@mail.example", "414 дней с Сервисом", 0L, j0.b_2.a(accentIconStyle), true, false, true, true, false, false, p0_2.a(iconStyle), null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x36180db0, 0, 0, 8383632);
         // Closes the child group, the node and the two outer groups in reverse order of their
         // start, keeping the composer's groups nested.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the flags, delegates to render and returns Unit.INSTANCE.
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
