/*
 * Ignores the response body's contents and reloads orders through the view model.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerB2A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(p1: ResponseBody) {
        viewModel.loadOrders()
    }
}
