/*
 * Holds a custom entity's id, title and description, all required and non-null, while only
 * parentId may be null.
 */
package net.pelrelin.pelrelin_features.client

data class CreateCustomEntityDto(
    var id:String,
    var title:String,
    var description:String,
    var parentId:String?
)
