/*
 * Two-argument listener that passes the query string and flag to onSearchSubmitted, which ignores
 * both.
 */
package app.ui.components

/**
 * No-op search submit listener.
 */
object EmptySearchListener : (String, Boolean) -> Unit {
    override fun invoke(arg1: String, arg2: Boolean) {
        onSearchSubmitted(arg1, arg2)
    }

    fun onSearchSubmitted(searchRequest: String, isSearchActive: Boolean) {
    }
}
