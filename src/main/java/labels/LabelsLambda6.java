/*
 * A composable body that takes a layout scope and lays out a column holding the labels menu header
 * for the same four-label list used by LabelsLambda5. render builds the column inline: it gets a
 * column measure policy, opens groups, and creates or reuses a layout node. It writes the measure
 * policy, composition locals and key hash into that node, applies the modifier, emits the header,
 * then closes everything in reverse order. When the masked flags equal 16 and the composer is
 * skipping, the whole body is skipped.
 */
package labels;

import app.functions.NoArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.LayoutScope;

import listutil.CollectionUtils;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import net.pelrelin.pelrelin_features.client.models.labels.Label;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.SyncHelper;
import runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class LabelsLambda6 extends Lambda implements ThreeArgFunction {
   public static final LabelsLambda6 INSTANCE = new LabelsLambda6();

   LabelsLambda6() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.render((LayoutScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(LayoutScope it, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1725096266, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-6.<anonymous> (LabelsScreen.kt:494)");
         }

         // This group and the next enclose the node, and an inner group encloses the header. All
         // of them are closed in reverse order after the header call, and the composer expects
         // every start to meet its matching end.
         composer.startReplaceableGroup(-483455358);
         Modifier.a_2 modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.i(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = SyncHelper.currentKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.a_2 nodeFactory = ComposeUiNode.n;
         NoArgFunction<ComposeUiNode> constructor = nodeFactory.a();
         ThreeArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifier);
         // An applier of the wrong kind is reported before the node is started.
         if (!(composer.getApplier() instanceof Applier)) {
            SyncHelper.reportInvalidApplier();
         }

         composer.startReusableNode();
         // Only while inserting is a new node built from the factory's constructor; otherwise the
         // node already at this position is reused and updated below.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, nodeFactory.c());
         Updater.b(updater, localMap, nodeFactory.e());
         TwoArgFunction setKeyHash = nodeFactory.b();
         // The key hash is stored and applied only when inserting or when it differs from the
         // remembered value, so an unchanged hash skips the node write.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         // The modifier is materialized only after the node's properties are set, through a
         // skippable updater over the same composer.
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         LabelsScreenKt.BuildLabelsMenuHeader(CollectionUtils.listOf(new Label[]{new Label("1", null, "Звондик", null, null, 26, null), new Label("1", null, "Потолочник", null, null, 26, null), new Label("1", null, "Бизнес", null, null, 26, null), new Label("1", null, "Торговый представитель", null, null, 26, null)}), null, null, false, null, null, null, null, null, true, composer, 805306376, 510);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
