/*
 * Shared zero-argument callback with no effect; HistoryRowInternal passes it as the icon button's
 * onClick, so tapping the icon runs no history callback.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryRowNoOpAction extends Lambda implements Function0 {
    public static final HistoryRowNoOpAction INSTANCE = new HistoryRowNoOpAction();

    HistoryRowNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
