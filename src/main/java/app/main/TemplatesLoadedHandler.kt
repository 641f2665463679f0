/*
 * Copies each TemplateApi item into a new Template. It then calls clearVisits on the view model
 * and appends all the templates to its template list.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi

class TemplatesLoadedHandler(
    private val viewModel: MainViewModel
) : (BaseResult<TemplateApi>) -> Unit {

    override operator fun invoke(response: BaseResult<TemplateApi>) {
        val templates = response.items.map { template ->
            Template().apply {
                // A null id, title, description or content becomes an empty string. For example,
                // an item with no title gets a title of "".
                this.gId = template.id ?: ""
                this.title = template.title ?: ""
                this.description = template.description ?: ""
                this.content = template.content ?: ""
                // The created and lastUpdated values are copied unchanged, without defaults.
                this.created = template.created
                this.lastUpdated = template.lastUpdated
            }
        }

        // clearVisits runs before the append, after every item has been mapped.
        viewModel.clearVisits()
        viewModel.getTemplateList().addAll(templates)
    }
}
