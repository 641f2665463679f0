/*
 * A zero-argument function singleton that ButtonContent3 passes to IconButton as its click
 * handler; invoke runs the empty onClick and returns Unit.
 */
package app.people;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ButtonClickEmpty3 extends Lambda implements Function0 {

    public static final ButtonClickEmpty3 INSTANCE = new ButtonClickEmpty3();

    ButtonClickEmpty3() {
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
