/*
 * Holds one catalog item record as a data class.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

/**
 * Only unit, value and groupId are read-only, so they change only through copy().
 */
data class CatalogItemEntity(

    var id: Int = 0,

    var catalogId: Int = 0,

    var name: String = "",

    var createdDate: Date = Date(),

    var cost: String = "",

    val unit: Int = 0,

    val value: Double = 0.0,

    val groupId: Int = 0,

)
