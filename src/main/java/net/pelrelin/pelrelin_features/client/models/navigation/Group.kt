package net.pelrelin.pelrelin_features.client.models.navigation

/**
 * The group a menu item belongs to; a group with id above 0 and a title shows a header.
 */
data class Group(
    var id: Int = 0,
    var title: String? = "",
    var enabledMobileUi: Boolean = true,
)
