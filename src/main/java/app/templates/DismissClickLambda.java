/*
 * A zero-argument singleton whose perform body is empty. DismissButtonLambda passes it to m1_2.a,
 * and invoke just returns Unit.a.
 */
package app.templates;

import collections.Lambda;

import app.functions.Function0;

import ul.Unit;

final class DismissClickLambda extends Lambda implements Function0 {
    public static final DismissClickLambda INSTANCE = new DismissClickLambda();

    DismissClickLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        // Does nothing.
    }
}
