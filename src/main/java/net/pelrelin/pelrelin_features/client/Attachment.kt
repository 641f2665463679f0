/*
 * Pairs a TypeAttachment with a string value; both can be reassigned.
 */
package net.pelrelin.pelrelin_features.client

data class Attachment(
    var type: TypeAttachment,
    var value: String
)
