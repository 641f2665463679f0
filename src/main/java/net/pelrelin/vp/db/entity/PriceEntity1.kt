/*
 * Stores one price record as a mutable data class that implements the Price interface.
 */
package net.pelrelin.vp.db.entity

import net.pelrelin.vp.model.Price

/**
 * No parameter has a default, so all eight values must be supplied.
 */
data class PriceEntity1(
    override var id: Int,
    override var name: String,
    override var unit: Int,
    override var calculation: Int,
    override var value: Double,
    override var autoFill: Boolean,
    override var groupId: Int,
    override var gId: String
): Price
