/*
 * Renders the preferences screen title. It opens a Column node arranged to the top and aligned to
 * the start, resolves the StringRes.screenTitle string, and passes it with a FontFamily to v3_2.b
 * inside that node. invoke unboxes Compose's call arguments and forwards them to render, which
 * does all the work and skips itself when Compose reports that nothing changed.
 */
package app.ui.preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.res.ids.StringRes;
import app.res.ids.ViewIdsCommon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontFamilyKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import f0.v3_2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import l0.p3_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class PreferencesContentLambda extends Lambda implements Function2 {
    public static final PreferencesContentLambda INSTANCE = new PreferencesContentLambda();

    PreferencesContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument arrives boxed as a Number and carries the change flags Compose uses
        // for skipping.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // Runs the body unless the masked flags equal 2 and the composer is skipping; for example
        // $changed = 2 gives 2 & 0xb = 2, so a skipping composer jumps to the group end instead.
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        714511596,
                        $changed,
                        -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons" +
                                "$PreferencesComposeActivityKt.lambda-1.<anonymous> (PreferencesComposeActivity.kt:135)"
                );
            }

            Modifier.Companion magicModifier = Modifier.Companion;

            // Each start here has a matching end below in reverse order: the inner replaceable
            // group, then the node, then the two outer groups; removing or reordering one
            // unbalances the composer's slot table.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    $composer,
                    0
            );

            $composer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap renderComposition = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion reconciler = ComposeUiNode.Companion;

            Function0 onContent = reconciler.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(magicModifier);

            // Stops composition through invalidApplier if the composer's applier is not an
            // Applier, before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // A first composition creates the layout node from the constructor; later
            // recompositions reuse the existing node.
            if ($composer.getInserting()) {
                $composer.createNode(onContent);
            } else {
                $composer.useNode();
            }

            Composer invoke = p3_2.a($composer);
            p3_2.b(invoke, layoutPolicy, reconciler.getSetMeasurePolicy());
            p3_2.b(invoke, renderComposition, reconciler.getSetResolvedCompositionLocals());

            Function2 setCompositeKey = reconciler.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so unchanged recompositions skip the setter.
            if (invoke.getInserting() || !Intrinsics.areEqual(invoke.rememberedValue(), compositeKey)) {
                invoke.updateRememberedValue(compositeKey);
                invoke.apply(compositeKey, setCompositeKey);
            }

            // Applies the Modifier.Companion modifier to the node before its children are emitted.
            materializer.invoke(SkippableUpdater.box(SkippableUpdater.of($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            String resolveId = StringResources_androidKt.stringResource(StringRes.screenTitle, $composer, 0);

            v3_2.b(resolveId, null, 0L, 0L, null, null,
                    FontFamilyKt.FontFamily(c2.r_2.d(ViewIdsCommon.commonIdSecond, null, 0, 0, 14, null)), 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 0, 0, 131006);

            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
