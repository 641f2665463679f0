/*
 * Ignores the response body's contents and asks the view model to load orders if needed.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerC2B(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(response: ResponseBody) {
        viewModel.loadOrdersIfNeeded()
    }
}
