/*
 * Comment record with timestamps, body and entity links, plus a case-insensitive body search.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date
import java.util.Locale

data class CommentApi (
    var id: String?,
    var created: Date? = null,
    var lastUpdated: Date? = null,
    var body: String? = null,
    var entityId: Long? = null,
    var entityGuid: String? = null
){
    /**
     * Lowercases both sides with Locale.ROOT; a null body gives false, and an empty searchRequest
     * matches any non-null body.
     */
    fun containsText(searchRequest: String): Boolean {
        return if(body?.lowercase(Locale.ROOT)?.contains(searchRequest.lowercase(Locale.ROOT)) ?:false )
        {
            return true
        } else false
    }
}
