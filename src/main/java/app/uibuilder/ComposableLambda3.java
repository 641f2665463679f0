/*
 * Builds the top bar's title slot, reached through UiBuilderSingletons.getTitle: a column arranged
 * from the top and aligned to the start, holding one text. The text's string comes from the
 * StringRes.titleId resource, and its font family is built by FontFamilyKt.FontFamily from
 * c2.r_2.d applied to ViewIdsCommon.commonIdSecond. The code opens the column's groups and layout
 * node by hand, gives the node its measure policy, composition locals, key hash and modifier,
 * emits the text, then closes everything in reverse order. The start and end calls must stay
 * paired and nested, or the composer's group structure no longer matches.
 */
package app.uibuilder;

import app.res.ids.StringRes;
import app.res.ids.ViewIdsCommon;

import androidx.compose.ui.text.font.FontFamilyKt;

import f0.v3_2;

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

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

final class ComposableLambda3 extends Lambda implements Function2 {
    public static final ComposableLambda3 INSTANCE = new ComposableLambda3();

    ComposableLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when (changed & 11) == 2 and the composer allows it. For example, changed=2 can
        // skip, while changed=1 gives 1 and forces a run.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039574641, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-3.<anonymous> (UiBuilderActivity.kt:60)");
            }
            // This is the outer group for the column and is closed by the last
            // endReplaceableGroup, so every start below must be matched before it.
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            // The measure policy is computed before the node exists, so it can be handed to the
            // node right after creation or reuse.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int key$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor$iv = factory$iv.getConstructor();
            Function3 modifierMaterialized$iv = LayoutKt.modifierMaterializerOf(companion);
            // The layout node needs an Applier; if there is none, invalidApplier is called before
            // any node work begins.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is built from the factory's constructor; on later
            // passes the node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = p3_2.a($composer);
            p3_2.b(updaterComposer, measurePolicy, factory$iv.getSetMeasurePolicy());
            p3_2.b(updaterComposer, localMap$iv, factory$iv.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory$iv.getSetCompositeKeyHash();
            // Store the composite key hash on the node only when it is new or has changed.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), key$iv)) {
                updaterComposer.updateRememberedValue(key$iv);
                updaterComposer.apply(key$iv, setCompositeKeyHash);
            }
            // The modifier is applied after the node's other properties; here it is the bare
            // Modifier.Companion.
            modifierMaterialized$iv.invoke(SkippableUpdater.box(SkippableUpdater.of($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The text is the column's only child, and its string is resolved again each time this
            // branch runs.
            v3_2.b(StringResources_androidKt.stringResource(StringRes.titleId, $composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(c2.r_2.d(ViewIdsCommon.commonIdSecond, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
            // Closing runs in reverse order of opening: the content group, the node, the layout
            // group, then the outer column group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
