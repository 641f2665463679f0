/*
 * Ignores the response body's contents and asks the view model to load templates.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerH2A(private val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(p1: ResponseBody) {
        viewModel.loadTemplates()
    }
}
