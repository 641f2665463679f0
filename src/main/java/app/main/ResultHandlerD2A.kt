/*
 * Ignores the response body's contents and applies the view model's stored value.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerD2A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(result: ResponseBody) {
        viewModel.applyStoredValue()
    }
}
