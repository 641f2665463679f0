package app.compose.base;

import collections.r_2;

import ul.x_2;

// Default back action that does nothing.
final class EmptyActionLambda extends r_2 implements gm.a_2 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    EmptyActionLambda() {
        super(0);
    }

    public final void perform() {
    }
}
