/*
 * Entity callback that, when invoked with an entity, opens that entity's details screen through
 * the nav controller, keyed by its gId.
 */
package app.dashboard

import app.navigation.openEntityDetails
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController

internal class EntityEditCallback(
    private val navController: NavHostController?
) : (Entity) -> Unit {
    override fun invoke(entity: Entity) {
        // Without a nav controller nothing happens.
        navController?.let {
            it.openEntityDetails(entity.gId)
        }
    }
}
