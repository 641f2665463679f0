/*
 * Holds the same file fields as the audio request but without contact, user or call data; only
 * dateTime must be given, and fileSize defaults to -1.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

data class CreateFileRequest (
    var fileName: String = "",
    var fileSize: Int = -1,
    var dateTime: Date,
    var favorite: Boolean = false,
    var isHide: Boolean = false,
    var softDeleted: Boolean = false,
    var comment: String = "",
    var pathFile: String= ""
)
