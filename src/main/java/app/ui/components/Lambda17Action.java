/*
 * Function0 that Lambda17 passes to buildTopAppBarLarge; invoking it runs the empty onClick and
 * returns Unit.INSTANCE, so it has no effect.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda17Action extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final Lambda17Action instance = new Lambda17Action();

    Lambda17Action() {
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
