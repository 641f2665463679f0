/*
 * Passes the given url to openUrl along with the stored context.
 */
package app.auth

import android.content.Context

internal class ShowErrorToast(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
        openUrl(context, url)
    }
}
