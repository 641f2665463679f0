package net.pelrelin.vp.model

import net.pelrelin.vp.model.base.IBaseModel

/**
 * One line of the price list: its name, unit and calculation codes, the price per unit, whether a
 * new measurement's estimate takes it in automatically, and its group.
 */
interface Price : IBaseModel {
    var name: String
    var unit: Int
    var calculation: Int
    var value: Double
    var autoFill: Boolean
    var groupId: Int
}
