package net.pelrelin.pelrelin_features.client.extensions

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.TaskApi
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.EntityDto
import net.pelrelin.pelrelin_features.client.models.labels.Label

/** The label as the server model carries it (same id, key, name, description and entities). */
fun Label.toDto(): LabelDto = LabelDto().also {
    it.id = id
    it.key = key
    it.name = name
    it.description = description
    it.usedInEntities = usedInEntities?.toMutableList() ?: ArrayList()
}

/**
 * A server task as the hub lists it: the title is its name, the body its comment, the server's
 * folder guid its folder; the contacts' ids are kept for the next save.
 */
fun TaskApi.toView(): Task = Task().also {
    it.id = id.toLong()
    it.guid = guid ?: ""
    it.name = title
    it.comment = body
    it.completed = isDone
    it.priority = priority
    it.urgency = urgency
    it.archived = archived
    it.favorite = favorite
    it.softDeleted = softDeleted
    it.startDate = startDate
    it.deadlineDate = deadlineDate
    it.folderId = folderGuid
    it.folderName = folderName
    it.sectionId = sectionId
    it.contacts = contacts
    it.contactIds = contacts.map { contact -> contact.id.toString() }
    it.comments = comments
    it.created = created
    it.lastUpdated = lastUpdated
}

/** A custom entity of the server (its attributes come apart, in the same response). */
fun EntityDto.toView(): Entity = Entity().also {
    it.gId = id ?: ""
    it.title = title ?: ""
    it.description = description ?: ""
    it.iconName = iconName ?: ""
    it.parentId = parentId
    it.isSystem = isSystem
}
