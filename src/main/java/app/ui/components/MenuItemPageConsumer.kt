/*
 * Callback taking a menu item and its section that does nothing with either.
 */
package app.ui.components

import menu.ActionBarMenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal object MenuItemPageConsumer : (ActionBarMenuItem, Section) -> Unit {
    override fun invoke(menuItem: ActionBarMenuItem, page: Section) {}
}
