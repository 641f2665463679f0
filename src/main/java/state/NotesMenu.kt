package state

import menu.ActionBarMenuItem

/**
 * The entries of the notes screen's overflow menu. Entry 1 shows or hides the completed notes; the
 * screen writes its title (show/hide completed) before each showing.
 */
object NotesMenu {
    val items: List<ActionBarMenuItem> = listOf(ActionBarMenuItem().apply { id = 1 })
}
