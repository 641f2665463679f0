/*
 * Holds a composable block that builds a one-item task list in place and renders it through
 * TasksScreenKt.buildTasksListDefault. TasksScreenSingletons registers INSTANCE as lambda8 under
 * key 46370622. Each time the block runs, it creates a new Task with fixed id, name, completed
 * state and folder name, and with a deadline of the current time. It passes that task, an empty
 * ArrayList and MenuItemSectionHandler.INSTANCE, with the remaining arguments set to nulls and
 * defaults.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;

import vl.r_2;

/* compiled from: TasksScreen.kt */
final class TaskListLambda8 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TaskListLambda8 INSTANCE = new TaskListLambda8();

    TaskListLambda8() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer p0, Integer p1) {
        renderContent((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // If the group is skipped, no Task or Date is created.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(46370622, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-8.<anonymous> (TasksScreen.kt:1029)");
            }
            // The one-element array goes through r_2.p before it reaches buildTasksListDefault.
            Task[] taskArr = new Task[1];
            Task task = new Task();
            task.setId(1L);
            task.setName("Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу.");
            task.setCompleted(true);
            task.setFolderName("Общая");
            // new Date() takes the current time, so the deadline changes between runs of the
            // block.
            task.setDeadlineDate(new Date());
            Unit unit = Unit.INSTANCE;
            taskArr[0] = task;
            // Only the callback slot gets a real handler, MenuItemSectionHandler, whose body just
            // null-checks its arguments. The last four integers (72, 1572864, 0, 67043324) are
            // passed as flag arguments and must stay in line with this argument order.
            TasksScreenKt.buildTasksListDefault(r_2.p(taskArr), new ArrayList(), false, null, null, null, null, null, false, null, null, null, false, false, false, 0.0d, MenuItemSectionHandler.INSTANCE, null, null, null, null, null, null, null, null, null, $composer, 72, 1572864, 0, 67043324);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
