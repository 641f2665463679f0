/*
 * Pairs a product guid with an int status; all fields have defaults, so no arguments are needed.
 */
package net.pelrelin.pelrelin_features.client

data class ChangeStatusRequest(
    var productGuid: String = "",
    var status: Int = 0
)
