/*
 * Renders one lazy-list row for buildBaseList. It fetches the entry at the given index, hands it
 * to the caller's itemContent and, when dividers are on, draws one through v0_2.a under every row
 * but the last. It adds its own change bits for the lazy scope and the index, and skips the row
 * when neither changed and the composer allows skipping.
 */
package app.compose.base;

import f0.v0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import l2.h_2;

public final class ItemRowContent extends Lambda implements Function4 {
    final List items;
    final Function3 itemContent;
    final int changed;
    final boolean showDividers;
    /**
     * buildBaseList passes the same list here as for items, and only its last index is read. With
     * 3 entries the last index is 2, so rows 0 and 1 get a divider and row 2 does not.
     */
    final List dividerItems;

    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope $this$items, int i, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // A caller slot that is still 0 is filled from the composer: 4 if the scope changed and 2
        // if not. The index slot below works the same way with 32 or 16.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed($this$items) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            changedFlags |= composer.changed(i) ? 32 : 16;
        }
        if ((changedFlags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        Object item = this.items.get(i);
        this.itemContent.invoke(item, composer, (changedFlags & 112 | changedFlags & 14) >> 6 & 14 | this.changed >> 18 & 112);
        // Divider under every row except the last
        if (this.showDividers && i < CollectionsKt.getLastIndex(this.dividerItems)) {
            v0_2.a(null, 0L, h_2.k(0.5f), 0.0f, composer, 384, 11);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ItemRowContent(List items, Function3 itemContent, int changed, boolean showDividers, List dividerItems) {
        super(4);
        this.items = items;
        this.itemContent = itemContent;
        this.changed = changed;
        this.showDividers = showDividers;
        this.dividerItems = dividerItems;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
