/*
 * The tasks screen's task action. When invoked, it reads the task flag from the activity's view
 * model screen repository and opens the folders menu with the argument "task" only if the flag's
 * current value is true.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation.ExtraNavigationKt;

import androidx.navigation.NavHostController;

import kotlin.Unit;

final class TaskClickAction extends Lambda implements Function0 {
    final TasksComposeActivity activity;
    final NavHostController navController;

    @Override
    public Object invoke() {
        invokeTaskAction();
        return Unit.INSTANCE;
    }

    public final void invokeTaskAction() {
        // The flag is read at click time, not when the action is built, so a later change takes
        // effect. A null value would throw when the cast Boolean is unboxed for the if.
        if ((Boolean) TasksComposeActivity.getTasksViewModel(this.activity).getScreenRepository().getTaskFlag().getValue()) {
            ExtraNavigationKt.openFoldersMenu(this.navController, "task");
        }
    }

    TaskClickAction(TasksComposeActivity tasksComposeActivity, NavHostController navController) {
        super(0);
        this.activity = tasksComposeActivity;
        this.navController = navController;
    }
}
