/*
 * Shared no-op callback that takes one CallLogItem; HistoryRow swaps it in for onCheck when bit 4
 * of its defaults mask is set.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

final class DefaultItemCheck extends Lambda implements Function1 {
    public static final DefaultItemCheck INSTANCE = new DefaultItemCheck();

    DefaultItemCheck() {
        super(1);
    }

    public final void doNothing(CallLogItem it) {
        // A null item throws here; otherwise the method returns without doing anything else.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        doNothing((CallLogItem) item);
        return Unit.INSTANCE;
    }
}
