/*
 * Notes activity built on BaseComposeActivity. renderContent sets up a NavHost that starts at
 * "notes_screen". Its graph holds the notes screen, three bottom-sheet menus and the note edit
 * screen, all sharing the base class's view model, the coroutine scope, the sheet state and the
 * given nav controller. The body runs inside a restart group, and if the composer returns an
 * update scope, renderContent is registered to run again with the same arguments.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.compose.h_2;
import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;
import app.main.MainViewModel;
import app.menu.MenuComponents;
import app.navigation.NavHostTransitionsKt;
import io.NoteEditScreenKt;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public final class NotesComposeActivity extends BaseComposeActivity {

    public static final Launcher Companion = new Launcher(null);

    @Override
    public void renderContent(NavHostController navController, Context context, CoroutineScope coroutineScope, ScaffoldState scaffoldState, ModalBottomSheetState modalBottomSheetState, Composer composer, int i) {
        // Every parameter is checked before any composer call, so a null throws before a group has
        // been started.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // Opens the restart group that endRestartGroup closes further down; every path through the
        // body must reach that call.
        Composer restartComposer = composer.startRestartGroup(608411992);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(608411992, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody (NotesComposeActivity.kt:56)");
        }
        // Local lambda class that captures renderContent's parameters; NavHost calls it with a
        // NavGraphBuilder to declare the destinations.
        final class NavHostContent extends Lambda implements kotlin.jvm.functions.Function1 {
            public final void buildNavGraph(NavGraphBuilder navHost) {
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                // The route "notes_screen" is passed together with a NoteSheetContent lambda built
                // from this activity, the controller and i.
                h_2.b(navHost, "notes_screen", null, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(681628218, true, new NoteSheetContent(NotesComposeActivity.this, navController, i)), 126, null);
                // The menus are added after the start route and each gets the same view model,
                // scope, sheet state and controller; the note-actions menu takes them in a
                // different argument order.
                MenuComponents.bottomSheetFoldersMenu(navHost, getViewModel(), coroutineScope, modalBottomSheetState, navController);
                MenuComponents.bottomSheetFoldersPickerMenu(navHost, getViewModel(), coroutineScope, modalBottomSheetState, navController);
                MenuComponents.bottomSheetNoteActionsMenu(navHost, getViewModel(), navController, coroutineScope, modalBottomSheetState);
                NoteEditScreenKt.buildNoteEditScreen(navHost, getViewModel(), navController);
            }

            NavHostContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                buildNavGraph((NavGraphBuilder) o);
                return Unit.INSTANCE;
            }
        }
        // The start route given here must match the route registered in buildNavGraph; the enter
        // and exit transitions are computed with this composer.
        NavHostKt.NavHost(navController, "notes_screen", null, null, null, NavHostTransitionsKt.enterTransition(restartComposer, 0), NavHostTransitionsKt.exitTransition(restartComposer, 0), null, null, null, new NavHostContent(), restartComposer, 56, 0, 924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class RecomposeContent extends Lambda implements Function2 {
                RecomposeContent() {
                    super(2);
                }

                public final void renderAgain(Composer composer, int changed) {
                    // Recomposition re-enters renderContent with the captured arguments. The
                    // original flags get their lowest bit set before updateChangedFlags; for
                    // example, i = 0 is passed as updateChangedFlags(1).
                    NotesComposeActivity.this.renderContent(navController, context, coroutineScope, scaffoldState, modalBottomSheetState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderAgain((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RecomposeContent());
        }
    }

    /**
     * Static accessor that NoteSheetContent and NoteNavigateAction use to reach the base class's
     * view model.
     */
    public static final MainViewModel viewModelOf(NotesComposeActivity activity) {
        return activity.getViewModel();
    }

    public static final class Launcher {

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit Intent for this activity with an empty extras Bundle; unlike the auth
         * launcher, it takes no options.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NotesComposeActivity.class);
            intent.putExtras(new Bundle());
            return intent;
        }

        private Launcher() {
        }
    }

}
