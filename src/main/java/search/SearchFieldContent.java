/*
 * Composable body that places the search text field in one column, aligned to the top and start.
 * The constructor captures the query, its change listener and the outer call's changed flags. Each
 * render either skips the whole group or emits the column node and sets it up. It then calls
 * SearchField with change bits taken from the captured flags. The groups it opens are closed in
 * reverse order before it returns.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.components.ComponentsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import l0.p3_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class SearchFieldContent extends Lambda implements Function2 {
    final String query;
    final Function2<String, Boolean, Unit> onQueryChange;
    final int flags;

    SearchFieldContent(String query, Function2<? super String, ? super Boolean, Unit> onQueryChange, int flags) {
        super(2);
        this.query = query;
        // The cast only narrows the wildcard type of the listener. Generics are erased, so nothing
        // is checked at run time.
        this.onQueryChange = (Function2<String, Boolean, Unit>) onQueryChange;
        this.flags = flags;
    }

    public final void render(Composer composer, int changed) {
        // The group is skipped only when the masked bits equal 2 and the composer allows skipping.
        // For example, changed 2 gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and always
        // renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1133200811, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:52)");
        }
        String str = this.query;
        Function2<String, Boolean, Unit> queryChange = this.onQueryChange;
        int outerFlags = this.flags;
        // Each startReplaceableGroup here is paired with an endReplaceableGroup at the end,
        // innermost first. Adding or removing a call on one side unbalances the composer's group
        // structure.
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> constructor = node.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = p1.x_2.a(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a new layout node is built from the constructor. On recomposition the
        // node already in place is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = p3_2.a(composer);
        p3_2.b(updater, measurePolicy, node.getSetMeasurePolicy());
        p3_2.b(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered hash. Unchanged recompositions therefore skip the update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        materialized.invoke(runtime.SkippableUpdater.box((composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Bits 1–3 of the outer flags, the query's group, stay in place. Bits 19–21, the group of
        // the seventh outer parameter onQueryChange, shift down by 15 into bits 4–6. For example,
        // outer flags 2 | (4 << 19) give 2 | 3072 | 64 = 3138.
        ComponentsKt.SearchField(str, queryChange, null, false, false, composer, (outerFlags & 14) | 3072 | (outerFlags >> 15 & 112), 20);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the generic two-argument call: the second argument is unboxed through Number into
        // the int change flags.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
