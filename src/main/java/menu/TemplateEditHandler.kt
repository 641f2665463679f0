/*
 * Callback that opens the template edit screen for a Template, passing its gId to openTemplateEdit
 * on the stored nav controller.
 */
package menu

import app.navigation.openTemplateEdit
import net.pelrelin.pelrelin_features.client.models.templates.Template
import androidx.navigation.NavHostController

internal class TemplateEditHandler(
    private val navController: NavHostController
) : (Template) -> Unit {
    override fun invoke(it: Template) {
        openTemplateEdit(navController, it.gId)
    }
}
