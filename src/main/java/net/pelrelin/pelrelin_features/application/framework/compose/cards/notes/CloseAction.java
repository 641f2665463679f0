/*
 * Function0 that finishes the given NotesComposeActivity. NoteSheetContent keeps one per activity
 * in the composer's remembered slot and passes it to the notes screen as the close callback.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CloseAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // The activity is finished without setting any result first.
        activity.finish();
    }

    final NotesComposeActivity activity;

    CloseAction(NotesComposeActivity notesComposeActivity) {
        super(0);
        this.activity = notesComposeActivity;
    }

}
