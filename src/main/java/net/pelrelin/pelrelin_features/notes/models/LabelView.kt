/*
 * Mutable label record: the id and gId that IBaseModel declares, a title, two dates, and archived
 * and soft-deleted flags.
 */
package net.pelrelin.pelrelin_features.notes.models

import java.util.Date

/**
 * Both dates default to the time the object is built.
 */
data class LabelView(
        override var id: Long = 0,
        override var gId: String = "",
        var title: String = "",
        var createdDate: Date = Date(),
        var updatedDate: Date = Date(),
        var archived: Boolean = false,
        var softDeleted: Boolean = false
) : IBaseModel
