/*
 * A zero-argument function singleton that ButtonContent2 passes to IconButton as its click
 * handler; invoke runs the empty onClick and returns Unit.
 */
package app.people;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ButtonClickEmpty2 extends Lambda implements Function0 {

    public static final ButtonClickEmpty2 INSTANCE = new ButtonClickEmpty2();

    ButtonClickEmpty2() {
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
