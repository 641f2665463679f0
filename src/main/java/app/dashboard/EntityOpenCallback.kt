package app.dashboard

import app.navigation.openNoteEdit
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController as CallRecord

/**
 * Opens a note editor for the entity, passing an empty first argument.
 */
internal class EntityOpenCallback(
    private val callRecord: CallRecord?,
    private val entity: Entity
) : () -> Unit {
    override fun invoke() {
        // Throws if no call record was supplied.
        callRecord!!.openNoteEdit("", entity.gId)
    }
}
