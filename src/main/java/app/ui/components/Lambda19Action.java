/*
 * Function0 that Lambda19 passes to buildTopAppBarLarge; its onClick body is empty, so invoking it
 * only returns Unit.INSTANCE.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda19Action extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final Lambda19Action instance = new Lambda19Action();

    Lambda19Action() {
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
