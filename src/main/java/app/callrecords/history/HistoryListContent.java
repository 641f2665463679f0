/*
 * Builds the lazy-column content for the history list. HistoryScreen creates it with the items,
 * the three callbacks and its display flags, and LazyColumn invokes it on a LazyListScope.
 * buildList registers one lazy item for each list entry, with no key, HistoryItemKeyFunction as
 * content type and a HistoryListItemContent that draws each row.
 */
package app.callrecords.history;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

final class HistoryListContent extends Lambda implements Function1 {
    final List<CallLogItem> items;
    final Function1<CallLogItem, Unit> onClick;
    final Function1<CallLogItem, Unit> onCheck;
    final Function1<CallLogItem, Unit> onLongClick;
    /**
     * HistoryScreen fills selectable with its large-text flag, showAction with its card-style flag
     * and showHeader with its dividers flag.
     */
    final boolean selectable;
    final boolean showAction;
    /**
     * HistoryScreen's own changed flags, passed through unaltered so that each row can derive
     * HistoryRow's flags from them.
     */
    final int changed;
    final boolean showHeader;

    HistoryListContent(List<CallLogItem> list, Function1<? super CallLogItem, Unit> onClick, Function1<? super CallLogItem, Unit> onCheck, Function1<? super CallLogItem, Unit> onLongClick, boolean selectable, boolean showAction, int changed, boolean showHeader) {
        super(1);
        this.items = list;
        this.onClick = (Function1<CallLogItem, Unit>) onClick;
        this.onCheck = (Function1<CallLogItem, Unit>) onCheck;
        this.onLongClick = (Function1<CallLogItem, Unit>) onLongClick;
        this.selectable = selectable;
        this.showAction = showAction;
        this.changed = changed;
        this.showHeader = showHeader;
    }

    public final void buildList(LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List<CallLogItem> list = this.items;
        Function1<CallLogItem, Unit> clickAction = this.onClick;
        Function1<CallLogItem, Unit> checkAction = this.onCheck;
        Function1<CallLogItem, Unit> longClickAction = this.onLongClick;
        boolean large = this.selectable;
        boolean card = this.showAction;
        int rowChanged = this.changed;
        boolean dividers = this.showHeader;
        // A null key makes the lazy list key items by position. The composable lambda key is the
        // same value HistoryListItemContent passes to traceEventStart. The list is handed over
        // twice: once to look up rows and once to find the last index.
        lazyColumn.items(list.size(), null, new HistoryItemKeyFunction(list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new HistoryListItemContent(list, clickAction, checkAction, longClickAction, large, card, rowChanged, dividers, list)));
    }

    @Override
    public Object invoke(Object lazyColumn) {
        buildList((LazyListScope) lazyColumn);
        return Unit.INSTANCE;
    }
}
