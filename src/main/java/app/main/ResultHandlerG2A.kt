/*
 * Ignores the response body's contents and asks the view model to refresh estimates.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerG2A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(data: ResponseBody) {
        viewModel.refreshEstimates()
    }
}
