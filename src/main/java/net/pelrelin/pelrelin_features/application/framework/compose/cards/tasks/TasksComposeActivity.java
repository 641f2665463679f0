/*
 * Hosts the tasks feature in a Compose navigation graph that starts at "tasks_screen". The base
 * activity calls renderContent with its nav controller, coroutine scope, scaffold and bottom sheet
 * state. renderContent builds a NavHost whose graph holds the tasks screen, the folder and folder
 * picker sheets, the task actions sheet, the quick edit screen and the section editor sheet, all
 * sharing the view model from getViewModel. After composing, it registers a Recompose block so
 * Compose can rerun renderContent with the same arguments. Launcher builds the Intent that opens
 * this activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;
import app.compose.main.MainComposeActivityKt;
import app.main.MainViewModel;
import app.menu.MenuComponents;
import app.navigation.NavHostTransitionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;


import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

public final class TasksComposeActivity extends BaseComposeActivity {
    /**
     * A static launcher: call Companion.createIntent(context) to get an Intent for this activity.
     */
    public static final Launcher Companion = new Launcher(null);

    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer composer, final int i) {
        // Opens a restart group so this composable can be re-invoked on its own. endRestartGroup
        // below must close it before the scope update is read.
        Composer restartComposer = composer.startRestartGroup(-1079480373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1079480373, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity.BuildBody (TasksComposeActivity.kt:55)");
        }
        // The graph builder given to NavHost. Each call adds routes to the same NavGraphBuilder
        // and receives the same nav controller, so destinations can navigate to one another.
        final class BuildGraph extends Lambda implements Function1 {
            BuildGraph() {
                super(1);
            }

            public final void buildGraph(NavGraphBuilder NavHost) {
                // Registers the start route, whose content is TasksComposableContent. The route
                // string must match the start destination passed to NavHost below.
                androidx.navigation.compose.h_2.b(NavHost, "tasks_screen", null, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1006264147, true, new TasksComposableContent(TasksComposeActivity.this, navController, i)), 126, null);
                MenuComponents.bottomSheetFoldersMenu(NavHost, TasksComposeActivity.this.getViewModel(), scope, modalBottomSheetState, navController);
                MenuComponents.bottomSheetFoldersPickerMenu(NavHost, TasksComposeActivity.this.getViewModel(), scope, modalBottomSheetState, navController);
                MenuComponents.bottomSheetTaskActionsMenu(NavHost, TasksComposeActivity.this.getViewModel(), navController, context, scope, modalBottomSheetState);
                MainComposeActivityKt.buildTaskEasyEditScreen(NavHost, TasksComposeActivity.this.getViewModel(), navController, context);
                // The tasks screen's "New section" (in a folder) opens the section editor sheet.
                app.sections.SectionsScreenKt.bottomSheetSectionEditor(NavHost, TasksComposeActivity.this.getViewModel(), scope, modalBottomSheetState, navController);
            }

            @Override
            public Object invoke(Object obj) {
                buildGraph((NavGraphBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        // The start destination must name a route registered in BuildGraph, or NavHost has nothing
        // to show on launch. Enter and exit transitions come from the shared transition helpers.
        NavHostKt.NavHost(navController, "tasks_screen", null, null, null, NavHostTransitionsKt.enterTransition(restartComposer, 0), NavHostTransitionsKt.exitTransition(restartComposer, 0), null, null, null, new BuildGraph(), restartComposer, 56, 0, 924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // A null scope means Compose will not restart this group, so there is nothing to register.
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is recomposed.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void block(Composer composer2, int i2) {
                    // Reruns renderContent with the captured arguments and the composer it is
                    // given. The original flags are passed with the low bit set, through
                    // updateChangedFlags.
                    TasksComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    block((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Recompose());
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, TasksComposeActivity.class);
            // The extras bundle stays empty, since this launcher takes no start destination or
            // theme option.
            intent.putExtras(new Bundle());
            return intent;
        }

        /**
         * Companion is built through this overload with null, and the marker argument is ignored.
         */
        public Launcher(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    /**
     * A static accessor that lets TaskClickAction and TasksComposableContent reach the view model
     * from outside the activity.
     */
    public static final MainViewModel getTasksViewModel(TasksComposeActivity tasksComposeActivity) {
        return tasksComposeActivity.getViewModel();
    }
}
