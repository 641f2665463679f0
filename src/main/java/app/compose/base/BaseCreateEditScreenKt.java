/*
 * Lays out a create or edit screen: a top bar with the title and a back action, and a full-size
 * box that draws the caller's content at its top start. BuildBaseCreateEditScreen builds changed
 * flags for each argument and skips its whole body when none changed. Otherwise it passes
 * TopBarLambda and BodyLambda to f0.j2_2.a. It then registers a restart lambda that calls it again
 * with the same arguments. The back action may be omitted and then falls back to
 * EmptyActionLambda.
 */
package app.compose.base;

import androidx.compose.foundation.layout.m_2;

import app.ui.components.ComponentsKt;

import androidx.compose.material.ScaffoldKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;

import l2.h_2;



import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

public final class BaseCreateEditScreenKt {

    /**
     * i2 is the defaults mask (bit 0 for title, bit 1 for back action, bit 2 for content); changed
     * carries the caller's flags in three-bit slots masked by 14, 112 and 896.
     */
    public static final void BuildBaseCreateEditScreen(final String str, kotlin.jvm.functions.Function0<Unit> noArgFunction, final Function2<? super Composer, ? super Integer, Unit> twoArgFunction, Composer composer, final int changed, final int i2) {
        int i3;
        kotlin.jvm.functions.Function0 noArgFunction2;
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(twoArgFunction, "content");
        Composer activeComposer = composer.startRestartGroup(664205713);
        // Work out which arguments changed since the last composition.
        if ((i2 & 1) != 0) {
            // An omitted title gets 6 in its slot, so no comparison is asked of the composer.
            i3 = changed | 6;
        } else {
            i3 = changed;
            // The composer compares only when the caller left the slot at zero: 4 means changed, 2
            // unchanged; the back action uses 32 and 16, content 256 and 128.
            if ((changed & 14) == 0) {
                i3 |= activeComposer.changed(str) ? 4 : 2;
            }
        }
        // Kept because the default back action is filled in only after the skip check.
        final int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
            noArgFunction2 = noArgFunction;
        } else {
            noArgFunction2 = noArgFunction;
            if ((changed & 112) == 0) {
                i3 |= activeComposer.changed(noArgFunction2) ? 32 : 16;
            }
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((changed & 896) == 0) {
            i3 |= activeComposer.changed(twoArgFunction) ? 256 : 128;
        }
        final int changedFlags = i3;
        // Skips only if bit 0 is clear and each slot reads 2 or 6 under the mask; slots 2, 16 and
        // 128 give 146 and skip, while a changed title (4) gives 144 and the body runs.
        if ((changedFlags & 731) == 146 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                // Filled in here, after the skip check, so a skipped pass never needs the default.
                noArgFunction2 = EmptyActionLambda.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(664205713, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen (BaseCreateEditScreen.kt:29)");
            }
            final kotlin.jvm.functions.Function0 backAction = noArgFunction2;
            // Hands the title and back action to the top bar along with their own slots
            // (changedFlags & 14 and & 112), so the top bar can skip when they are unchanged.
            final class TopBarLambda extends Lambda implements Function2 {
                TopBarLambda() {
                    super(2);
                }

                public final void Content(Composer composer2, int i6) {
                    if ((i6 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-999347988, i6, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen.<anonymous> (BaseCreateEditScreen.kt:32)");
                        }
                        String str2 = str;
                        kotlin.jvm.functions.Function0<Unit> noArgFunction3 = backAction;
                        ComponentsKt.buildTopAppBarSmallWithBackButton(str2, noArgFunction3, h_2.k(0), composer2, (changedFlags & 14) | (changedFlags & 112));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    Content((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class BodyLambda extends Lambda implements kotlin.jvm.functions.Function3 {
                BodyLambda() {
                    super(3);
                }

                public final void Content(PaddingValues paddingValues, Composer composer2, int i6) {
                    Intrinsics.checkNotNullParameter(paddingValues, "it");
                    if ((i6 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1208436115, i6, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen.<anonymous> (BaseCreateEditScreen.kt:38)");
                    }
                    androidx.compose.ui.Modifier fillModifier = m_2.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
                    Function2<? super Composer, ? super Integer, Unit> twoArgFunction2 = twoArgFunction;
                    // Box layout wrapping the screen content.
                    composer2.startReplaceableGroup(733328855);
                    // Aligns content to the top start without propagating minimum constraints.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(fillModifier);
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // While inserting, meaning on first composition, a new node is made from the
                    // factory; later passes reuse the existing node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = l0.p3_2.a(composer2);
                    l0.p3_2.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                    l0.p3_2.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                    // The key hash is stored and applied only while inserting or when it differs
                    // from the value remembered on the previous pass.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    // Applies fillModifier to the node just created or reused.
                    materializer.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Shifting by 6 moves content's slot (bits 7 to 9) down to bits 1 to 3; for
                    // example 256 >> 6 is 4, which keeps the meaning "changed".
                    twoArgFunction2.invoke(composer2, (changedFlags >> 6) & 14);
                    composer2.endReplaceableGroup();
                    // The closing calls mirror the opening ones in reverse order: the inner group,
                    // then the node, then the two outer groups; a mismatch would corrupt the slot
                    // table.
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object paddingValues, Object composer2, Object changed2) {
                    Content((PaddingValues) paddingValues, (Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // TopBarLambda and BodyLambda are wrapped under their own keys, so f0.j2_2.a can
            // recompose each without re-running this function.
            f0.j2_2.a(null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(activeComposer, -999347988, true, new TopBarLambda()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(activeComposer, 1208436115, true, new BodyLambda()), activeComposer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = activeComposer.endRestartGroup();
        if (updateScope != null) {
            final kotlin.jvm.functions.Function0 noArgFunction3 = noArgFunction2;
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void Content(Composer composer2, int i6) {
                    // Reruns with the back action as resolved above and the original i2, and sets
                    // bit 0 so the skip check fails.
                    BaseCreateEditScreenKt.BuildBaseCreateEditScreen(str, noArgFunction3, twoArgFunction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), i2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    Content((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }
}
