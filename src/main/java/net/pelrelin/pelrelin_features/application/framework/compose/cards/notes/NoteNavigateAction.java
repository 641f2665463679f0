/*
 * Function0 that NoteSheetContent passes to the notes screen as the navigation callback. When
 * invoked, it reads the current note-navigation flag from the activity's view model. Only if that
 * flag is true does it open the folders menu for "note" through the shared NavHostController.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation.ExtraNavigationKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class NoteNavigateAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // The flag is read at call time rather than at composition, so a change made after the
        // screen composed still decides whether navigation happens.
        boolean booleanValue = ((Boolean) NotesComposeActivity.viewModelOf(activity).getScreenRepository().getNoteNavigationEnabled().getValue()).booleanValue();
        if (booleanValue) {
            ExtraNavigationKt.openFoldersMenu(navController, "note");
        }
    }

    final NotesComposeActivity activity;
    final NavHostController navController;

    /**
     * Keeps the controller it was built with; NoteSheetContent builds a new instance on each
     * composition.
     */
    NoteNavigateAction(NotesComposeActivity notesComposeActivity, NavHostController navController) {
        super(0);
        this.activity = notesComposeActivity;
        this.navController = navController;
    }

}
