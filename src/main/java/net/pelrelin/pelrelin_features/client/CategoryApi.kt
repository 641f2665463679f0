/*
 * Category record: id must be passed but may be null; the rest default to null.
 */
package net.pelrelin.pelrelin_features.client

data class CategoryApi constructor(
    val id: String?,
    var title: String? = null,
    var description: String? = null,
    var iconCss: String? = null,
    var sortOrder: Int? = null,
)
