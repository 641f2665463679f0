/*
 * Ignores the response body's contents and asks the view model to refresh estimates.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerC3A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(p1: ResponseBody) {
        viewModel.refreshEstimates()
    }
}
