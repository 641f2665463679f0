/*
 * Singleton handler for menu item clicks with an empty body.
 */
package app.menu2

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

object NoOpMenuItemClickI : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) { }
}
