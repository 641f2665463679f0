package app.timer;

import app.functions.Function0;

import collections.Lambda;

import ul.Unit;

/**
 * Default no-op action used when the delete handler is omitted; one shared instance.
 */
final class DefaultOnDelete extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.a;
    }

    public static final DefaultOnDelete INSTANCE = new DefaultOnDelete();

    DefaultOnDelete() {
        super(0);
    }


    public final void invoke_2() {
    }
}
