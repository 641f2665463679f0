/*
 * Wraps a single guid that may be null, so readers must handle its absence.
 */
package net.pelrelin.pelrelin_features.client

data class CreateAudioFileResponse (
    var guid: String?
)
