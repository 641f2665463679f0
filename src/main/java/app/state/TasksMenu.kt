package app.state

import menu.ActionBarMenuItem

/**
 * The entries of the tasks screen's overflow menu, by id: 1 manual or sorted order, 2 completed
 * tasks last, 3 other, 4 show as cards, 5 reverse order, 6 compact list. The screen writes their
 * titles and check icons before each showing and handles the clicks by id.
 */
object TasksMenu {
    val items: List<ActionBarMenuItem> = (1..6).map { ActionBarMenuItem().apply { id = it } }
}
