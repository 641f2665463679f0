/*
 * Shared no-argument function that does nothing and returns Unit; TimerContent falls back to it
 * when onActionClick takes its default.
 */
package app.timer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyContentAction extends Lambda implements Function0 {
    public static final EmptyContentAction INSTANCE = new EmptyContentAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyContentAction() {
        super(0);
    }

    public final void run() {}
}
