package app.timer;

import app.functions.Function0;

import collections.Lambda;

import ul.Unit;

/**
 * Default no-op action used when the edit handler is omitted; one shared instance.
 */
final class DefaultOnEdit extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.a;
    }

    public static final DefaultOnEdit INSTANCE = new DefaultOnEdit();

    DefaultOnEdit() {
        super(0);
    }


    public final void invoke_2() {
    }
}
