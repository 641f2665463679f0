/*
 * Shared no-op callback that takes one CallLogItem; HistoryRow swaps it in for onClick when bit 2
 * of its defaults mask is set.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

final class DefaultItemClick extends Lambda implements Function1 {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
        super(1);
    }

    public final void doNothing(CallLogItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        // invoke casts its argument first, so an argument that is not a CallLogItem fails with
        // ClassCastException before the null check runs.
        doNothing((CallLogItem) item);
        return Unit.INSTANCE;
    }
}
