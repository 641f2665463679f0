/*
 * Holds a nullable guid string, with equality and copying generated by the data class.
 */
package net.pelrelin.pelrelin_features.client

data class CreateFileResponse (var guid: String?)
