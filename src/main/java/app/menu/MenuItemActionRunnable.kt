/*
 * Defers opening a menu item. The item and activity are captured at construction and passed to
 * openMenuItem each time the object is invoked.
 */
package app.menu

import android.app.Activity
import app.automation.ActionRouter.openMenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

class MenuItemActionRunnable(
    private val item: MenuItem,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() = runAction()

    fun runAction() { openMenuItem(item, activity) }
}
