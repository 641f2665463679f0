package texts

import androidx.annotation.StringRes
import resources.R

/**
 * The mode the hub runs in, which picks the texts of its notes screen. The program runs in the
 * notes mode only: the screen's title counts all notes and the empty list asks for a first note.
 */
enum class AppMode {
    NOTES;

    companion object {
        fun current(): AppMode = NOTES

        /** The title of the notes screen outside a folder (with the count of notes). */
        @StringRes
        fun screenSubtitle(mode: AppMode): Int = when (mode) {
            NOTES -> R.string.all_notes_title
        }

        /** The text under the title of an empty notes list. */
        @StringRes
        fun emptyNotesDescription(mode: AppMode): Int = when (mode) {
            NOTES -> R.string.write_your_first_note_here
        }
    }
}
