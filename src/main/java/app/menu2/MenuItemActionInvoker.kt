/*
 * Runs the item's action payload, or does nothing when it is null.
 */
package app.menu2

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

class MenuItemActionInvoker(private val item: MenuItem) : () -> Unit {
    override fun invoke() = item.actionPayload?.invoke() ?: Unit
}
