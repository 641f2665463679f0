@file:JvmName("RequestExtensions")
package net.pelrelin.pelrelin_features.client.extensions

import java.util.Date
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.CreateFolderRequest
import net.pelrelin.pelrelin_features.client.CreateLabelRequest
import net.pelrelin.pelrelin_features.client.CreateNoteRequest
import net.pelrelin.pelrelin_features.client.CreateSectionRequest
import net.pelrelin.pelrelin_features.client.EditNoteRequest
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/**
 * The requests that MainViewModel sends for folders, labels, sections and notes, built from the
 * models the screens edit. The server knows an item by its string id (the folder's guid); a blank
 * id asks it to create a new one.
 */
fun FolderDetails.toCreateFolderRequest(): CreateFolderRequest =
    CreateFolderRequest(id = guid, title = title)

fun Label.toCreateRequest(): CreateLabelRequest =
    CreateLabelRequest(
        id = id.ifBlank { null },
        key = key.ifBlank { null },
        name = name,
        description = description,
        usedInEntities = usedInEntities.toList()
    )

fun Section.toCreateRequest(): CreateSectionRequest =
    CreateSectionRequest(id = id.ifBlank { null }, title = title, entityId = entityId, folderId = folderId)

/** A new note: the card's own fields; the title is its first line when it has none. */
fun Note.toCreateNoteRequest(): CreateNoteRequest =
    CreateNoteRequest(
        noteId = id,
        guid = guid.orEmpty(),
        folderId = folderId,
        sectionId = sectionId,
        title = title.ifBlank { text.lineSequence().firstOrNull().orEmpty() },
        text = text,
        publicationDate = publicationDate,
        linkPicture = linkPicture,
        createdDate = created ?: Date(),
        updatedDate = lastUpdated ?: Date(),
        startDate = startDate,
        deadlineDate = deadlineDate,
        archived = archived,
        favorite = favorite,
        completed = completed,
        softDeleted = softDeleted
    )

/** An edit of a note the server already holds (its guid); the body is the note's text. */
fun Note.toEditNoteRequest(): EditNoteRequest =
    EditNoteRequest(
        localId = id,
        id = guid.orEmpty(),
        body = text,
        folderId = folderId,
        sectionId = sectionId,
        publicationDate = publicationDate,
        linkPicture = linkPicture,
        createdDate = created ?: Date(),
        updatedDate = lastUpdated ?: Date(),
        startDate = startDate,
        deadlineDate = deadlineDate,
        archived = archived,
        favorite = favorite,
        completed = completed,
        softDeleted = softDeleted
    )
