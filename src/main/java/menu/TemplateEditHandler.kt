package menu

import app.navigation.openTemplateEdit
import net.pelrelin.pelrelin_features.client.models.templates.Template
import androidx.navigation.NavHostController as y_2

internal class TemplateEditHandler(
    private val navController: y_2
) : (Template) -> Unit {
    override fun invoke(it: Template) {
        openTemplateEdit(navController, it.gId)
    }
}
