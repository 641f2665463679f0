/*
 * Carries an id and title with defaults; entityId and folderId have none and must be passed
 * explicitly.
 */
package net.pelrelin.pelrelin_features.client

data class SectionDto(
        var id: String = "",
        var title: String = "",
        var entityId: String?,
        var folderId: String?
)
