package app.dashboard

import app.navigation.openEntityDetails
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController as CallRecord

/**
 * Opens the entity's details screen.
 */
internal class EntityEditCallback(
    private val callRecord: CallRecord?
) : (Entity) -> Unit {
    override fun invoke(entity: Entity) {
        // Without a call record nothing happens.
        callRecord?.let {
            it.openEntityDetails(entity.gId)
        }
    }
}
