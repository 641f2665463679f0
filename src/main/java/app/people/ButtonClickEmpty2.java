package app.people;

import app.functions.Function0;

import collections.Lambda;

import ul.Unit;

/**
 * Empty click handler for ButtonContent2's icon button.
 */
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
