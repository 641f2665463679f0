/*
 * Models one item linked to a price through priceId, with every field defaulted.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

/**
 * Because unit and groupId are val, only copy() can change them.
 */
data class PriceItemEntity(
    var id: Int = 0,
    var priceId: Int = 0,
    var name: String = "",
    var createdDate: Date = Date(),
    var cost: String = "",
    val unit: Int = 0,
    val groupId: Int = 0
)
