/*
 * Fills the scaffold's content slot, reached through UiBuilderSingletons.getContent, with a column
 * that centers its children both ways and shows two fixed Russian texts through ComponentsKt.Title
 * and ComponentsKt.SubTitle. The column's modifier comes from two helper calls on
 * Modifier.Companion, the outer one taking 16. As in the title slot, the code opens the column
 * group, the layout node and a content group by hand. It gives the node its measure policy,
 * locals, key hash and modifier, then closes them in reverse order.
 */
package app.uibuilder;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import l0.p3_2;

import l2.h_2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

final class ComposableLambda6 extends Lambda implements Function3 {
    public static final ComposableLambda6 INSTANCE = new ComposableLambda6();

    ComposableLambda6() {
        super(3);
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        invoke((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues it, Composer $composer, final int $changed) {
        // May skip only when the masked flags equal 16 and the composer allows it. For example,
        // changed=16 can skip, while changed=80 gives 80 & 81 = 80 and runs.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(636678228, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-6.<anonymous> (UiBuilderActivity.kt:92)");
        }
        // Built before the groups open, so that LayoutKt.modifierMaterializerOf can receive it
        // below.
        Modifier modifier$iv = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.layout.m_2.f(Modifier.Companion, 0.0f, 1, (Object) null), h_2.k(16));
        Alignment.Horizontal alignment$iv = Alignment.Companion.getCenterHorizontally();
        // Center arrangement together with center-horizontal alignment places the two texts in the
        // middle along both axes.
        Arrangement.Vertical arrangement$iv = Arrangement.INSTANCE.getCenter();
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement$iv, alignment$iv, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int key$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion factory$iv$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor$iv$iv = factory$iv$iv.getConstructor();
        Function3 modifierMaterialized$iv$iv = LayoutKt.modifierMaterializerOf(modifier$iv);
        // The layout node needs an Applier; if there is none, invalidApplier is called before any
        // node work begins.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a new node is built from the factory's constructor; on later passes
        // the existing node at this position is reused.
        if ($composer.getInserting()) {
            $composer.createNode(constructor$iv$iv);
        } else {
            $composer.useNode();
        }
        Composer updaterComposer = p3_2.a($composer);
        p3_2.b(updaterComposer, columnMeasurePolicy, factory$iv$iv.getSetMeasurePolicy());
        p3_2.b(updaterComposer, localMap$iv$iv, factory$iv$iv.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = factory$iv$iv.getSetCompositeKeyHash();
        // Store the composite key hash on the node only when it is new or has changed.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), key$iv$iv)) {
            updaterComposer.updateRememberedValue(key$iv$iv);
            updaterComposer.apply(key$iv$iv, setCompositeKeyHash);
        }
        // The modifier is materialized last, after the measure policy, locals and key hash have
        // been handed to the node.
        modifierMaterialized$iv$iv.invoke(SkippableUpdater.box(SkippableUpdater.of($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Both texts are constants, so nothing in this column changes between recompositions.
        ComponentsKt.Title("Здесь будет функционал по настройке пользовательского интерфейса... меню, действия, экраны и т.д.", $composer, 6);
        // The leading newline in the subtitle adds an empty line between it and the title.
        ComponentsKt.SubTitle("\nСхемы рабочих пространств - это сохраненные настройки пользовательского интерфейса для ваших нужд. Например можно настроить пользовательский интерфейс для разных вариантов использования приложения...", $composer, 6);
        // Closing runs in reverse order of opening: the content group, the node, the layout group,
        // then the outer column group.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
