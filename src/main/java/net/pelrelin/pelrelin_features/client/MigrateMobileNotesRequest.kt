/*
 * Bundles local folder and note entities into one request so both lists are sent together.
 */
package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity

data class MigrateMobileNotesRequest(
    var folders: List<FolderEntity>,
    var notes: List<NoteEntity>
)
