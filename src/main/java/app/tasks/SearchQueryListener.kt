/*
 * Singleton two-argument listener that ignores both query string and flag.
 */
package app.tasks

object SearchQueryListener : (String, Boolean) -> Unit {
    override fun invoke(searchRequest: String, submitted: Boolean) {}
}
