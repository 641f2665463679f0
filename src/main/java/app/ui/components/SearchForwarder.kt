package app.ui.components

/**
 * Forwarder for search submit events.
 *
 * Delegates search requests to an external callback.
 */
class SearchForwarder(
    private val callback: (String, Boolean) -> Unit
) : (String, Boolean) -> Unit {
    /**
     * Both the query and its flag reach the callback unchanged, in the same order.
     */
    override fun invoke(arg1: String, arg2: Boolean) {
        forward(arg1, arg2)
    }

    /**
     * Forward a search request and its flag to the callback.
     */
    fun forward(query: String, isDone: Boolean) {
        // The query is passed as is, without trimming or blank checks.
        callback.invoke(query, isDone)
    }
}
