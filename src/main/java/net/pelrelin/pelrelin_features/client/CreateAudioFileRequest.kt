/*
 * Holds the contact, user, call and file fields of one audio file record, with an empty string, -1
 * or false as the defaults for most of them.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Only dateTime has no default, so every construction must pass it, and fileSize and duration stay
 * -1 unless set.
 */
data class CreateAudioFileRequest (

    var contactPhone: String = "",
    var contactName: String = "",
    var userPhone: String = "",
    var userName: String = "",
    var callDirection: Int = 3,
    var fileName: String = "",
    var fileSize: Int = -1,
    var duration: Int = -1,
    var dateTime: Date,
    var favorite: Boolean = false,
    var isHide: Boolean = false,
    var softDeleted: Boolean = false,
    var comment: String = "",
    var pathFile: String= ""
)
