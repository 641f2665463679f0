/*
 * Zero-argument callback bound to one entity when built; invoking it opens the note editor for
 * that entity's gId.
 */
package app.dashboard

import app.navigation.openNoteEdit
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController

internal class EntityOpenCallback(
    private val navController: NavHostController?,
    private val entity: Entity
) : () -> Unit {
    override fun invoke() {
        // Throws if no nav controller was supplied.
        navController!!.openNoteEdit("", entity.gId)
    }
}
