package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import collections.q_2;
import collections.r_2;

import io.NotesScreen;

import app.main.MainViewModel;

import l0.l_2;
import l0.n_2;

import p.d_2;

import app.ui.components.ToolbarStyle;

import ul.x_2;

import z3.m_2;
import z3.y_2;

import app.functions.a_2;

/**
 * Content of the "notes_screen" route.
 */
final class NoteSheetContent extends r_2 implements gm.r_2 {
    public final void Content(d_2 composable, m_2 entry, l_2 composer, int i) {
        q_2.i(composable, "$this$composable");
        q_2.i(entry, "it");
        if (n_2.K()) {
            n_2.V(681628218, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody.<anonymous>.<anonymous> (NotesComposeActivity.kt:64)");
        }
        MainViewModel viewModel = NotesComposeActivity.viewModelOf(activity);
        // Recreated on each composition, unlike the close action below, which is remembered.
        a_2 noteNavigateAction = new NoteNavigateAction(activity, navController);

        l_2 composer2 = composer;
        // Remember block: CloseAction is rebuilt only when the activity changes or nothing is
        // cached yet.
        composer2.y(1157296644);
        boolean activityChanged = composer2.Q(activity);
        Object cachedAction = composer2.A();
        if (activityChanged || cachedAction == l_2.a.a()) {
            cachedAction = new CloseAction(activity);
            composer2.s(cachedAction);
        }
        // Ends the group opened by y(1157296644); the start and end must stay paired.
        composer2.P();
        final a_2 closeActionCallback = (a_2) cachedAction;

        // Small toolbar with a back button; back invokes the cached close action.
        NotesScreen.buildNotesScreen(viewModel, navController, noteNavigateAction, ToolbarStyle.SmallWithBackButton, true, false, false, closeActionCallback, composer, 27720, 96);
        if (n_2.K()) {
            n_2.U();
        }
    }

    final NotesComposeActivity activity;
    final y_2 navController;
    final int changed;

    NoteSheetContent(
            NotesComposeActivity notesComposeActivity,
            y_2 navController,
            int i) {
        super(4);
        this.activity = notesComposeActivity;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public Object J(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((d_2) obj, (m_2) obj2, (l_2) obj3, ((Number) obj4).intValue());
        return x_2.a;
    }

}
