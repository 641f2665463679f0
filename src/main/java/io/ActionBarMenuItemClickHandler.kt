/*
 * Singleton callback for a menu item paired with a section. Its invoke only forwards both
 * arguments to onActionBarMenuItem, which does nothing with them.
 */
package io

import menu.ActionBarMenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal object ActionBarMenuItemClickHandler : (ActionBarMenuItem, Section) -> Unit {
    override fun invoke(actionBarMenuItem: ActionBarMenuItem, section: Section) {
        onActionBarMenuItem(actionBarMenuItem, section)
    }

    fun onActionBarMenuItem(actionBarMenuItem: ActionBarMenuItem, section: Section) {
    }
}
