/*
 * Holds one catalog record as a mutable data class.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

/**
 * An omitted createdDate takes the moment of construction.
 */
data class CatalogEntity(

    var id: Int = 0,

    var companyId: Int = 0,

    var name: String = "",

    var description: String = "",

    var createdDate: Date = Date(),

    var filePathLocal: String = "",

    var filePathRemote: String = ""
)
