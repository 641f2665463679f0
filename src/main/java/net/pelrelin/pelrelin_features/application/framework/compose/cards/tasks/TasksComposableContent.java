/*
 * Composable body of the "tasks_screen" destination, wrapped in a composable lambda by the
 * activity's graph builder. On each composition it takes the shared view model and builds a click
 * action that may open the folders menu. It also remembers a finish callback, then passes them to
 * BuildTasksScreen with a small toolbar that has a back button. invoke unboxes the four generic
 * arguments (animation scope, back stack entry, composer, change flags) and forwards them to
 * content.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;
import app.tasks.TasksScreenKt;
import app.ui.components.ToolbarStyle;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

final class TasksComposableContent extends Lambda implements Function4 {
    final TasksComposeActivity activity;
    /**
     * The change flags of the enclosing renderContent call, stored when the lambda is built.
     */
    final int changed;
    final NavHostController navController;

    public final void content(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int i) {
        // Tracing runs only while a composition trace is active, and the start and end calls must
        // stay paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1006264147, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity.BuildBody.<anonymous>.<anonymous> (TasksComposeActivity.kt:63)");
        }
        MainViewModel viewModel = TasksComposeActivity.getTasksViewModel(this.activity);
        ToolbarStyle toolbarStyle = ToolbarStyle.SmallWithBackButton;
        NavHostController currentNavController = this.navController;
        // A new click action is built on every composition rather than remembered. It holds only
        // the activity and the nav controller, so rebuilding it is cheap.
        TaskClickAction taskClickAction = new TaskClickAction(this.activity, currentNavController);
        TasksComposeActivity currentActivity = this.activity;
        // Remembers the finish callback while the activity stays the same.
        composer.startReplaceableGroup(1157296644);
        boolean activityChanged = composer.changed(currentActivity);
        Object finishAction = composer.rememberedValue();
        // The cached callback is replaced when the activity reference changes or when nothing has
        // been stored yet (the Empty sentinel). Recompositions with the same activity therefore
        // reuse one FinishTasksAction instance.
        if (activityChanged || finishAction == Composer.Companion.getEmpty()) {
            finishAction = new FinishTasksAction(currentActivity);
            composer.updateRememberedValue(finishAction);
        }
        composer.endReplaceableGroup();
        TasksScreenKt.BuildTasksScreen(viewModel, currentNavController, (Function0) finishAction, toolbarStyle, true, taskClickAction, composer, 27720, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        content((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    TasksComposableContent(TasksComposeActivity tasksComposeActivity, NavHostController navController, int i) {
        super(4);
        this.activity = tasksComposeActivity;
        this.navController = navController;
        this.changed = i;
    }
}
