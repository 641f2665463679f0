package net.pelrelin.pelrelin_features.client.extensions

import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.models.labels.Label

/** The label as the server model carries it (same id, key, name, description and entities). */
fun Label.toDto(): LabelDto = LabelDto().also {
    it.id = id
    it.key = key
    it.name = name
    it.description = description
    it.usedInEntities = usedInEntities?.toMutableList() ?: ArrayList()
}
