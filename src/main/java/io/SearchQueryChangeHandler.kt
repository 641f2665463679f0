/*
 * Stores the trimmed search text and reloads all data when the query is submitted or the trimmed
 * text is empty.
 */
package io

import app.main.MainViewModel

internal class SearchQueryChangeHandler(private val vm: MainViewModel) : (String, Boolean) -> Unit {
    override fun invoke(searchRequest: String, submit: Boolean) {
        vm.screenRepository.searchQuery.value = searchRequest.trim()
        // Text made only of spaces also triggers a reload, even without submit.
        if (submit || searchRequest.trim().isEmpty()) {
            vm.loadAllData()
        }
    }
}
