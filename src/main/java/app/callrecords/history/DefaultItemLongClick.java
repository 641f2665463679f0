/*
 * Shared no-op callback that takes one CallLogItem; HistoryRow swaps it in for onLongClick when
 * bit 8 of its defaults mask is set.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

final class DefaultItemLongClick extends Lambda implements Function1 {
    /**
     * One shared instance, so substituting the default does not allocate a callback for each row.
     */
    public static final DefaultItemLongClick INSTANCE = new DefaultItemLongClick();

    DefaultItemLongClick() {
        super(1);
    }

    public final void doNothing(CallLogItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        doNothing((CallLogItem) item);
        return Unit.INSTANCE;
    }
}
