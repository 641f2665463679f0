package net.pelrelin.pelrelin_features.client

/**
 * An item of a plain server list (getBaseList): its id, title and description.
 */
data class BaseItemApi(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
)
