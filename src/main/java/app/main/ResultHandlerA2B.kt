/*
 * Ignores the response body's contents, starts the view model's service, loads orders, then loads
 * folders if needed.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerA2B(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(response: ResponseBody) {
        viewModel.startService()
        viewModel.loadOrders()
        viewModel.loadFoldersIfNeeded()
    }
}
