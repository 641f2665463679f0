/*
 * Shared no-op function: invoke runs the empty invoke_2 and returns Unit, and MoneyWidget uses
 * INSTANCE when its onEdit argument is omitted.
 */
package app.timer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultOnEdit extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public static final DefaultOnEdit INSTANCE = new DefaultOnEdit();

    DefaultOnEdit() {
        super(0);
    }


    public final void invoke_2() {
    }
}
