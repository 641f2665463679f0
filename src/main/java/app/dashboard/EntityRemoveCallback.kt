/*
 * Entity callback that opens the custom actions menu for an entity's gId.
 */
package app.dashboard

import app.navigation.openCustomEntityActionsMenu
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController

internal class EntityRemoveCallback(
    private val navController: NavHostController?
) : (Entity) -> Unit {
    override fun invoke(entity: Entity) {
        // System entities are ignored; non-system ones also need a nav controller.
        if (!entity.isSystem) {
            navController?.openCustomEntityActionsMenu(entity.gId)
        }
    }
}
