/*
 * Forwards the given url and the held context to openUrl.
 */
package app.auth

import android.content.Context

internal class ShowErrorToastHandler(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
        openUrl(context, url)
    }
}
