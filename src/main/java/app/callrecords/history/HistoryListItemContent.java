/*
 * Draws one history row inside the lazy list. invoke unboxes the item scope, index, composer and
 * flags and calls renderItem, which decides whether the row can be skipped. If not, it calls
 * HistoryRow for items[index] and, when showHeader is set, calls f0.v0_2.a between rows. All state
 * comes from the constructor, and HistoryListContent passes the same list as both items and
 * listItems.
 */
package app.callrecords.history;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

public final class HistoryListItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onClick;
    final Function1 onCheck;
    final Function1 onLongClick;
    final boolean selectable;
    final boolean showAction;
    final int changed;
    final boolean showHeader;
    final List listItems;

    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int flags) {
        int dirty;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If the caller has not already reported whether itemScope changed, the composer is asked:
        // 4 if it changed, 2 if not. With flags 0 and an unchanged scope and index, dirty ends as
        // 2 | 16 = 18.
        if ((flags & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs bit 128 in dirty, which neither branch above sets, so that bit can only
        // come from the incoming flags.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            CallLogItem callLogItem = (CallLogItem) this.items.get(index);
            Function1 clickAction = this.onClick;
            Function1 checkAction = this.onCheck;
            Function1 longClickAction = this.onLongClick;
            boolean large = this.selectable;
            boolean card = this.showAction;
            int rowChanged = this.changed;
            HistoryScreenKt.HistoryRow(callLogItem, clickAction, checkAction, longClickAction, false, false, large, card, composer,
                    rowChanged >> 3 & 0x70 | 8 | rowChanged >> 3 & 0x380 | rowChanged >> 3 & 0x1c00 | 0x380000 & rowChanged << 3 | rowChanged & 0x1c00000, 48);
            // Only rows before the last get this call: with three items lastIndex is 2, so rows 0
            // and 1 get it and row 2 does not.
            if (this.showHeader && index < CollectionsKt.getLastIndex(this.listItems)) {
                f0.v0_2.a(null, 0L, l2.h_2.k((float) 0.5), 0.0f, composer, 384, 11);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public HistoryListItemContent(List list, Function1 onClick, Function1 onCheck, Function1 onLongClick, boolean selectable, boolean showAction, int changed, boolean showHeader, List listItems) {
        super(4);
        this.items = list;
        this.onClick = onClick;
        this.onCheck = onCheck;
        this.onLongClick = onLongClick;
        this.selectable = selectable;
        this.showAction = showAction;
        this.changed = changed;
        this.showHeader = showHeader;
        this.listItems = listItems;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object flags) {
        renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
