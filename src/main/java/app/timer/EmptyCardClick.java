package app.timer;

import base.Unit;

import app.functions.NoArgFunction;

import collections.KotlinLambda;

/**
 * Default card click for TimerWidget. It does nothing and always returns Unit.
 */
final class EmptyCardClick extends KotlinLambda implements NoArgFunction {
    public static final EmptyCardClick INSTANCE = new EmptyCardClick();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyCardClick() {
        super(0);
    }

    public final void run() {}
}
