/*
 * Function0 given to the first buildTopAppBar call in Lambda21; its onClick is empty, so invoking
 * it just returns Unit.INSTANCE.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda21Action1 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final Lambda21Action1 instance = new Lambda21Action1();

    Lambda21Action1() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
