/*
 * Sends an action bar menu choice for a section either to navigation or to the view model,
 * depending on the item's id.
 */
package io

import menu.ActionBarMenuItem
import app.navigation.openSection
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.sections.Section
import z3.y_2

class SectionMenuHandler(
    private val navController: y_2,
    private val viewModel: MainViewModel,
) : (ActionBarMenuItem, Section) -> Unit {
    override fun invoke(
        menuItem: ActionBarMenuItem,
        section: Section,
    ) {
        handleMenuItem(
            menuItem = menuItem,
            section = section,
        )
    }

    /**
     * Any id other than 1 or 2 matches no branch, so the call ends without any effect.
     */
    fun handleMenuItem(
        menuItem: ActionBarMenuItem,
        section: Section,
    ) {
        // Menu item ids: 1 opens the section, 2 deletes it
        when (menuItem.id) {
            1 -> {
                navController.openSection(section.id)
            }
            // Deletion is handed to the view model by section id; this branch makes no navigation
            // call.
            2 -> {
                viewModel.deleteSection(section.id)
            }
        }
    }
}
