package net.pelrelin.pelrelin_features.client

/**
 * Only id and key may be null; name, description and usedInEntities are required.
 */
data class CreateLabelRequest (
    var id: String?, // string
    var key: String?, // string
    var name: String, // string
    var description: String, // string
    var usedInEntities: List<String>, // array
)
