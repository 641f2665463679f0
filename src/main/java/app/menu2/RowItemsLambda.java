/*
 * Builds one layout node measured by the policy from ColumnKt.columnMeasurePolicy and composes two
 * MenuKt.menuItem rows in it, each with its own all-null MenuItem, the same literal title and a
 * vector from u0_2.a. Control passes through two replaceable groups, node creation or reuse, the
 * property updates and materializer, then a child group for the rows, and the groups close in
 * reverse. ProgressNoLambda shows it inside SurfaceKt.a through lambda_29.
 */
package app.menu2;

import g1.ImageVector;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import i0.u0_2;

import l0.Applier;
import l0.ComposablesKt;
import l0.Composer;
import l0.ComposerKt;
import l0.CompositionLocalMap;
import l0.SkippableUpdater;
import l0.Updater;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import p1.LayoutKt;
import p1.MeasurePolicy;

import r1.ComposeUiNode;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;

import ul.Unit;

import x0.Alignment;
import x0.Modifier;

final class RowItemsLambda extends Lambda implements Function2 {

   public static final RowItemsLambda INSTANCE = new RowItemsLambda();

   public final void render(Composer composer, int changed) {
      // When changed & 11 equals 2 and skipping is allowed, the node and its rows stay as they
      // are.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1006806831, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-29.<anonymous> (Menu.kt:1567)");
         }

         // Inlined Column layout
         composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         // Computed before the node starts because the update block below applies it to the node.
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
         // On first composition a new node is built from the factory; later passes keep the
         // existing node through useNode.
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
         // The hash is stored and applied only when inserting or when it changed; a recomposition
         // whose remembered value equals keyHash skips both calls.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         MenuItem item = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null);
         // Read once and shared by both rows' u0_2.a calls.
         g0.a_2.b_2 iconStyle = g0.a_2.b_2.a;
         ImageVector icon = u0_2.a(iconStyle);
         int stable = MenuItem.$stable;
         // The two rows differ only in the ninth argument, false here and true below, in the
         // vector, which is built twice from the same object, and in the changed and default
         // masks.
         MenuKt.menuItem(item, 0L, "Задачи", null, 0L, icon, false, false, false, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x1b0, 0, 0, 8388568);
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, u0_2.a(iconStyle), false, false, true, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x60001b0, 0, 0, 8388312);
         // Ends the child group, then the node, then the two outer groups, mirroring the starts
         // above so the composer's groups stay nested.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   RowItemsLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
