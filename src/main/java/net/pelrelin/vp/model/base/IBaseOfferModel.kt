package net.pelrelin.vp.model.base

/**
 * A row of the offers list: a group header or a description line (itemType), compared with a row
 * of its own kind to find what changed.
 */
interface IBaseOfferModel<T> : IBaseModel {
    val itemType: Int

    fun compare(value: T): Boolean

    companion object {
        val GROUP = 0
        val DESCRIPTION = 1
    }
}
