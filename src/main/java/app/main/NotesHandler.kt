/*
 * Turns each note in a NotesResponse into a UI Note by copying its fields one by one and deriving
 * a title and subtitle from the body text. The finished list then goes, in order, to the screen
 * repository, to the CardListFilter deadline prioritisation, to repository storage, and into the
 * view model's notes source. The order of those calls decides which of them see the list before or
 * after prioritisation.
 */
package app.main

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.NotesResponse
import app.sorting.CardListFilter.INSTANCE as CardListFilter

@Suppress("unused")
class NotesHandler(val viewModel: MainViewModel) : (NotesResponse) -> Unit {

    /**
     * Converts API notes to UI notes, then shows them in place of the notes shown before.
     */
    override fun invoke(response: NotesResponse) {
        val notes = mutableListOf<Note>()

        response.notes.forEach { apiNote ->
            val note = Note()
            // The local id is converted to Long for the Note id, while the server id is kept
            // separately as guid.
            note.id = apiNote.localId.toLong()
            note.guid = apiNote.id
            note.completed = apiNote.completed
            note.archived = apiNote.archived
            note.deadlineDate = apiNote.deadlineDate
            note.created = apiNote.created
            note.lastUpdated = apiNote.lastUpdated
            note.folderName = apiNote.folderName
            note.folderId = apiNote.folderId
            note.sectionId = apiNote.sectionId
            // A null body becomes an empty string, so the line scan below always has text to work
            // on.
            note.text = apiNote.body ?: ""
            // The first non-blank line becomes the title, the next different one the subtitle.
            if (note.text.lines().isNotEmpty()) {
                // For example, the body "Buy milk\n\nBuy milk\nat store" gives the title "Buy
                // milk". The blank line and the repeated line are skipped, so the subtitle is "at
                // store". The comparison with the title uses the untrimmed line.
                note.text.lines().forEach { item ->
                    if (item.trim().isNotEmpty()) {
                        if (note.title.isEmpty()) {
                            note.title = item
                        }
                    }
                    if (item.trim().isNotEmpty()) {
                        if (item != note.title) {
                            if (note.subTitle.isEmpty()) {
                                note.subTitle = item
                            }
                        }
                    }
                    if (note.title.isNotEmpty()) {
                        if (note.subTitle.isNotEmpty()) {
                            // This only ends the current line's lambda, and later lines are still
                            // visited, but they change nothing once both fields are set.
                            return@forEach
                        }
                    }
                }
            }
            // If the body yields no second distinct line, the API note's own title becomes the
            // subtitle.
            if (note.subTitle.isEmpty()) {
                note.subTitle = apiNote.title
            }
            // Comments and contacts are only assigned when present, so otherwise the Note keeps
            // its own defaults.
            apiNote.comments?.let { comments ->
                note.comments = comments
            }
            apiNote.contacts?.let { contacts ->
                note.contacts = contacts
            }
            notes.add(note)
        }

        // setNotes receives the list before prioritizeByDeadline runs on it, while saveNotes and
        // the notes source receive it afterwards.
        viewModel.getScreenRepository().setNotes(notes)
        CardListFilter.prioritizeByDeadline(notes)

        viewModel.getScreenRepository().saveNotes(notes)

        // The notes shown before are cleared, so a reload replaces them rather than adding a second copy.
        viewModel.clearNotes()
        viewModel.getNotesSource().addAll(notes)
    }
}
