/*
 * Zero-argument handler whose run does nothing; invoke calls it and returns Unit.INSTANCE.
 * CardLambda passes it to l1_2.b.
 */
package app.compose.main;

import app.functions.Function0;

import collections.Lambda;

import ul.Unit;

final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override // app.functions.Function0
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpLambda() {
        super(0);
    }

    public final void run() {
    }
}
