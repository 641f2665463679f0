/*
 * Ignores the response body's contents and asks the view model to load templates.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerD3A(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(result: ResponseBody) {
        viewModel.loadTemplates()
    }
}
