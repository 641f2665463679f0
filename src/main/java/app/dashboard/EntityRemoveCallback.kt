package app.dashboard

import app.navigation.openCustomEntityActionsMenu
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController as CallRecord

/**
 * Opens the actions menu for custom entities.
 */
internal class EntityRemoveCallback(
    private val callRecord: CallRecord?
) : (Entity) -> Unit {
    override fun invoke(entity: Entity) {
        // System entities are ignored and never get this menu.
        if (!entity.isSystem) {
            callRecord?.openCustomEntityActionsMenu(entity.gId)
        }
    }
}
