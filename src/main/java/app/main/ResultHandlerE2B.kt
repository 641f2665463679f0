/*
 * Ignores the response body's contents and asks the view model to load sections.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerE2B(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(response: ResponseBody) {
        viewModel.loadSections()
    }
}
