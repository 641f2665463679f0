/*
 * Single method through which listeners receive a NoteView that has changed.
 */
package notes.callbacks;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public interface NoteChangeCallback {
    void onNoteChanged(NoteView note);
}
