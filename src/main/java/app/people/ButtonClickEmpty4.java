/*
 * A zero-argument function singleton that ButtonContent4 passes to IconButton as its click
 * handler; invoke runs the empty onClick and returns Unit.
 */
package app.people;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ButtonClickEmpty4 extends Lambda implements Function0 {

    public static final ButtonClickEmpty4 INSTANCE = new ButtonClickEmpty4();

    ButtonClickEmpty4() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
