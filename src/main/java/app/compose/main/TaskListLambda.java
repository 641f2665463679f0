/*
 * Keeps a list of Task objects in a composer slot, adds 30 numbered sample tasks to it, then calls
 * MainComposeActivityKt.buildMainUI. ModalSheetLambda wraps it in the app theme through
 * getTaskList.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import java.util.ArrayList;

import l0.c3_2;
import l0.Composer;
import l0.n_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;

import ul.Unit;

import v0.SnapshotStateList;

final class TaskListLambda extends Lambda implements Function2 {
    public static final TaskListLambda INSTANCE = new TaskListLambda();

    TaskListLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(723727694, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-19.<anonymous> (MainComposeActivity.kt:2099)");
        }
        // The calls y(-492369756), A, s and P bracket the lookup. The list is made by c3_2.f() and
        // stored with s only when A returns the Composer.Companion empty marker; otherwise the
        // object A returned is used.
        composer.y(-492369756);
        Object remembered = composer.A();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = c3_2.f();
            composer.s(remembered);
        }
        composer.P();
        // The cast assumes the slot holds a SnapshotStateList; anything else stored there would
        // throw ClassCastException.
        SnapshotStateList snapshotStateList = (SnapshotStateList) remembered;
        // Fills the remembered list with 30 sample tasks.
        final ArrayList arrayList = new ArrayList(30);
        for (int i2 = 0; i2 < 30; i2++) {
            Task task = new Task();
            // Ids run from 0 to 29 and names from "Задача № 0" to "Задача № 29" (Russian for "Task
            // No."), so each task's id and name number always match.
            task.setId(i2);
            task.setName("Задача № " + i2);
            arrayList.add(Boolean.valueOf(snapshotStateList.add(task)));
        }
        // buildMainUI is called with null, null, the composer, 0 and 3 once the tasks have been
        // added.
        MainComposeActivityKt.buildMainUI(null, null, composer, 0, 3);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
