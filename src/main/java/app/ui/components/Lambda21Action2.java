/*
 * Function0 given to the second buildTopAppBar call in Lambda21, with an empty onClick; invoke
 * returns Unit.INSTANCE and nothing else happens.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda21Action2 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final Lambda21Action2 instance = new Lambda21Action2();

    Lambda21Action2() {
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
