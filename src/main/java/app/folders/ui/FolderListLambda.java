/*
 * Lays out a column whose only child is FoldersScreenKt.buildFoldersMenuHeader, fed four default
 * FolderDetails, and emits the layout node by hand through the composer. Control passes the skip
 * check, then opens three nested replaceable groups and one reusable node, which must close in
 * reverse order before the trace ends. On creation the node receives its measure policy, the
 * current composition locals and the composite key hash. On later runs the updater refreshes the
 * hash only when it differs. FoldersScreenLambdas registers the INSTANCE under key -1141376606.
 */
package app.folders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import l0.m2_2;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import p1.i0_2;

import r1.g_2;

import u.a0_2;

import vl.r_2;

import androidx.compose.ui.Modifier;

final class FolderListLambda extends Lambda implements Function3 {
    public static final FolderListLambda INSTANCE = new FolderListLambda();

    FolderListLambda() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object padding, Object composer, Object changed) {
        content((a0_2) padding, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(a0_2 padding, Composer composer, int changed) {
        // With three parameters the mask widens to 81 (binary 1010001). The block is skipped only
        // when those bits equal 16 and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1141376606, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-7.<anonymous> (FoldersScreen.kt:790)");
        }
        // Column layout holding a list of four empty folders
        composer.startReplaceableGroup(-483455358);
        Modifier.a_2 modifier = Modifier.Companion;
        i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        g_2.a_2 nodeFactory = g_2.n;
        Function0<g_2> constructor = nodeFactory.a();
        Function3<m2_2<g_2>, Composer, Integer, Unit> skippableContent = p1.x_2.a(modifier);
        // The node may only be built under an Applier. Otherwise invalidApplier is called before
        // any node work starts.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition inserting is true and a fresh node comes from constructor. On
        // recomposition the existing node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = p3_2.a(composer);
        p3_2.b(updater, measurePolicy, nodeFactory.c());
        p3_2.b(updater, localMap, nodeFactory.e());
        Function2 setKeyHash = nodeFactory.b();
        // The hash is written only for a new node or a changed value. For example, the first pass
        // stores it, and a later pass with the same hash skips setKeyHash.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        // The content from p1.x_2.a runs against this node before the child group opens, so the
        // header below is placed inside the node.
        skippableContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        u.j_2 columnScope = u.j_2.a;
        FoldersScreenKt.buildFoldersMenuHeader(r_2.p(new FolderDetails[]{
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null),
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null),
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null),
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null)}),
                null, null, false, null, null, null, null, null, true, composer, 805306376, 510);
        // Closing mirrors opening: group 2058660585, then the node, then -1323940314 and
        // -483455358. A mismatch would break the composer's group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
