/*
 * Response callback that ignores the body. It runs the supplied action first, then reloads
 * features and refreshes folders in that order.
 */
package app.main

import okhttp3.ResponseBody

/** Calls [onSuccess], then refreshes the view model. */
private class OnSuccessRunThenLoadFeatures(
    private val onSuccess: () -> Unit,
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        onSuccess()
        viewModel.loadFeatures()
        viewModel.refreshFolders()
    }
}
