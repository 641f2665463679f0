package net.pelrelin.pelrelin_features.client.models.navigation

/**
 * The navigation the server sends for the app: the active scheme and its screens. An empty
 * scheme (no screens) stands until the server's answer arrives.
 */
data class NavigationScheme(
    var activeNavigationScheme: ActiveNavigationScheme = ActiveNavigationScheme(),
)

data class ActiveNavigationScheme(
    var gId: String? = null,
    var title: String? = null,
    var screens: List<Screen> = ArrayList(),
)
