/*
 * Attribute creation data; every field, including the usedInEntities list, is required and
 * non-null.
 */
package net.pelrelin.pelrelin_features.client

data class CreateAttributeDto (

    var id: String,
    var key: String,
    var title: String,
    var description: String,
    var usedInEntities: List<String>

)
