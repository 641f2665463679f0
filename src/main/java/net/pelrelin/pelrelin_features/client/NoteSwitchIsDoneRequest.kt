/*
 * Pairs a note id with a done flag; both have defaults, so it can be built without arguments.
 */
package net.pelrelin.pelrelin_features.client

data class NoteSwitchIsDoneRequest(
    var id: String = "",
    var isDone: Boolean = false
)
