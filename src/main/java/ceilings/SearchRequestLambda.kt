/*
 * Search callback that stores the trimmed query in the view model's screen state.
 */
package ceilings

import app.main.MainViewModel

class SearchRequestLambda(private val viewModel: MainViewModel): ((String,Boolean)-> Unit) {
    override fun invoke(searchRequest: String, p2: Boolean) {  onSearchChanged(searchRequest,p2)
    }

    fun onSearchChanged(searchRequest: String, p2: Boolean) {
        // The Boolean argument is ignored. Only the trimmed text is written, so "  oak " becomes
        // "oak".
        viewModel.screenState.searchText.value = searchRequest.trim()
    }
}
