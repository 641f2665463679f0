package net.pelrelin.pelrelin_features.client.models.navigation

/**
 * One screen of the navigation scheme, found by gId ("main_screen", "notes_screen", ...): its
 * menu and its actions.
 */
data class Screen(
    var gId: String? = null,
    var title: String? = null,
    var menu: MutableList<MenuItem>? = ArrayList(),
    var actions: MutableList<MenuItem>? = ArrayList(),
)
