package menu

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One entry of a screen's action bar or context menu: the screens match on [id] when it is
 * clicked, and set [title] and [icon] (a checked or unchecked box for the switch-like entries)
 * before showing it. An entry without an icon is shown with the default menu icon.
 */
class ActionBarMenuItem {
    var id: Int = 0
    var title: String = ""
    var icon: ImageVector? = null
}
