/*
 * Mutable holder for one recorded call: subscriber number and name, call type (-1 until set), the
 * audio file's name, path, format, size and duration with display strings, date, comment and
 * nullable flags.
 */
package io.evsavia.services.old

import java.util.Date

class CallRecordItem {
    var id: Long = 0
    var phoneSubscriber = ""
    var nameSubscriber = ""

    var typeCall = -1

    var fileName = ""
    var pathFile = ""
    var fileFormat = ""

    var fileSize: Long = 0
    var durationMS = 0
    var fileSizeForView = ""
    var durationForView = ""

    var date = Date()
    var dateForView = ""

    var comment = ""

    var starred: Boolean? = false
    var hide: Boolean? = false
    var edited: Boolean? = false
    var checked: Boolean? = false
    var marksExist: Boolean? = false
}
