package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.compose.h_2;
import androidx.navigation.compose.j_2;

import app.compose.base.BaseComposeActivity;
import app.main.MainViewModel;
import app.menu.MenuComponents;
import app.navigation.NavHostTransitionsKt;
import io.NoteEditScreenKt;

import f0.c2_2;
import f0.l2_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import l0.d2_2;
import l0.k2_2;
import l0.l_2;
import l0.n_2;

import sm.l0_2;

import ul.x_2;

import z3.w_2;
import z3.y_2;

/**
 * Hosts the notes screen plus its folder and action bottom sheets in one navigation graph.
 */
public final class NotesComposeActivity extends BaseComposeActivity {

    public static final Launcher Companion = new Launcher(null);

    @Override
    public void renderContent(y_2 navController, Context context, l0_2 coroutineScope, l2_2 scaffoldState, c2_2 modalBottomSheetState, l_2 composer, int i) {
        q_2.i(navController, "navController");
        q_2.i(context, "context");
        q_2.i(coroutineScope, "scope");
        q_2.i(scaffoldState, "scaffoldState");
        q_2.i(modalBottomSheetState, "modalBottomSheetState");
        // Starts a restart group keyed 608411992; it must be closed so that restartComposer.l()
        // below returns its scope.
        l_2 restartComposer = composer.h(608411992);
        if (n_2.K()) {
            n_2.V(608411992, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody (NotesComposeActivity.kt:56)");
        }
        final class NavHostContent extends r_2 implements gm.l_2 {
            /**
             * Registers the notes screen route; "notes_screen" must equal the start destination
             * passed to the NavHost below.
             */
            public final void buildNavGraph(w_2 navHost) {
                q_2.i(navHost, "$this$NavHost");
                h_2.b(navHost, "notes_screen", null, null, null, null, null, null, s0.c_2.c(681628218, true, new NoteSheetContent(NotesComposeActivity.this, navController, i)), 126, null);
                // The menu routes share this view model, scope and sheet state, so the sheets act
                // on the same screen state.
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
                buildNavGraph((w_2) o);
                return x_2.a;
            }
        }
        // The start route "notes_screen" must exist in the graph built above or navigation fails.
        j_2.a(navController, "notes_screen", null, null, null, NavHostTransitionsKt.enterTransition(restartComposer, 0), NavHostTransitionsKt.exitTransition(restartComposer, 0), null, null, new NavHostContent(), restartComposer, 56, 412);
        if (n_2.K()) {
            n_2.U();
        }
        // Null when the group needs no restart; otherwise recomposition calls renderContent again
        // with the same arguments.
        k2_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            final class RecomposeContent extends r_2 implements p_2 {
                RecomposeContent() {
                    super(2);
                }

                public final void renderAgain(l_2 composer, int changed) {
                    // OR-ing 1 forces the changed bits so the restart is treated as forced.
                    NotesComposeActivity.this.renderContent(navController, context, coroutineScope, scaffoldState, modalBottomSheetState, composer, d2_2.a(i | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderAgain((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new RecomposeContent());
        }
    }

    public static final MainViewModel viewModelOf(NotesComposeActivity activity) {
        return activity.getViewModel();
    }

    public static final class Launcher {

        public Launcher(hm.h_2 marker) {
            this();
        }

        /**
         * No extras are set; the bundle is empty.
         */
        public final Intent createIntent(Context context) {
            q_2.i(context, "context");
            Intent intent = new Intent(context, NotesComposeActivity.class);
            intent.putExtras(new Bundle());
            return intent;
        }

        private Launcher() {
        }
    }

}
