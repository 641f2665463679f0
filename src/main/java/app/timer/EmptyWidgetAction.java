package app.timer;

import base.Unit;

import app.functions.NoArgFunction;

import collections.KotlinLambda;

/**
 * Default action button handler for TimerWidget. It does nothing and always returns Unit.
 */
final class EmptyWidgetAction extends KotlinLambda implements NoArgFunction {
    public static final EmptyWidgetAction INSTANCE = new EmptyWidgetAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyWidgetAction() {
        super(0);
    }

    public final void run() {}
}
