package app.timer;

import base.Unit;

import app.functions.NoArgFunction;

import collections.KotlinLambda;

/**
 * Default action for TimerContent. It does nothing and always returns Unit.
 */
final class EmptyContentAction extends KotlinLambda implements NoArgFunction {
    public static final EmptyContentAction INSTANCE = new EmptyContentAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyContentAction() {
        super(0);
    }

    public final void run() {}
}
