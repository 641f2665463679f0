package app.model

import java.util.Date

/**
 * Base of the server models and list items that carry the server's creation and last update
 * times; both stay null until the server (or the caller) sets them.
 */
open class Timestamps {
    var created: Date? = null
    var lastUpdated: Date? = null
}
