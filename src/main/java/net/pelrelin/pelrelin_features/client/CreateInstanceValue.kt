/*
 * Pairs one attribute id with its value, both stored as non-null strings.
 */
package net.pelrelin.pelrelin_features.client

data class CreateInstanceValue (
    var attributeId: String = "", // string
    var instanceValue: String = "",
)
