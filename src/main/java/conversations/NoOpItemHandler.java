/*
 * An item callback that only null-checks the CallLogItem and then returns Unit. Its single
 * INSTANCE fills one of HistoryScreen's item callbacks, so that interaction has no effect.
 */
package conversations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calllog.CallLogItem;

import kotlin.Unit;

final class NoOpItemHandler extends Lambda implements Function1 {
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler();

    NoOpItemHandler() {
        super(1);
    }

    public final void ignoreItem(CallLogItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public final Object invoke(Object p1) {
        ignoreItem((CallLogItem) p1);
        return Unit.INSTANCE;
    }
}
