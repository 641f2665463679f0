/*
 * Gives the tasks screen a no-argument callback that closes the activity it was built with. invoke
 * runs invokeFinish, which calls finish, and then returns Unit.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FinishTasksAction extends Lambda implements Function0 {
    final TasksComposeActivity activity;

    @Override
    public Object invoke() {
        invokeFinish();
        return Unit.INSTANCE;
    }

    public final void invokeFinish() {
        this.activity.finish();
    }

    FinishTasksAction(TasksComposeActivity tasksComposeActivity) {
        // The 0 given to Lambda is the arity: invoke takes no arguments.
        super(0);
        this.activity = tasksComposeActivity;
    }
}
