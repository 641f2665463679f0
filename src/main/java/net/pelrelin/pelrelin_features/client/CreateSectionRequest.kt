/*
 * Groups a section's four nullable fields; with no defaults, callers must pass each, even as null.
 */
package net.pelrelin.pelrelin_features.client

data class CreateSectionRequest(
    var id: String?,
    var title: String?,
    var entityId: String?,
    var folderId: String?
)
