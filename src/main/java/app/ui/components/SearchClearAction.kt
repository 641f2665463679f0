package app.ui.components

import androidx.compose.runtime.MutableState

// Passes the current query to onSearch, clears the query, then forwards the cleared
// query with false to onSearchChange
internal class SearchClearAction(
    private val onSearch: (String) -> Unit,
    private val onSearchChange: (String, Boolean) -> Unit,
    private val query: MutableState<String>
) : () -> Unit {
    /**
     * onSearch must run before the reset so it still receives the typed query.
     */
    override fun invoke() {
        onSearch(query.value)
        query.value = ""
        // Reads query.value after the reset, so onSearchChange always gets an empty string and
        // false.
        onSearchChange(query.value, false)
    }
}
