/*
 * Emits one layout node, measured by the policy from ColumnKt.columnMeasurePolicy, and composes
 * four MenuKt.menuItem rows inside it, each with its own all-null MenuItem and the same literal
 * title. Control opens two replaceable groups, creates or reuses the node, pushes the measure
 * policy, composition locals and key hash onto it, runs the modifier materializer, then composes
 * the rows in a third group and closes all of them in reverse order. MenuComposables wraps this
 * singleton as lambda_28.
 */
package app.menu2;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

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

final class ColumnItemsLambda extends Lambda implements Function2 {

   public static final ColumnItemsLambda INSTANCE = new ColumnItemsLambda();

   public final void render(Composer composer, int changed) {
      // When changed & 11 equals 2 and the composer allows skipping, the node and its rows are
      // left as they are; otherwise the whole sequence below runs.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(252577063, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-28.<anonymous> (Menu.kt:1543)");
         }

         // Inlined Column layout
         composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         // Computed before the node is started because the update block further down applies it to
         // the node.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.i(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         // Read before the node starts; it is written to the node only when it differs, see the
         // check below.
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         // On first composition getInserting is true and a new node comes from the constructor
         // factory; on recomposition useNode keeps the existing node and the factory is not
         // called.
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
         // Stores and applies the hash only when inserting or when it changed: a recomposition
         // with remembered value 42 and keyHash 42 skips both calls.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }
         // Runs after the node's own properties are set and before any child row is composed.
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Each row gets a fresh MenuItem from the same all-null constructor call, and
         // MenuItem.$stable is OR-ed into every row's changed mask.
         MenuItem item = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null);
         int stable = MenuItem.$stable;
         // The four rows differ only in the seventh to ninth arguments and in the changed and
         // default masks; the third and fourth calls pass identical arguments.
         MenuKt.menuItem(item, 0L, "Задачи", null, 0L, null, true, false, false, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x1b01b0, 0, 0, 8388504);
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, null, false, true, false, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0xdb01b0, 0, 0, 8388376);
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, null, false, true, true, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x6db01b0, 0, 0, 8388120);
         MenuKt.menuItem(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, null, false, true, true, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, stable | 0x6db01b0, 0, 0, 8388120);
         // Ends the child group, then the node, then the two outer groups, the reverse of their
         // start order, which keeps the composer's groups nested.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   ColumnItemsLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the flags, delegates to render and returns Unit.INSTANCE.
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
