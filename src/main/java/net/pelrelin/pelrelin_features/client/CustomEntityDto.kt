/*
 * Mutable record of an entity's id, title, nullable description and system flag.
 */
package net.pelrelin.pelrelin_features.client

data class CustomEntityDto(
    var id: String = "",
    var title: String = "",
    var description: String? = "",
    var isSystem: Boolean = false,


)
