/*
 * Shared no-argument function that does nothing and returns Unit; TimerWidget substitutes it for
 * onActionClick when that argument is defaulted.
 */
package app.timer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyWidgetAction extends Lambda implements Function0 {
    public static final EmptyWidgetAction INSTANCE = new EmptyWidgetAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyWidgetAction() {
        super(0);
    }

    public final void run() {}
}
