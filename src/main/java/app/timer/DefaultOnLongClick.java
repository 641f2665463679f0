/*
 * Shared no-op function: invoke runs the empty invoke_2 and returns Unit, and MoneyWidget hands
 * INSTANCE to its modifier call alongside the remembered click wrapper.
 */
package app.timer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultOnLongClick extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public static final DefaultOnLongClick INSTANCE = new DefaultOnLongClick();

    DefaultOnLongClick() {
        super(0);
    }


    public final void invoke_2() {
    }
}
