/*
 * Holds one comment's fields: id must be passed though it may be null, and every other field
 * defaults to null.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

data class CreateCommentApi(
    var id: String?,

    var created: Date? = null,

    var body: String? = null,

    var entityId: Long? = null,

    var entityGuid: String? = null
)
