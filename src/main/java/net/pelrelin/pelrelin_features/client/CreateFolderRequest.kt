/*
 * Carries a folder's id and title; neither field accepts null.
 */
package net.pelrelin.pelrelin_features.client

data class CreateFolderRequest (
    var id: String, // string
    var title: String, // string
)
