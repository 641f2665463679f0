package filters

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/** Filters of the notes lists of the compose screens. */
object NotesFilter {
    /** A new list of the notes whose completed flag equals [completed], in their order. */
    fun byCompleted(notes: List<Note>, completed: Boolean): MutableList<Note> =
        notes.filterTo(ArrayList()) { it.completed == completed }
}
