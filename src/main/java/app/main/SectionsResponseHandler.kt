/*
 * Converts each SectionDto in the result to its view form with toView and posts the whole list to
 * the view model's sections holder. Item order is kept, and an empty result posts an empty list.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.SectionDto
import net.pelrelin.pelrelin_features.client.extensions.toView

class SectionsResponseHandler(
    private val viewModel: MainViewModel
) : (BaseResult<SectionDto>) -> Unit {

    override operator fun invoke(response: BaseResult<SectionDto>) {
        val sections = response.items
            .map { it.toView() }

        viewModel.getSectionsFlow().postValue(sections)
    }
}
