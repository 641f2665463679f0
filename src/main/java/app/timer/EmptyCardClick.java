/*
 * Shared no-argument function that does nothing and returns Unit; TimerWidget uses it as the card
 * click when onClick is defaulted.
 */
package app.timer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyCardClick extends Lambda implements Function0 {
    public static final EmptyCardClick INSTANCE = new EmptyCardClick();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyCardClick() {
        super(0);
    }

    public final void run() {}
}
