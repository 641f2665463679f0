/*
 * Pairs an id with a done flag; id defaults to -1 when omitted.
 */
package net.pelrelin.pelrelin_features.client

data class SwitchIsDoneRequest(
        var id: Long = -1,
        var isDone: Boolean = false
)
