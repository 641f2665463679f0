package net.pelrelin.pelrelin_features.client.models.features

/**
 * A user-defined entity as the server sends it; attributes holds the ids of its attributes
 * (their details come in EntitiesResult.attributes).
 */
data class EntityDto(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var iconName: String? = null,
    var parentId: String? = null,
    var isSystem: Boolean = false,
    var attributes: List<String> = ArrayList(),
)
