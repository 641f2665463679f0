/*
 * Ignores the response body's contents and applies the view model's stored value.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerA3A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(p1: ResponseBody) {
        viewModel.applyStoredValue()
    }
}
