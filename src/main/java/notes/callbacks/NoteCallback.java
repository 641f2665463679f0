package notes.callbacks;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

/**
 * Subscribe to callback to handle user events
 */
public interface NoteCallback {
    void onNoteClick(NoteView note);

    boolean isNoteSelectable(NoteView note);
}
