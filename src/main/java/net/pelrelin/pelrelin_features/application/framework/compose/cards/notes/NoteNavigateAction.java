package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import app.functions.a_2;

import collections.r_2;

import app.navigation.ExtraNavigationKt;

import ul.x_2;

import z3.y_2;

/**
 * Opens the folders menu for notes, but only when the repository flag allows note navigation.
 */
final class NoteNavigateAction extends r_2 implements a_2 {
    @Override
    public Object invoke() {
        invokeAction();
        return x_2.a;
    }

    public final void invokeAction() {
        // Reads the flag's current value each time it is invoked, not a value captured earlier.
        boolean booleanValue = ((Boolean) NotesComposeActivity.viewModelOf(activity).getScreenRepository().getNoteNavigationEnabled().getValue()).booleanValue();
        if (booleanValue) {
            ExtraNavigationKt.openFoldersMenu(navController, "note");
        }
    }

    final NotesComposeActivity activity;
    final y_2 navController;

    NoteNavigateAction(NotesComposeActivity notesComposeActivity, y_2 navController) {
        super(0);
        this.activity = notesComposeActivity;
        this.navController = navController;
    }

}
