package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

/**
 * Back/close handler that finishes the hosting activity.
 */
final class CloseAction extends r_2 implements a_2 {
    @Override
    public Object invoke() {
        invokeAction();
        return x_2.a;
    }

    public final void invokeAction() {
        activity.finish();
    }

    final NotesComposeActivity activity;

    CloseAction(NotesComposeActivity notesComposeActivity) {
        super(0);
        this.activity = notesComposeActivity;
    }

}
