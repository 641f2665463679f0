package net.pelrelin.pelrelin_features.client.models.navigation

/**
 * What a menu item does: type is a TargetType value, pathToAction names the screen, link or
 * action it goes to (when not given, the target or else the action).
 */
data class TargetAction(
    var action: String? = null,
    var target: String? = null,
    var level: Int = 0,
    var args: Map<String, String>? = null,
    var pathToAction: String = target ?: action ?: "",
    var type: Int = 0,
)
