/*
 * Stores trimmed search text in the screen state's searchQuery and ignores the confirm flag.
 */
package ceilings

import app.main.MainViewModel

internal class SearchQueryHandler(
    private val viewModel: MainViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(searchRequest: String, confirm: Boolean) {
        // Surrounding whitespace is dropped, so "  tiles " is stored as "tiles".
        viewModel.screenState.searchQuery.value = searchRequest.trim()
    }
}
