/*
 * Holds one company record as a mutable data class with every field defaulted.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

/**
 * moderation starts true, and createdDate is the construction time unless either is passed.
 */
data class CompanyEntity(

    var id: Int = 0,

    var gId: String = "",

    var name: String = "",

    var moderation: Boolean = true,

    var mail: String = "",

    var site: String = "",

    var city: String = "",

    var street: String = "",

    var house: String = "",

    var room: String = "",

    var level: String = "",

    var comment: String = "",

    var contactNumber: String = "",

    var contactEmail: String = "",

    var createdDate: Date = Date(),
)
