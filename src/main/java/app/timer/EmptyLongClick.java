/*
 * Shared no-argument function that does nothing and returns Unit; TimerWidget always passes it as
 * the card's long-click handler.
 */
package app.timer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyLongClick extends Lambda implements Function0 {
    public static final EmptyLongClick INSTANCE = new EmptyLongClick();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyLongClick() {
        super(0);
    }

    public final void run() {}
}
