package app.timer;

import base.Unit;

import app.functions.NoArgFunction;

import collections.KotlinLambda;

/**
 * Long-click handler passed to the card's clickable modifier. It does nothing.
 */
final class EmptyLongClick extends KotlinLambda implements NoArgFunction {
    public static final EmptyLongClick INSTANCE = new EmptyLongClick();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    EmptyLongClick() {
        super(0);
    }

    public final void run() {}
}
