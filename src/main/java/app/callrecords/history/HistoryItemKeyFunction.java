/*
 * HistoryListContent passes this as the content-type function, the third argument of
 * LazyListScope.items; for each index it reads the list entry and reports null.
 */
package app.callrecords.history;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemKeyFunction extends Lambda implements Function1 {
    final List items;

    public HistoryItemKeyFunction(List list) {
        super(1);
        this.items = list;
    }

    public final Object itemKey(int index) {
        // The lookup makes an out-of-range index throw, and the element it returns is not used.
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return itemKey(((Number) index).intValue());
    }
}
